/*
 * Builds the SQLite-backed CacheStore; each call creates a new CacheDatabase.
 */
package cache;

import android.content.Context;

public class CacheFactory {

  public static CacheStore create(Context context) {
    return new CacheDatabase(context);
  }
}
