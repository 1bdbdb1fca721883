/*
 * Shows one screen: onCreate calls getLinkUrl with a fixed id, drops the returned string, then
 * inflates the layout; resetLinks has an empty body.
 */
package junk3.jmj8.snpidu53;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Yvwkb0Activity extends Activity{

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        getLinkUrl(7625331938096233529L);
        setContentView(R.layout.junk3_jmj8_snpidu53_activity_yvwkb0);
    }

    public static java.lang.String getLinkUrl(long linkId){
        return "ghgiaf";
    }

    public static void resetLinks(){
    }
}
