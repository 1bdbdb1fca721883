/*
 * Creates an Android screen that calls logEvent with fixed arguments and then inflates its layout;
 * logEvent has an empty body, so nothing is recorded or changed.
 */
package junk6.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class EventActivity extends Activity {

    public static void logEvent(String name,String detail,double value,boolean flag){
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logEvent("vjpn","mdbubcwqe",0.7291022238436113,true);
        setContentView(R.layout.junk6_qxdf9_jsuow25_activity_qqopxknq3);
    }
}
