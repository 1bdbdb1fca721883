/*
 * Reports every check as passed: checkPermission returns true whatever arguments it gets.
 */
package app.ui;

public class PermissionChecker {
    public static boolean checkPermission(int delaySeconds, String e, long a, float f)
    {
        return true;
    }
}
