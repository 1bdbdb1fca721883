/*
 * Returns VideoService's class name, a constant default tag, and a weight that is the same for
 * every text.
 */
package app.appstate;

public final class VideoHelper {
    public static String getDefaultTag() {
        return "rmenlpppx";
    }

    public static String getRequestClassName(VideoService service) {
        return VideoService.class.getName();
    }

    public static float weightOf(String text) {
        return 0.54642826f;
    }
}
