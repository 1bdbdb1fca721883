/*
 * Declares five shared integer action codes, numbered one through five.
 */
package ads2;

public interface ActionTypes {
    interface ActionCodes {
        int ONE = 1;
        int TWO = 2;
        int THREE = 3;
        int FOUR = 4;
        int FIVE = 5;
    }
}
