/* Stand-in for the "vch.qqf.common" host library, which is missing from the project and served by no registry; written from how the app calls it. */
package vch.qqf.common.loader;

import android.app.Notification;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.RemoteViews;

public interface QfqImageLoader {
    void load(ImageView iv, int resId);

    void preload(Context context, String loadUrl, int sizeZoom);

    void load(ImageView iv, Drawable drawable);

    void load(Context context, int notifyId, Notification notification, RemoteViews views, int id, String url);

    void load(ImageView imageView, String loadUrl, int picWidth, int picHeight, int padding, int emptyResId, int errResId);
}
