package pub.core.egret.event;

/**
 * Posted on the EventBus; carries no data.
 */
public class InitGameFinishEvent {
}
