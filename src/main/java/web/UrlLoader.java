package web;

/**
 * 可加载网址的页面视图
 */
public interface UrlLoader {

    /**
     * 立即加载网址
     */
    void openUrl(String url);

    /**
     * 在视图的消息队列中加载网址（可在非主线程调用）
     */
    void openUrlDelayed(String url);
}
