/*
 * Maps the QfqImageLoader calls onto Glide. It covers plain loads of a resource id or Drawable
 * into an ImageView, a cached URL preload, a bitmap pushed into a notification's RemoteViews, and
 * a URL load whose options are built from the arguments. Each method starts a fresh Glide request
 * from the view or context it is given.
 */
package ad.loader.impl;

import android.app.Notification;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.RemoteViews;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;

import app.util3.RoundedCornerTransform;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.NotificationTarget;

import vch.qqf.common.loader.QfqImageLoader;

public class GlideImageLoader implements QfqImageLoader {

    @Override
    public void load(ImageView iv, int resId) {
        Glide.with(iv).load(resId).into(iv);
    }

    @Override
    public void preload(Context context, String loadUrl, int sizeZoom) {
        // Keeps the result in both memory and disk cache, so a later load of the same URL with
        // matching options can be served without refetching.
        RequestOptions requestOptions = new RequestOptions()
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .centerCrop();
        // A positive sizeZoom fixes a square target, so 200 decodes at 200 by 200; zero or less
        // keeps Glide's default size.
        if (sizeZoom > 0) {
            requestOptions = requestOptions.override(sizeZoom, sizeZoom);
        }
        Glide.with(context).load(loadUrl).apply(requestOptions).preload();
    }

    @Override
    public void load(ImageView iv, Drawable drawable) {
        Glide.with(iv).load(drawable).into(iv);
    }

    @Override
    public void load(Context context, @NonNull int notifyId, @NonNull Notification notification, @NonNull RemoteViews views, @IdRes @NonNull int id, @NonNull String url) {
        // Loads as a Bitmap because NotificationTarget sets it into view id inside views and then
        // reposts the notification under notifyId.
        Glide.with(context).asBitmap().load(url).into(new NotificationTarget(context, id, views, notification, notifyId));
    }

    @Override
    public void load(ImageView imageView, String loadUrl, int picWidth, int picHeight, int padding, int emptyResId, int errResId) {
        RequestOptions requestOptions = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL);
        // Honour the view's max size only when it has actually been bounded
        if (imageView.getMaxWidth() > 0 && imageView.getMaxHeight() > 0 && imageView.getMaxWidth() != Integer.MAX_VALUE && imageView.getMaxHeight() != Integer.MAX_VALUE)
            requestOptions = requestOptions.override(imageView.getMaxWidth(), imageView.getMaxHeight());
        // This runs after the max-size check, so when both apply the explicit size wins: a view
        // capped at 300 by 300 with picWidth 100 and picHeight 50 loads at 100 by 50.
        if (picWidth > 0 && picHeight > 0)
            requestOptions = requestOptions.override(picWidth, picHeight);
        if (padding > 0)
            requestOptions = requestOptions.transform(new RoundedCornerTransform(imageView.getContext(), padding));
        // A resource id of 0 stands for none here, so the placeholder and the error image are set
        // only for non-zero ids.
        if (emptyResId != 0)
            requestOptions = requestOptions.placeholder(emptyResId);
        if (errResId != 0)
            requestOptions = requestOptions.error(errResId);
        Glide.with(imageView).load(loadUrl).apply(requestOptions).into(imageView);
    }
}
