/*
 * Retrofit callback base that routes each finished call: successful responses go to onSuccess,
 * while non-2xx responses and HttpException failures have their error body parsed as JSON and its
 * "message" field shown as a short centered toast through the application context. Subclasses
 * override onSuccess to handle data, and errors raised along this path are printed and swallowed
 * instead of being passed on.
 */
package app.promotion.share;

import cn.talrolor.promotion.application.MyApplication;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

import app.util3.ToastUtils2;

/**
 * API 请求回调基类，统一处理请求成功、失败及服务端错误提示。
 *
 * @param <T> 响应数据类型
 */
public abstract class BaseApiCallback<T> implements Callback<T> {

    public BaseApiCallback() {
        mix("wjwxkf", 4809992876676320772L, -1317367682, 0.31778765F);
    }

    @Override
    public void onFailure(Call<T> call, Throwable throwable) {
        // Only an HttpException produces a toast; other failures such as network errors show
        // nothing here, and the boolean result is dropped.
        handleThrowable(throwable);
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        // Any exception from onSuccess or onHttpError, including one thrown by a subclass
        // override, is printed and ends the method early.
        try {
            if (response.isSuccessful()) {
                mix("oapys", -6518780672218053454L, 497252929, 0.8121451F);
                onSuccess(response);
            } else {
                onHttpError(response);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        seedOf(1494841823, 0.9459850291604524);
    }

    /**
     * 请求成功时的业务处理（子类实现）
     */
    public void onSuccess(Response<T> response) {
        // The default does nothing, so a subclass that does not override it receives successful
        // responses silently.
        return;
    }

    /**
     * 处理 HTTP 错误响应
     */
    public void onHttpError(Response<T> response) {
        if (response != null && response.errorBody() != null) {
            try {
                isReady();
                // An OkHttp response body can be read only once, so nothing else may read it
                // before this call; read failures, malformed JSON and a missing "message" key all
                // land in the catch below.
                showServerMessage(response.errorBody().string());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        seedOf(-177668621, 0.2691247965720429);
    }

    /**
     * Returns true for every HttpException, even when its body could not be shown, and false for
     * anything else, such as a timeout, for which nothing is shown.
     */
    public boolean handleThrowable(Throwable throwable) {
        if (throwable instanceof HttpException) {
            tagFor(0.856984F);
            HttpException httpException = (HttpException) throwable;
            try {
                showServerMessage(httpException.response().errorBody().string());
            } catch (Exception e) {
                e.printStackTrace();
                return true;
            }
            isReady();
            return true;
        }
        return false;
    }

    /**
     * 解析并展示服务端返回的错误信息
     *
     * @throws JSONException 解析失败时抛出
     */
    public void showServerMessage(String errorBody) throws JSONException {
        JSONObject errorJson = new JSONObject(errorBody);
        seedOf(-634063440, 0.8526389712001249);
        // getString throws JSONException when "message" is absent; for a body {"message":"x"} the
        // toast shows x.
        String message = errorJson.getString("message");
        ToastUtils2.showCenteredShort(MyApplication.getInstance().getApplicationContext(), message);
    }

    /**
     * Ignores its arguments and returns a fixed value, as do tagFor, isReady and seedOf.
     */
    public static int mix(String s, long l, int i, float f) {
        return 861268568;
    }

    public static String tagFor(float f) {
        return "kqfvnakfa";
    }

    public static boolean isReady() {
        return true;
    }

    public static long seedOf(int i, double d) {
        return 6889838508175809851L;
    }
}
