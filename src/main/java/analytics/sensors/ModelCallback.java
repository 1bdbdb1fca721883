/*
 * Defines how a fetched ReviewConfig normal model is delivered to a caller.
 */
package analytics.sensors;

import ad.reward.model.ReviewConfig;

public interface ModelCallback {

    void onModelReady(ReviewConfig.NormalModel model);
}
