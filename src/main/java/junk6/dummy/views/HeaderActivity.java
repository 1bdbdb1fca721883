/*
 * Shows one Android screen: onCreate finishes the base Activity setup, calls one static helper and
 * then inflates a fixed layout. The static helpers each return a constant and read none of their
 * arguments, so no call shares or changes state.
 */
package junk6.dummy.views;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class HeaderActivity extends Activity {

    public static String buildHeader(int width,int height,long value,double weight){
        return "wxxlito";
    }

    public static long sumPair(String first,String second,int count){
        return -1536821141094067246L;
    }

    public static String buildFooter(long value,float first,boolean flag,float second){
        return "vdtugj";
    }

    public static int getCapacity(){
        return 1128654993;
    }

    public static boolean checkReady(int count,float factor,long value){
        return false;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // sumPair gives -1536821141094067246L for any strings and count.
        sumPair("vdq","gyqsb",1117101506);
        setContentView(R.layout.junk6_sg8_kredwnxry49_activity_wptmpawbf3);
    }
}
