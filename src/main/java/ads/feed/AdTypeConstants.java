/*
 * Holds five integer status codes, numbered one to five, in a nested interface.
 */
package ads.feed;

public interface AdTypeConstants {
    interface StatusCode {
        int CODE_ONE = 1;
        int CODE_TWO = 2;
        int CODE_THREE = 3;
        int CODE_FOUR = 4;
        int CODE_FIVE = 5;
    }

}
