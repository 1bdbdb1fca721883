/*
 * Shows one screen: onCreate inflates the layout and then calls getHelpText, whose fixed string is
 * discarded.
 */
package junk3.jmj8.snpidu53;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rxwbvn5Activity extends Activity{

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_jmj8_snpidu53_activity_rxwbvn5);
        getHelpText();
    }

    public static java.lang.String getHelpText(){
        return "fjbm";
    }
}
