/*
 * Holds coin amounts around a multiplier; status starts at -1, and isDoubling is true only at 2.
 */
package app.reward;

public class MultipleState {
    public int multipleBtnStatus;
    public double multipleVector;
    public int beforeMultipleCoin;
    public int totalCoin;
    public int afterMultipleCoin;

    public MultipleState() {
        multipleBtnStatus = -1;
    }

    public boolean isDoubling() {
        return multipleBtnStatus == 2;
    }
}
