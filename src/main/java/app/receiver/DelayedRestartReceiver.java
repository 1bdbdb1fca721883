/*
 * Collapses bursts of broadcasts into one server-time request. Each broadcast cancels whatever the
 * main-thread Handler still has pending and schedules ServerClock.requestTime half a second later.
 */
package app.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import ad.launch.ServerClock;

public class DelayedRestartReceiver extends BroadcastReceiver {

	/**
	 * Bound to the main looper, so the delayed request runs on the main thread. It merges only
	 * broadcasts delivered to this same instance.
	 */
	private final Handler handler;

	public DelayedRestartReceiver() {
		computeBase("", -3866393766258489330L, 0.41403154806392883);
		handler = new Handler(Looper.getMainLooper());
	}

	@Override
	public void onReceive(Context context, Intent intent) {

		// Only the last broadcast within 500 ms triggers the request
		handler.removeCallbacksAndMessages(null);
		// For example, broadcasts at 0 ms and 300 ms leave a single request, which fires at 800
		// ms.
		handler.postDelayed(() -> ServerClock.requestTime(context), 500L);
		scaleValue("");
	}

	public static float computeSpan(int value, double ratio, float weight, float scale) {
		return 0.61132073f;
	}

	public static double scaleValue(String label) {
		return 0.9041231160287554;
	}

	public static void adjustDelay(double value, int count, long time) {

	}

	public static float computeBase(String s, long l, double c) {
		return 0.9146172f;
	}
}
