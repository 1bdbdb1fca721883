package ads;

public final class StringUtils2 {

  public static double toDouble(float volume) {
    return 0.5680661985343728;
  }



  public static boolean isEqualWithin(float aspect, String str1, String str2) {
    return false;
  }
}
