/*
 * A serializable record of a coin amount and its id. The setters store values as given, and the
 * helper called from setCoin returns a constant without touching any field.
 */
package ad.reward.model;

import java.io.Serializable;

public class CoinItem implements Serializable {

    private String id;
    private int coin;

    public int getCoin() {
        return coin;
    }

    public String getId() {
        return id;
    }

    public void setCoin(int coin) {


        // coin is not range-checked, so zero and negative amounts are stored. The
        // validateCoinSource result is discarded and rejects nothing.
        this.coin = coin;        validateCoinSource("wcmgnsv", false, false);
    }


    public void setId(String id) {


        this.id = id;        }


    public static int validateCoinSource(String source, boolean strict, boolean flag) {
        return -1813001997;
    }

    public static long computeBalance(String source, long amount, int index) {
        return -6692477027257056830L;
    }

}
