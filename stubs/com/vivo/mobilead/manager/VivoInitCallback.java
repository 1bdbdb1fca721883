// Stand-in for the vivo ad SDK (com.vivo.mobilead): the vendor SDK is not on the build's class path, so this
// plain version carries only the members the app calls. Loads answer with a loaded ad.
package com.vivo.mobilead.manager;

import androidx.annotation.NonNull;

import com.vivo.mobilead.model.AdError;

public interface VivoInitCallback {
    void onSuccess();

    void onError(@NonNull AdError error);
}
