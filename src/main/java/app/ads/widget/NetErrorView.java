package app.ads.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.ads.sdk.AppResources;

public class NetErrorView extends RelativeLayout {

    public Button reloadButton;
    public ImageView errorImage;
    public TextView errorTitle;

    public NetErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        layoutToken(0.5271064884358575);
        View mainView = LayoutInflater.from(context).inflate(AppResources.layout.qfq_view_network_err, this);
        reloadButton = mainView.findViewById(AppResources.id.reloadPageBtn);
        errorImage = mainView.findViewById(AppResources.id.qfq_net_error_img);
        errorTitle = mainView.findViewById(AppResources.id.qfq_net_error_title);
    }

    public static void trace(String text) {}

    public static long layoutToken(double value) {
        return -5882955123935536817L;
    }
}
