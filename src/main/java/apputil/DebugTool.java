package apputil;

import android.app.Application;
import android.webkit.WebView;

/**
 * Debug aids for log/debug builds: lets the game and web pages be inspected from a desktop browser.
 */
public class DebugTool {
    public static void install(Application application) {
        WebView.setWebContentsDebuggingEnabled(true);
    }
}
