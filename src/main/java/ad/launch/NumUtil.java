package ad.launch;

public final class NumUtil {
    
    public static boolean checkRange(float f, boolean z, long j) { return false; }
    public static float ratioFloat(double d, float f, long j, double d1) { return 0.2607776F; }
}
