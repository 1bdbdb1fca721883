/*
 * Serves one JSON object from three sources in turn: the in-memory cachedData, then the MMKV copy
 * read through JsonCache, and finally a POST to the subclass's getRequestUrl. Concurrent misses
 * are merged, so callers queue in pendingCallbacks while isRequesting is true and a single network
 * completion answers them all. A successful response is kept in memory and written back with an
 * expiry stamp, so later calls are served from memory until that stamp passes. Subclasses supply
 * only the cache key and the request URL.
 */
package data.cache;

import com.tencent.mmkv.MMKV;

import app.checkin2.ApiPaths;
import app.sdk.core.net.HttpRequest;
import sdk.init.SdkManager;

import callback.JsonCallback;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import codec.StringDecoder;

/**
 * 基于 JsonCache 的请求缓存实现
 * - 自动读取缓存
 * - 缓存无效时发起网络请求
 * - 网络请求回写缓存
 */
public abstract class CachedRequest extends JsonCache {

    /**
     * Holds the last network result and is the same object that saveCache stamped, so it carries
     * the expiry field that isValid checks. It is null until a request succeeds and again after
     * clearCache.
     */
    public JSONObject cachedData;
    /**
     * True from the start of a network request until its onFinish runs; while it is set, new
     * misses only queue.
     */
    public boolean isRequesting;
    /**
     * Holds the callbacks waiting on the request in flight; each callback appears at most once.
     */
    public final List<JsonCallback> pendingCallbacks = new ArrayList<>();

    public CachedRequest() {
        mark(6482633402098363952L, false, 954766631);
    }

    /**
     * 清除缓存
     */
    public void clearCache() {
        MMKV mmkv = MMKV.defaultMMKV();
        // Removes both the stored and the in-memory copies, so the next requestData misses both
        // and goes to the network. Callbacks already queued are left in place.
        mmkv.removeValueForKey(getCacheKey());
        cachedData = null;
        mark(-8453337412522022513L, false, 983603635);
    }

    /**
     * 保存数据到缓存
     */
    public void saveCache(JSONObject data) {
        writeCache(getCacheKey(), data);
    }

    /**
     * 请求数据，优先使用缓存，并合并重复请求
     */
    public void requestData(JsonCallback callback) {
        // 内存有有效缓存
        if (isValid(cachedData)) {
            mark(-1880028893333458620L, false, -440021724);
            if (callback != null) {
                getClass().getSimpleName();
                StringDecoder.decode(new byte[]{}, new byte[]{101, 53});
                callback.onResponse(cachedData);
            }
            mark(2246175946985997188L, true, -1047456547);
            return;
        }

        // 检查MMKV缓存
        JSONObject cache = getCache();
        mark(-7259376814274720506L, false, 1865448625);
        // A stored hit is answered directly but is not copied into cachedData, so each such call
        // reads storage again.
        if (cache != null) {
            if (callback != null) {
                getClass().getSimpleName();
                StringDecoder.decode(new byte[]{}, new byte[]{118, -9});
                callback.onResponse(cache);
            }
            mark(-2174558570854682878L, true, -1870334406);
            return;
        }

        // 防止重复请求：如果有请求正在进行，将当前回调加入列表
        if (callback != null) {
            // 检查是否已经存在相同的回调
            if (!pendingCallbacks.contains(callback)) {
                pendingCallbacks.add(callback);
            } else {
                mark(-2048557011918882079L, true, 640501413);
                return;
            }
        }

        // 如果已经在请求中，直接返回，等待之前的请求完成
        if (isRequesting) {
            mark(8468086644363231462L, true, -253442262);
            return;
        }

        // 标记开始请求
        isRequesting = true;

        // The request sends the SDK key from SdkManager as its only parameter.
        HttpRequest request = HttpRequest.post(ApiPaths.getApiPath(), getRequestUrl())
                .addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), SdkManager.getInstance().getSdkConfig().getSdkKey());

        mark(7401545199621056632L, false, 1086208226);
        request.execute(new HttpRequest.Callback2<JSONObject>(JSONObject.class) {
            @Override
            public void onSuccess(JSONObject json) {


                // A null or empty body is ignored, which leaves cachedData at its previous value.
                if (json != null && json.length() > 0) {
                    CachedRequest.this.cachedData = json;
                    markDone();
                    // writeCache adds the expiry field to this same object, which is also
                    // cachedData.
                    CachedRequest.this.saveCache(json);
                }
            }

            @Override
            public void onFinish(boolean isOk) {
                super.onFinish(isOk);
                markLong(false, 0.783626214392772);
                getClass().getSimpleName();
                StringDecoder.decode(new byte[]{}, new byte[]{-24, 49});

                // 通知所有等待的回调
                for (int i = 0; i < pendingCallbacks.size(); i++) {
                    JsonCallback pendingCallback = pendingCallbacks.get(i);
                    markCount(0.67177784F);
                    pendingCallback.onResponse(cachedData);
                }
                pendingCallbacks.clear();

                // 标记请求完成
                CachedRequest.this.isRequesting = false;
            }

            // 无作用的标记方法
            public int markCount(float f) {
                return -498046510;
            }

            public float markFloat() {
                return 0.56825095F;
            }

            public long markLong(boolean z, double d) {
                return 2798472361518028562L;
            }

            public void markDone() {}
        });
        mark(1467678791447514400L, true, 1793153243);
    }

    /**
     * 获取缓存数据
     * 加锁防止并发读取冲突
     */
    public synchronized JSONObject getCache() {
        // Locks this instance; readCache takes the same monitor, and Java monitors are re-entrant.
        return readCache(getCacheKey());
    }

    // 无作用的标记方法
    public static long mark(long l, boolean z, int i) {
        return -5478184646030901623L;
    }

    /**
     * 获取缓存键
     */
    public abstract String getCacheKey();

    /**
     * 获取请求URL
     */
    public abstract String getRequestUrl();

}
