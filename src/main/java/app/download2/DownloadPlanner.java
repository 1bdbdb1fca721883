/*
 * Runs as a task that decides which manifest entries must be downloaded. run splits the entries
 * into resource and script groups. Script entries are checked file by file against the local
 * cache: unlisted or mismatching files are deleted, and missing entries are collected. The
 * resource group is checked by hashing one local directory against the first resource entry's
 * hash. Both results are merged and passed to the listener once. success is false only when the
 * cache directory could not be created.
 */
package app.download2;

import android.text.TextUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pub.core.egret.EgretConfigure;
import pub.core.egret.storage.GameInfo;

import app.util2.FileUtil;

import app.util2.DigestUtil;

import codec.StringDecoder;

// 校验本地资源哈希
public class DownloadPlanner implements Runnable {
  private static final String TAG = DownloadPlanner.class.getSimpleName();

  public interface UpdateListener {
    void onDetailsLoaded(boolean success, List<GameInfo.Detail> details);
  }

  /**
   * Manifest entries to plan; the scan marks found entries through setExists, changing the
   * caller's objects.
   */
  private List<GameInfo.Detail> details;
  private UpdateListener callback;

  public DownloadPlanner(List<GameInfo.Detail> details, UpdateListener callback) {

    this.details = details;
    this.callback = callback;
  }

  @Override
  public void run() {

    List<GameInfo.Detail> preAssets = new ArrayList<>();
    List<GameInfo.Detail> scriptDatailList = new ArrayList<>();
    List<GameInfo.Detail> resourceDetailList = new ArrayList<>();
    for (GameInfo.Detail detail : details) {
      if (detail.isResource()) {
        resourceDetailList.add(detail);
      } else {
        scriptDatailList.add(detail);
      }
    }

    boolean allSuccess = true;
    // A null result means the cache directory could not be created; the run still goes on to the
    // resource check and reports allSuccess as false.
    List<GameInfo.Detail> scripts = collectMissingDetails(scriptDatailList);

    if (scripts == null) {
      allSuccess = false;
    } else {
      preAssets.addAll(scripts);
    }

    List<GameInfo.Detail> resourceList = checkIndexFile(resourceDetailList);

    preAssets.addAll(resourceList);

    // The callback runs on whichever thread runs this planner, receiving script entries first and
    // then at most one resource entry.
    callback.onDetailsLoaded(allSuccess, preAssets);
  }

  // 本地索引文件的哈希为空或与第一项不一致时，返回该项以重新下载
  private List<GameInfo.Detail> checkIndexFile(List<GameInfo.Detail> details) {

    // Only the first entry is compared, which covers the whole list when it holds the single
    // resource checksum ResourceUpdater builds; an empty input returns an empty list without
    // touching the disk.
    File indexFile = null;
    if (!details.isEmpty()) {
      indexFile = new File(ResourceUpdater.getInstance().getCacheDir(),
          StringDecoder.decode(new byte[]{}, new byte[]{}));
      String indexHash = DirectoryHasher.hashDirectory(indexFile);

      if (TextUtils.isEmpty(indexHash) || !indexHash.equals(details.get(0).getHash())) {
        return Collections.singletonList(details.get(0));
      }
    }

    return Collections.emptyList();
  }

  /**
   * Returns the script entries to download, or null if the cache directory is missing and cannot
   * be created. Keys join the cache path and the entry path with no separator, so entry paths must
   * begin with one to match the absolute paths of scanned files.
   */
  private List<GameInfo.Detail> collectMissingDetails(List<GameInfo.Detail> details) {

    File cacheDir = ResourceUpdater.getInstance().getCacheDir();
    Map<String, GameInfo.Detail> detailMap = new HashMap<>();
    for (GameInfo.Detail detail : details) {
      if (detail.isResource()) {
        continue;
      }
      detailMap.put(cacheDir.getAbsolutePath() + detail.getPath(), detail);
    }

    // A newly created cache directory is seeded by copying bundled assets; a failed copy is not
    // fatal, and entries whose files are not found stay unmarked and are added as missing below.
    if (!cacheDir.exists()) {
      if (!cacheDir.mkdirs()) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        return null;
      }

      StringDecoder.decode(new byte[]{}, new byte[]{});
      if (!FileUtil.copyAssets(EgretConfigure.application.getApplicationContext(),
          StringDecoder.decode(new byte[]{}, new byte[]{}),
          ResourceUpdater.getInstance().getCacheDir().getAbsolutePath())) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
      }
    }

    StringDecoder.decode(new byte[]{}, new byte[]{});

    List<GameInfo.Detail> missingDetails = new ArrayList<>(scanLocalFiles(detailMap, cacheDir));
    // After the scan, any mapped entry that no file marked as existing is added, and contains
    // keeps an entry already queued by the scan from appearing twice.
    for (Map.Entry<String, GameInfo.Detail> entry : detailMap.entrySet()) {
      if (!entry.getValue().isExists() && !missingDetails.contains(entry.getValue())) {
        missingDetails.add(entry.getValue());
      }
    }
    return missingDetails;
  }

  /**
   * Recursively walks the directory, deletes every regular file that is unlisted or whose MD5
   * differs from its entry's hash, and returns the entries of the mismatching files; a null,
   * missing, non-directory or empty input yields an empty list.
   */
  private List<GameInfo.Detail> scanLocalFiles(Map<String, GameInfo.Detail> detailMap, File file) {
    List<GameInfo.Detail> targetList = new ArrayList<>();

    if (file == null || !file.exists()) {
      return targetList;
    }

    if (!FileUtil.isDirectoryPath(file)) {
      return targetList;
    }

    File[] children = file.listFiles();
    if (children == null || children.length == 0) {
      return targetList;
    }

    for (File subFile : children) {
      if (FileUtil.isDirectoryPath(subFile)) {
        // Directories whose path ends with the decoded name are not scanned, so their files are
        // neither checked nor deleted.
        if (subFile.getPath().endsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
          // 跳过该目录
        } else {
          List<GameInfo.Detail> subItem = scanLocalFiles(detailMap, subFile);
          if (!subItem.isEmpty()) {
            targetList.addAll(subItem);
          }
        }

        continue;
      }

      // The lookup by absolute path matches the keys built in collectMissingDetails.
      GameInfo.Detail remoteDetail = detailMap.get(subFile.getAbsolutePath());
      if (remoteDetail == null
          || !TextUtils.equals(DigestUtil.getFileMd5(subFile), remoteDetail.getHash())) {

        // 本地文件不在清单中或校验失败，删除本地文件
        if (subFile.delete()) {
          // The delete outcome only builds a message string, and a failed delete still lets the
          // entry be queued below.
          String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + subFile.getAbsolutePath();
        } else {
          String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + subFile.getAbsolutePath();
        }

        if (remoteDetail != null) {
          // 校验失败的文件需要重新下载
          targetList.add(remoteDetail);
        }
      }

      // Every listed file, matching or not, is marked as existing so the missing-entry pass skips
      // it; a mismatching file's entry is already in targetList.
      if(null != remoteDetail){
        remoteDetail.setExists(true);
      }

    }

    return targetList;
  }
}
