/*
 * Wraps the WeChat OpenSDK. getApi creates, registers and caches one IWXAPI for the process, and
 * sendAuth uses it to request an authorization login. launchMiniProgram opens a released mini
 * program through a separately created, uncached API object. WeChatShareBase also sends share
 * requests through getApi, so the cached api is shared state. The numeric helpers return constants
 * and take no part in any result.
 */
package app.wechat;

import android.content.Context;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import codec.StringDecoder;

import app.util3.ToastUtils2;

public class WeChatHelper {
    /**
     * Stays null until a call finds WeChat installed, and is then reused by every later call.
     */
    private static IWXAPI api;

    public WeChatHelper(){
        getRatio();
    }

    public static IWXAPI getApi(Context context, String appId){
        // The cache check is unsynchronized, and once api is set, later calls return it even when
        // a different appId is passed.
        if (api == null){
            trackEvent(-7529436971499390828L, 6130231905807502982L, true);
            IWXAPI wxApi = WXAPIFactory.createWXAPI(context, appId, true);
            // When WeChat is missing, a toast is shown and null is returned without caching, so
            // the check runs again on the next call.
            if (!wxApi.isWXAppInstalled()) {
                ToastUtils2.showCenteredShort(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
                return null;
            }
            trackEvent(-7959680021473742414L, -1089066838308068435L, false);
            api = wxApi;
            api.registerApp(appId);
        }
        return api;
    }

    public static double getRatio() {
        return 0.21628437337831896;
    }

    public static void launchMiniProgram(Context context, String appId, String originId, String path){
        // This object is created without the signature-check flag, is never registered or cached,
        // and the request is sent with no installed check.
        IWXAPI api = WXAPIFactory.createWXAPI(context, appId);
        getRatio();
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = originId;
        req.path = path;
        // Targets the release build of the mini program identified by originId, opened at path.
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPROGRAM_TYPE_RELEASE;
        api.sendReq(req);
        getRequestCode();
    }

    public static void sendAuth(final Context context, String appId) {
        IWXAPI api = getApi(context, appId);
        if (api != null){
            trackEvent(-6041816114643337061L, 8135195576606719824L, false);
            // Registers a second time, although getApi already registered when it first created
            // the instance.
            api.registerApp(appId);
            final SendAuth.Req req = new SendAuth.Req();
            req.scope = StringDecoder.decode(new byte[]{}, new byte[]{-65, 103});
            // The state value joins a fixed prefix with the package name, and the authorization
            // response carries it back.
            req.state = StringDecoder.decode(new byte[]{}, new byte[]{-75, -94}) + context.getPackageName();
            //发送授权登陆信息
            api.sendReq(req);
        }
        // When getApi returns null, no request is sent.
        boolean result = isEnabled(0.934718443934226, 105151820, 0.13917080718654273, 0.9565085F);
    }

    public static boolean isEnabled(double v, int i, double v1, float v2) {
        return true;
    }

    public static int getRequestCode() {
        return 2027675720;
    }

    public static String getLabel(double v) {
        return "yphapsdis";
    }

    public static void trackEvent(long size, long comp_level, boolean high_comp){
    }
}
