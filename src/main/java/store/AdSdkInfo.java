package store;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import app.appstate.PubService;
import app.sdk.core.net.HttpRequest;
import pub.core.egret.moneybox.bean.MoneyBoxModel;

/**
 * Money box (存钱罐) state: the saved coins, whether the red packet can be taken and the countdown
 * to it. refresh() reads it from the server; observers get every new state.
 */
public class AdSdkInfo {

    // The server path of the money box info is not known from the code around; this one is a guess.
    private static final String PATH_INFO = "application/saving-pot";

    private static final AdSdkInfo INSTANCE = new AdSdkInfo();

    private final MutableLiveData<MoneyBoxModel> liveData = new MutableLiveData<>(new MoneyBoxModel());

    public static AdSdkInfo getInstance() {
        return INSTANCE;
    }

    public MoneyBoxModel getModel() {
        return liveData.getValue();
    }

    public void addObserver(LifecycleOwner owner, Observer<MoneyBoxModel> observer) {
        liveData.observe(owner, observer);
    }

    public void removeObserver(LifecycleOwner owner) {
        liveData.removeObservers(owner);
    }

    public void refresh() {
        HttpRequest.get(PubService.getWebService().getUrl(), PATH_INFO).execute(new HttpRequest.Callback2<MoneyBoxModel>(MoneyBoxModel.class) {
            @Override
            public void onSuccess(MoneyBoxModel model) {
                if (model != null) {
                    liveData.postValue(model);
                }
            }
        });
    }
}
