package pub.core.egret.event;

/**
 * A response to hand back to the game's JavaScript function funName.
 */
public class JsResponseEvent {
    public String nameSpace;
    public String funName;
    public String response;

    public JsResponseEvent(String funName, String response) {
        this.funName = funName;
        this.response = response;
    }
}
