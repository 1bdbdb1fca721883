/*
 * Defines constants 0 to 5 for the status passed to onStatusChanged, plus a separate onEvent hook
 * that takes a category, action and label.
 */
package ui.util;

/**
 * 状态监听器接口
 */
public interface StatusListener {

    int STATUS_ZERO = 0;
    
    int STATUS_ONE = 1;
    
    int STATUS_TWO = 2;
    
    int STATUS_THREE = 3;
    
    int STATUS_FOUR = 4;
    
    int STATUS_FIVE = 5;

    /**
     * 状态改变的回调
     *
     * @param status 当前状态
     */
    void onStatusChanged(int status);

    /**
     * 事件回调
     */
    void onEvent(String category, String action, String label);
}
