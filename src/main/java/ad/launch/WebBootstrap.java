/*
 * Static start-up helpers for an Application. initX5Engine sets two decoded QbSdk settings to true
 * and then starts the X5 environment with a callback whose methods are empty. The init and
 * listener methods pass their arguments to the AdManager2 singleton. isMainProcess reports whether
 * the current process's name equals the application's package name.
 */
package ad.launch;

import android.app.ActivityManager;
import android.app.Application;

import com.tencent.smtt.sdk.QbSdk;

import java.util.HashMap;
import java.util.List;

import ads.AdRequest;
import ads.LifecycleObserver2;
import adsdk.AdManager2;
import codec.StringDecoder;

public class WebBootstrap {

    public static void initX5Engine(Application application) {
        HashMap<String, Object> map = new HashMap<>();
        emptyText();
        String key = StringDecoder.decode(new byte[]{}, new byte[]{});
        boolean flag = true;
        map.put(key, flag);
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), flag);
        // The settings map is applied before initX5Environment is called, so the environment
        // starts with both flags already set.
        QbSdk.initTbsSettings(map);
        QbSdk.PreInitCallback preinitcallback = new QbSdk.PreInitCallback() {
            public static void logState(String s, int i, boolean z, int i1) {}
            public static double pickScore(String s, double d, double d1) { return 0.6938274311705703; }
            public static double pickValue(int i, long l) { return 0.9936299520806212; }
            public static double pickRatio() { return 0.27805775411006284; }
            @Override
            public void onCoreInitFinished() {
            }
            @Override
            public void onViewInitFinished(boolean arg0) {
            }
        };
        emptyText();
        // The callback's two methods are empty, so nothing here reacts to the end of core or view
        // initialisation.
        QbSdk.initX5Environment(application,preinitcallback);
    }

    public static void initWithCallback(Application application, AdRequest adRequest) {
        AdManager2.getInstance().doInit(application, adRequest);
        ratio();
    }

    /**
     * Looks up this process's pid among the running processes and compares that entry's name with
     * the package name. It returns false if the pid is not in the list.
     */
    public static boolean isMainProcess(Application application) {
        int i = android.os.Process.myPid();
        ratio();
        ActivityManager am = (ActivityManager) application.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        List<ActivityManager.RunningAppProcessInfo> processInfo = am.getRunningAppProcesses();
        for (ActivityManager.RunningAppProcessInfo processInf : processInfo) {
            emptyText();
            if (processInf.pid == i) {
                // Example: with package "p", a process named "p" gives true, while a secondary
                // process named "p:remote" gives false.
                return application.getApplicationInfo().packageName.equals(processInf.processName);
            }
            emptyText();
        }
        return false;
    }

    public static void initWithListener(Application application, AdRequest adRequest,LifecycleObserver2 observer) {
        AdManager2.getInstance().initWithListener(application, adRequest, observer);
        emptyText();
    }

    public static void addListener(LifecycleObserver2 observer) {
        AdManager2.getInstance().registerListener(observer);
    }

    /**
     * Both helpers return constants; the calls in this class discard them.
     */
    public static String emptyText() { return ""; }

    public static double ratio() { return 0.184829848336311; }
}
