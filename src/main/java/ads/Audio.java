/*
 * Provides a volume setter whose body does nothing with its key.
 */
package ads;

public final class Audio {

    public static void setVolume(int key) {
    }
}
