package pub.core.egret.event;

/**
 * Posted when the game handled a back press; canGoback tells whether the game could go back a scene.
 */
public class KeyBackPressEvent {
    public boolean canGoback;

    public KeyBackPressEvent(boolean canGoback) {
        this.canGoback = canGoback;
    }
}
