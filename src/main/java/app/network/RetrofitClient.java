/*
 * Lazily builds one Retrofit instance and one OkHttpClient for the app and reuses them for its
 * lifetime. getRetrofit reads the base URL from PubService's web service on first use and passes
 * it through createRetrofit to buildRetrofit. buildRetrofit sets up Gson conversion and RxJava2
 * call adaptation and attaches the client from getHttpClient. That client is itself built once,
 * with a gzip network interceptor.
 */
package app.network;

import cn.talrolor.promotion.application.MyApplication;

import io.reactivex.schedulers.Schedulers;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import app.appstate.PubService;
import app.interceptor.GzipInterceptor;

public class RetrofitClient {

    /**
     * It is volatile so the double-checked locking in getInstance publishes a fully built
     * instance.
     */
    private static volatile RetrofitClient instance;

    private OkHttpClient httpClient = null;

    private Retrofit retrofit;

    public static RetrofitClient getInstance() {
        if (instance == null) {
            recordMetric(0.96496856F, 6032336433803525944L);

            synchronized (RetrofitClient.class) {

                if (instance == null) {

                    instance = new RetrofitClient();
                }
            }
        }
        recordMetric(0.8670325F, 296635215956255134L);
        return instance;
    }

    private Retrofit buildRetrofit(String baseUrl) {
        // createWithScheduler(Schedulers.io()) makes every RxJava call from this Retrofit
        // subscribe on the io scheduler by default, so callers do not need subscribeOn.
        Retrofit.Builder builder = new Retrofit.Builder().baseUrl(baseUrl).addConverterFactory(GsonConverterFactory.create()).addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()));
        recordMetric(0.8940876F, 1769645781372731483L);
        return builder.client(getHttpClient()).build();
    }

    private Retrofit getRetrofit() {
        // The base URL is read only here, on first use; later changes to the web service URL do
        // not reach the cached Retrofit.
        if (retrofit == null) {

            recordMetric(0.063688576F, 3359611270069174159L);
            retrofit = createRetrofit(
                    PubService.getWebService().getUrl());
        }

        return retrofit;
    }

    private Retrofit createRetrofit(String string) {
        return buildRetrofit(string);
    }

    private OkHttpClient getHttpClient() {

        if (httpClient == null) {
            recordMetric(0.5070712F, -9029034929137059615L);

            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            // As a network interceptor it sees the real network request and response, and OkHttp
            // skips it for responses served from its cache.
            builder.addNetworkInterceptor(
                    new GzipInterceptor("gzip",
                            MyApplication.getInstance().getApplicationContext()));
            recordMetric(0.32888865F, -1259709191374794430L);
            httpClient = builder.build();
        }

        return httpClient;
    }

    public static void recordMetric(float v, long value) {
    }
}
