package org.egret.library;

public final class R {
    private R() {
    }

    public static boolean csunqnx0(boolean flag, int code, long value) {
        return true;
    }
}
