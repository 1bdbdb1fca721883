package app.checkin2;

import android.app.Activity;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.lang.ref.WeakReference;
import java.util.List;

import app.reward.ApiResponse;
import app.reward.CheckinInfo;
import app.reward.UserAccount;
import app.ui.pager.WebApplication;
import app.util3.AdLoader;
import sdk.init.SdkManager;

/**
 * Process-wide user state: the login answer, the account values every server reply carries as ext,
 * and the check-in status, each kept where screens can read or observe it.
 */
public class UserSession {
    private static volatile UserSession instance;

    /**
     * May take over a click on a user-center item before its own action runs.
     */
    public interface Interceptor {
        boolean intercept(int index, ConfigEntry item);
    }

    public final MutableLiveData<Boolean> loginState = new MutableLiveData<>();
    public final MutableLiveData<Boolean> pendingCheckin = new MutableLiveData<>();

    private final MutableLiveData<ApiResponse> userLiveData = new MutableLiveData<>();
    private final MutableLiveData<List<ConfigEntry>> tasksLiveData = new MutableLiveData<>();
    private Interceptor interceptor;
    private final CheckinPopupManager checkinPopupManager = new CheckinPopupManager();

    private LoginResponse loginResponse;
    private UserAccount account;
    private WeakReference<Activity> hostRef;
    private String pendingAdName;
    private int pendingAdRetry;

    public static UserSession getInstance() {
        if (instance == null) {
            synchronized (UserSession.class) {
                if (instance == null) {
                    instance = new UserSession();
                }
            }
        }
        return instance;
    }

    public LoginResponse getLoginResponse() {
        return loginResponse;
    }

    public void setLoginResponse(LoginResponse response) {
        loginResponse = response;
        loginState.postValue(response != null && response.loggedIn);
    }

    /**
     * Keeps the answer of a finished login (WeChat) and marks the user logged in.
     */
    public void saveResponse(LoginResponse response) {
        if (response != null) {
            response.loggedIn = true;
        }
        setLoginResponse(response);
    }

    public LoginResponse getUser() {
        return loginResponse;
    }

    public LoginResponse getUserInfo() {
        return loginResponse;
    }

    /**
     * Called with the ext part of every server reply; observers of the user data get it at once.
     */
    public void saveAccount(UserAccount user) {
        if (user == null) {
            return;
        }
        account = user;
        ApiResponse response = new ApiResponse();
        response.ext = user;
        userLiveData.postValue(response);
    }

    public UserAccount getAccount() {
        return account;
    }

    public String getUid() {
        return account == null ? null : account.getUid();
    }

    public String getToken() {
        if (account != null && account.getToken() != null) {
            return account.getToken();
        }
        return loginResponse == null ? null : loginResponse.userToken;
    }

    public String getUserId() {
        if (loginResponse != null && loginResponse.id != null) {
            return loginResponse.id;
        }
        return getUid();
    }

    public String getSessionKey() {
        return loginResponse == null ? null : loginResponse.sessionKey;
    }

    public double getBalance() {
        return account == null ? 0 : account.getCash();
    }

    public int getCount() {
        return account == null ? 0 : account.getCoin();
    }

    public MutableLiveData<ApiResponse> getUserLiveData() {
        return userLiveData;
    }

    public void observe(LifecycleOwner owner, Observer<ApiResponse> observer) {
        userLiveData.observe(owner, observer);
    }

    public void observeUser(LifecycleOwner owner, Observer<ApiResponse> observer) {
        userLiveData.observe(owner, observer);
    }

    /**
     * Asks the server for the profile again; its reply also brings fresh account values (ext).
     */
    public void refreshUser() {
        SdkManager.getInstance().fetchProfile(WebApplication.sInstance);
    }

    public void refreshCoins() {
        refreshUser();
    }

    public void refresh() {
        refreshUser();
    }

    public Interceptor getInterceptor() {
        return interceptor;
    }

    /**
     * The user-center items (tasks) to show when none are cached.
     */
    public MutableLiveData<List<ConfigEntry>> getTasksLiveData() {
        return tasksLiveData;
    }

    public MutableLiveData<CheckinInfo> getCheckinLiveData() {
        return checkinPopupManager.checkinInfo;
    }

    /**
     * The newcomer reward values (first*) come with the check-in status.
     */
    public MutableLiveData<CheckinInfo> getNewcomerConfig() {
        return checkinPopupManager.checkinInfo;
    }

    public void refreshCheckin(Activity activity, int requestCode) {
        checkinPopupManager.requestCheckinStatus(activity, requestCode);
    }

    /**
     * Keeps the main game screen; an ad asked for before it exists is loaded there.
     */
    public void register(Activity activity) {
        hostRef = new WeakReference<>(activity);
        if (pendingAdName != null) {
            String adName = pendingAdName;
            pendingAdName = null;
            AdLoader.loadAd(activity, adName, pendingAdRetry);
        }
    }

    public void requestAd(int retryCount, String deviceKey, String adName) {
        Activity activity = hostRef == null ? null : hostRef.get();
        if (activity == null || activity.isFinishing()) {
            pendingAdName = adName;
            pendingAdRetry = retryCount;
            return;
        }
        AdLoader.loadAd(activity, adName, retryCount);
    }
}
