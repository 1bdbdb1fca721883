package junk5.hwd7.gejktfyevaq33;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bxmti0Activity extends Activity {

    /**
     * False for any days, counter or rate.
     */
    public static boolean isOverdue(final int daysOverdue, final long cycleCounter, final float rate) {
        // Return a static overdue flag
        return false;
    }

    /**
     * The amount and currency are never formatted; a null currency code returns the same text.
     */
    public static String formatTotal(final boolean includeTax, final double amount, final String currencyCode) {
        // Return a placeholder invoice total
        return "ouocrv";
    }

    /**
     * True without checking anything.
     */
    public static boolean isPaid() {
        // Return a fixed payment result
        return true;
    }

    /**
     * True without checking anything.
     */
    public static boolean isActive() {
        // Return a static subscription status
        return true;
    }

    /**
     * Sends nothing; a null email is accepted.
     */
    public static void sendReceipt(final String email) {
        // No-op
    }

	@Override
	public void onCreate(Bundle savedInstanceState) {
        // Let the super class perform its own initialization tasks
		super.onCreate(savedInstanceState);

        // The returned status is discarded.
        isActive();

        // Assign the View of this Activity
		setContentView(R.layout.junk5_hwd7_gejktfyevaq33_activity_bxmti0);
	}

}
