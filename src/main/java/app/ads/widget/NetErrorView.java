/*
 * Inflates the network error layout into this RelativeLayout and keeps its reload button, error
 * image and title in public fields for callers to wire up.
 */
package app.ads.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.talrolor.promotion.R;

public class NetErrorView extends RelativeLayout {

    public Button reloadButton;
    public ImageView errorImage;
    public TextView errorTitle;

    public NetErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        layoutToken(0.5271064884358575);
        // Given this as root, inflate attaches the layout's views here and returns this view, so
        // the lookups below search it.
        View mainView = LayoutInflater.from(context).inflate(R.layout.qfq_view_network_err, this);
        reloadButton = mainView.findViewById(R.id.reloadPageBtn);
        errorImage = mainView.findViewById(R.id.qfq_net_error_img);
        errorTitle = mainView.findViewById(R.id.qfq_net_error_title);
    }

    public static void trace(String text) {}

    public static long layoutToken(double value) {
        return -5882955123935536817L;
    }
}
