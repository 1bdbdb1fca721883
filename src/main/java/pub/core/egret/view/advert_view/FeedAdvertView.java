package pub.core.egret.view.advert_view;

import android.app.Activity;

import plib.core.common_main.widget.advert.bean.AdvertViewModel;
import pub.core.egret.view.advert_view.bean.AdvertModel;

/**
 * The game's feed ad over the game view: the page feed ad view, placed at the position the game
 * asked for (posX/posY in dp).
 */
public class FeedAdvertView extends plib.core.common_main.widget.advert.FeedAdvertView {
    private final AdvertViewModel viewModel;

    public FeedAdvertView(Activity activity, AdvertModel model) {
        this(activity, toViewModel(model));
    }

    private FeedAdvertView(Activity activity, AdvertViewModel viewModel) {
        super(activity, viewModel);
        this.viewModel = viewModel;
    }

    private static AdvertViewModel toViewModel(AdvertModel model) {
        AdvertViewModel viewModel = new AdvertViewModel();
        viewModel.adType = model.adType;
        viewModel.adCode = model.adCode;
        viewModel.x = (int) model.posX;
        viewModel.y = (int) model.posY;
        return viewModel;
    }

    /**
     * Loads the ad again in place, without rebuilding the view.
     */
    public void runInBackground() {
        if (getContext() instanceof Activity) {
            removeAllViews();
            loadAdvert((Activity) getContext(), viewModel);
        }
    }
}
