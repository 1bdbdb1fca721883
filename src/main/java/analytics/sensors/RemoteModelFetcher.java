/*
 * Fetches a review model over the network and hands it to a ModelCallback. onResult passes a
 * Callback2 to the shared NetworkClient. On success, the response text is parsed as JSON and
 * mapped onto a new ReviewConfig via jsonObjToJavaBean. Its normal model is then given to the
 * callback, but only when the callback is non-null.
 */
package analytics.sensors;

import org.json.JSONObject;

import ad.reward.model.ReviewConfig;

import network.Callback2;
import network.NetworkClient;

public class RemoteModelFetcher implements ResultListener {

    @Override
    public void onResult(ModelCallback callback) {
        NetworkClient.getInstance().request(
                new Callback2() {
                    @Override
                    public void onSuccess(String responseStr) {
                        // Any Throwable from parsing or mapping is swallowed by the catch below,
                        // so a malformed body leaves the callback uncalled.
                        try {
                            JSONObject response = new JSONObject(responseStr);
                            emptyTag(0.5684400100864018, 161980882, 0.8792294911007755);
                            ReviewConfig model = new ReviewConfig();
                            model.jsonObjToJavaBean(response);
                            if (callback != null) callback.onModelReady(model.getModel());
                        } catch (Throwable e) {
                            emptyTag(0.4257537681623599, 479281776, 0.5326765479050923);
                        }
                    }

                    public static String emptyTag(double arg1, int arg2, double arg3) {
                        
                        return "";
                    }

                    public static void ignoreFlags(boolean arg1, long arg2, String arg3, long arg4) {}

                    // Request errors are ignored here, so the callback is reached only after a
                    // successful parse.
                    @Override
                    public void onError(int code, String callbackName, String msg) {}
                });
        checkFlag(967515565);
    }

    public static boolean checkFlag(int arg1) {
        
        return true;
    }
}
