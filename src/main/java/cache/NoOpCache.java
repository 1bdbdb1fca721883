/*
 * A CacheStore that keeps nothing: writes are ignored, and find and updateTime always return null,
 * so every lookup is a miss.
 */
package cache;

import videocache.CacheInfo;

public class NoOpCache implements CacheStore {

  @Override
  public void release() {
    // empty
  }

  @Override
  public void store(String url, CacheInfo info) {
    // empty
  }

  @Override
  public CacheInfo find(String url) {
    return null;
  }

  @Override
  public CacheInfo updateTime(String url, long updateAt) {
    return null;
  }
}
