/*
 * Opens urls through an ACTION_VIEW intent and shows short toasts; launchPage behaves exactly like
 * launch.
 */
package ad.ecpm;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

/**
 * Opens a page (an app link or web url) outside the current screen, and shows short notices.
 */
public class PageLauncher {

    public static void launch(Context context, String url) {
        if (context == null || url == null || url.isEmpty()) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // Needed because the context may be an Application, which can start activities only in a
        // new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // When no app handles the url or the start fails, the exception is dropped and nothing
        // happens.
        try {
            context.startActivity(intent);
        } catch (Exception ignored) {
        }
    }

    public static void launchPage(Context context, String url) {
        launch(context, url);
    }

    public static void showToast(Context context, String msg) {
        if (context == null) {
            return;
        }
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
