/*
 * Passes the result of one video ad back to its owner. Each instance keeps the activity, ad id,
 * WithdrawState, placement, source and request code it was built with, and sends them to the
 * owner's handleResponse together with the reward flag and result. That way the owner can tell
 * which request a response belongs to.
 */
package app.ads4;

import android.app.Activity;

import ads.feed.VideoResponseListener;
import ads.feed.NumericUtil;

import app.withdraw.state.WithdrawState;

public final class RewardAdCallback implements VideoResponseListener {
  public final RewardAdOwner owner;

  public final Activity activity;

  public final String adId;

  public final WithdrawState callback;

  public final String placement;

  public final String source;

  public final int requestCode;

  public RewardAdCallback(
      RewardAdOwner owner,
      Activity activity,
      String adId,
      WithdrawState callback,
      String placement,
      String source,
      int requestCode) {
    this.owner = owner;
    this.activity = activity;
    this.adId = adId;
    this.callback = callback;
    this.placement = placement;
    this.source = source;
    this.requestCode = requestCode;
  }

  @Override
  public final void onResponse(boolean rewarded, String result) {
    // Sends the fields as they were set at construction; the callback keeps no other state, so one
    // instance serves exactly one request context.
    owner.handleResponse(
        activity, adId, callback, placement, source, requestCode, rewarded, result);
  }

  @Override
  public void onVideoSkip() {
    NumericUtil.consumeConfig(this);
  }
}
