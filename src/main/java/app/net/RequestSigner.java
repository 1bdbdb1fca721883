package app.net;

import com.blankj.utilcode.util.EncryptUtils;

import java.util.Map;
import java.util.TreeMap;

import app.checkin2.ApiPaths;

/**
 * Signs request parameters for the app server: the MD5 of the parameters in key order followed by
 * the secret key is added to them.
 */
public class RequestSigner {

    public static void sign(Map<String, Object> params) {
        StringBuilder builder = new StringBuilder();
        for (Map.Entry<String, Object> entry : new TreeMap<>(params).entrySet()) {
            builder.append(entry.getKey()).append('=').append(entry.getValue()).append('&');
        }
        builder.append(ApiPaths.getSecretKey());
        params.put("sign", EncryptUtils.encryptMD5ToString(builder.toString()).toLowerCase());
    }
}
