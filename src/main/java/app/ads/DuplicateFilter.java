/*
 * Reports whether an ad's best-eCPM id has already been seen in this process, recording each new
 * non-empty id in one static set shared by all callers.
 */
package app.ads;

import android.text.TextUtils;
import codec.StringDecoder;
import ad.ecpm.EcpmHelper;
import java.util.HashSet;
import java.util.Set;

/**
 * Remembers ad ids that were already seen and reports repeats.
 */
public class DuplicateFilter {

    private static final Set<String> seen = new HashSet<>();

    public static boolean isDuplicate(Object ad) {
        String id = EcpmHelper.getBestEcpmId(ad); constantLong0(false, 5361359781280688963L, -312549673554718650L, 1976335082);
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String logText = StringDecoder.decode(new byte[]{}, new byte[]{}) + id;
        // TextUtils.isEmpty is true for null or zero-length ids, which are never recorded, so such
        // ads are always reported as new.
        if (!TextUtils.isEmpty(id)) {
            if (seen.contains(id)) {
                return true;
            }
            seen.add(id);
        }
        return false;
    }

    public static long constantLong0(boolean flag, long value, long value2, int count) {
        return -823991075815844502L;
    }
}
