/* Stand-in for the "vch.qqf.common" host library, which is missing from the project and served by no registry; written from how the app calls it. */
package vch.qqf.common;

import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.service.QfqService;

/** Receives the app's start signals: SDK info ready, privacy terms accepted. */
public final class QfqBaseInitializer {
    private static volatile boolean privacyConfirmed;

    private QfqBaseInitializer() {
    }

    public static void notifySdkInitSuccess(QfqSdkInfo sdkInfo) {
        QfqService.getInstance().setSdkInfo(sdkInfo);
    }

    public static void notifyPrivacyConfirm() {
        privacyConfirmed = true;
    }

    public static boolean isPrivacyConfirmed() {
        return privacyConfirmed;
    }
}
