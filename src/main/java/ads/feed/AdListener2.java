/*
 * Declares four callbacks: a shown ad with a message, a click, a skip, and a request result with a
 * success flag and message.
 */
package ads.feed;

public interface AdListener2 {
    void onAdShow(String message);

    void onAdClicked();

    void onSkip();

    void onResponse(boolean success, String msg);
}
