package support;

import com.elravo.api.NativeAd;

/**
 * Told when a Noah native ad is bound to its views.
 */
public interface StringDecryptor {

    void onBind(NativeAd nativeAd);
}
