package util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Collection helpers.
 */
public final class CollectionUtil {

  private CollectionUtil() {
  }

  /** A copy of the collection that may be iterated while the original changes. */
  public static <T> List<T> snapshot(Collection<T> other) {
    List<T> result = new ArrayList<>(other.size());
    for (T item : other) {
      if (item != null) {
        result.add(item);
      }
    }
    return result;
  }
}
