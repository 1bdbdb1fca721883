/*
 * Loads an image from a URL into an ImageView with Glide, with disk caching set to ALL so both the
 * original data and the decoded result are cached.
 */
package ad.ecpm;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

public class ImageLoader {
    public static void load(Context context, ImageView imageView, String url) {
        RequestOptions options = new RequestOptions();
        padString();
        options.diskCacheStrategy(DiskCacheStrategy.ALL);
        // Glide.with(context) ties the request to that context's lifecycle.
        Glide.with(context).load(url).apply(options).into(imageView);
    }

    public static double padDouble(float fakeNum, String fakeStr, float fTwo, double dNum) {
      return 0.5063551624927631;
    }

    public static String padString() {
        return "riotkfac";
    }
}
