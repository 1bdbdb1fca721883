package app.jsbridge2;

public interface WebJsRunner extends ActivityCallbacks {
    void runJavaScript(String script);
}
