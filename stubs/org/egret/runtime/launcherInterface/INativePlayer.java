/* Stand-in for the Egret native game runtime, which no package registry serves: a plain engine object with no JS/GL runtime. */
package org.egret.runtime.launcherInterface;

public interface INativePlayer {

    /** A native function the game calls by name through its external interface. */
    interface INativeInterface {
        void callback(String message);
    }
}
