/*
 * Groups a coin amount with doubling details: a MultipleInfo and the resulting MultipleState.
 */
package app.reward;

public class DoubleResult {
    public int coin;
    public MultipleInfo multiple;
    public MultipleState multipleAfterEntity;
}
