package app.jsbridge3;

/**
 * JS调用入口
 */
public interface JsHost {
}
