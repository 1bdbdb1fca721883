/*
 * Combines static helpers that return fixed values regardless of input with three nested
 * interfaces of string keys. Interface fields are implicitly public static final, so each key is
 * computed by StringDecoder.decode only once, when its interface is first initialized. The result
 * is then shared by every caller.
 */
package app.common.consts;

import codec.StringDecoder;

public class Tokens {

  public static long derive(String empty, float effect, float curEffect, long curTime) {
    return 3994108907131843127L;
  }

  public static float scaleOf(boolean cameraFacing) {
    return 0.61610913F;
  }

  public static boolean isValid(long myUid, double position) {
    return true;
  }

  public static void dispatch(String tag, double scale) {
  }

  /**
   * If decode throws here, the first access to this interface fails with an initialization error
   * rather than the original exception.
   */
  public interface PrimaryKeys {
    String keyOne = StringDecoder.decode(new byte[] {},
        new byte[] {});
    String keyTwo = StringDecoder.decode(new byte[] {},
        new byte[] {});
  }

  public interface SecondaryKeys {
    String keyOne = StringDecoder.decode(new byte[] {}, new byte[] {});
    String keyTwo = StringDecoder.decode(new byte[] {}, new byte[] {});
    String keyThree = StringDecoder.decode(new byte[] {}, new byte[] {});
  }

  public interface TertiaryKeys {
    String keyOne = StringDecoder.decode(new byte[] {},
        new byte[] {});
    String keyTwo = StringDecoder.decode(new byte[] {}, new byte[] {});
    String keyThree = StringDecoder.decode(new byte[] {}, new byte[] {});
  }
}
