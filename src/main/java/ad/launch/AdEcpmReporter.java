package ad.launch;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.WeakHashMap;

import app.ads.ValueHolder;

/**
 * Bidding record of one loaded ad (kept per ValueHolder): the id handed to the mediation request
 * with bid notify on, the bids seen when the ad loaded and the eCPM it was shown at.
 */
public class AdEcpmReporter {

    private static final Map<ValueHolder<?>, AdEcpmReporter> REPORTERS = new WeakHashMap<>();

    private final String payload;
    private MediationAdEcpmInfo bestEcpm;
    private final List<MediationAdEcpmInfo> ecpmList = new ArrayList<>();
    private String showEcpm;

    private AdEcpmReporter() {
        payload = UUID.randomUUID().toString();
    }

    public static synchronized AdEcpmReporter forHolder(ValueHolder<?> holder) {
        AdEcpmReporter reporter = REPORTERS.get(holder);
        if (reporter == null) {
            reporter = new AdEcpmReporter();
            if (holder != null) {
                REPORTERS.put(holder, reporter);
            }
        }
        return reporter;
    }

    /**
     * id passed with the ad request so bid results can be matched to this ad
     */
    public String getPayload() {
        return payload;
    }

    /**
     * bids known when the ad loaded: the best one and the cached ones
     */
    public synchronized void setEcpmList(MediationAdEcpmInfo best, List<MediationAdEcpmInfo> cacheList) {
        bestEcpm = best;
        ecpmList.clear();
        if (cacheList != null) {
            ecpmList.addAll(cacheList);
        }
    }

    /**
     * eCPM the ad was shown at
     */
    public synchronized void setEcpm(String ecpm) {
        showEcpm = ecpm;
    }

    public synchronized MediationAdEcpmInfo getBestEcpm() {
        return bestEcpm;
    }

    public synchronized List<MediationAdEcpmInfo> getEcpmList() {
        return new ArrayList<>(ecpmList);
    }

    public synchronized String getEcpm() {
        return showEcpm;
    }
}
