/*
 * Receives console text that page JavaScript forwards through the bridge's receiveConsole method.
 */
package app.jsbridge3;

/**
 * 用于js控制台输出信息
 */
public interface ConsoleListener {
    void onMessage(String msg);
}
