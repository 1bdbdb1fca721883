/*
 * Base of every module interface here, giving each one a name and a version.
 */
package app.appstate;

public interface SdkModule {
    String getName();

    String getVersion();
}
