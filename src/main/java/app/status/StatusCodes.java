/*
 * Integer status constants: zero means success and one means failure.
 */
package app.status;

public class StatusCodes {
    public static final int CODE_OK = 0;
    public static final int CODE_FAILED = 1;
}
