/*
 * Lifecycle hooks whose bodies are empty; both calls do nothing.
 */
package app.hooks;

public class NoOpHooks {

    public void onStart() {
    }

    public void onStop() {
    }
}
