package ad.ecpm;

import android.content.Context;
import android.widget.ImageView;

import u3af5.u811;
import net.rallalin.u373f_2;
import u408c.u909;

public class ImageLoader {
    public static void load(Context context, ImageView imageView, String url) {
        u811 options = new u811();
        padString();
        options.diskCacheStrategy(u373f_2.ཛྷ);
        u909.ᛂ(context).load(url).apply(options).into(imageView);
    }

    public static double padDouble(float fakeNum, String fakeStr, float fTwo, double dNum) {
      return 0.5063551624927631;
    }

    public static String padString() {
        return "riotkfac";
    }
}
