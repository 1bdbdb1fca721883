/*
 * Forwards a callback to the OaidManager for the given context. Its own OaidCallback methods
 * ignore every result they receive.
 */
package oaid;

import android.content.Context;

import deviceid.OaidManager;

public final class OaidRegistrar implements OaidCallback {
  public static void register(Context context, OaidCallback callback) {
    OaidManager.get(context).register(callback);
  }

  @Override
  public void onSuccess(String oaid) {

  }

  @Override
  public void onFailure(Exception e) {

  }
}
