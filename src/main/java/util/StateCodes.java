/*
 * Three int state constants, 1 to 3, implicitly public static final.
 */
package util;

public interface StateCodes {
  int STATE_ONE = 1;
  int STATE_TWO = 2;
  int STATE_THREE = 3;
}
