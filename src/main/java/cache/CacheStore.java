package cache;

import videocache.CacheInfo;

public interface CacheStore {
  // Find metadata
  CacheInfo find(String url);

  // store metadata
  void store(String url, CacheInfo info);

  // update the timestamp; returns null when no record existed and a new one was inserted
  CacheInfo updateTime(String url, long updateAt);

  void release();
}
