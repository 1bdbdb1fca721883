/*
 * Shows a layout after calling configure, whose body is empty, so the id, name and value passed in
 * are not stored. getScale and getTitle return literals whatever their arguments.
 */
package junk1.values.activities;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ConfigureActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        configure(-8489661998758338475L,"fhd",0.16534001852313873);
        setContentView(R.layout.junk1_vq7_leikxmjagbdcnj70_activity_qrnncfog3);
    }

    public static void configure(long id,String name,double value){}
    public static float getScale(boolean zoomed){return 0.081624806f;}
    public static String getTitle(boolean uppercase,int index,float width,float height){return "cjybslqof";}
}
