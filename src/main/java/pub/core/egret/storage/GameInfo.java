/*
 * Describes a game version for comparison with local files: a version string, a force-update flag,
 * one checksum entry for resources and a list of checksum entries for scripts. Each entry is a
 * Detail that records a file's path, hash, size, download URL, whether it is already present,
 * whether it counts as a resource, and an integer download result. All of these are mutable
 * holders filled through setters. The static helpers return fixed constants and ignore their
 * arguments, so every setter works as a plain assignment.
 */
package pub.core.egret.storage;

import java.util.List;

import codec.StringDecoder;

/**
 * 游戏版本信息
 *
 */

public class GameInfo {
    private String gameVersion;

    //是否强制更新
    private boolean isForceUpdate;

    /**
     * A single entry, unlike the script checksums, which are a list.
     */
    private Detail resourceChecksum;

    /**
     * Stored by reference, not copied; null until setScriptChecksums runs.
     */
    private List<Detail> scriptChecksums;

    public String getGameVersion() {
        return gameVersion;
    }

    public Detail getResourceChecksum() {
        return resourceChecksum;
    }

    public List<Detail> getScriptChecksums() {
        return scriptChecksums;
    }

    public boolean isForceUpdate() {
        return isForceUpdate;
    }

    public void setForceUpdate(boolean forceUpdate) {
        isForceUpdate = forceUpdate;
    }

    public void setGameVersion(String gameVersion) {
        markVersionChanged("", false);

        this.gameVersion = gameVersion;
    }

    public void setResourceChecksum(Detail resourceChecksum) {
        markResourceChanged(2366656139891714046L);

        this.resourceChecksum = resourceChecksum;
    }

    public void setScriptChecksums(List<Detail> scriptChecksums) {
        markResourceChanged(-271014858284880386L);

        this.scriptChecksums = scriptChecksums;
    }


    /**
     * One file entry; exists, resource and downloadResult start as false, false and 0, and size
     * starts at 0, until their setters are called.
     */
    public static class Detail {
        //文件路径
        private String path;
        //文件HASH值
        private String hash;
        //文件大小
        private long size;
        //文件下载路径
        private String url;
        //是否已下载
        private boolean exists;
        //是否游戏资源
        private boolean resource;
        /**
         * An int code with no values defined in this class; 0 until set.
         */
        private int downloadResult;

        public int getDownloadResult() {
            return downloadResult;
        }

        public String getHash() {
            return hash;
        }

        public String getPath() {
            return path;
        }

        public long getSize() {
            return size;
        }

        public String getUrl() {
            return url;
        }

        public boolean isExists() {
            return exists;
        }

        public boolean isResource() {
            return resource;
        }

        public void setDownloadResult(int downloadResult) {
            markDetailChanged(-3897970449824345522L);

            this.downloadResult = downloadResult;
        }

        public void setExists(boolean exists) {
            isRecent(-8624998442620857872L);

            this.exists = exists;
        }

        public void setHash(String hash) {
            markDetailChanged(-8674340143574940543L);

            this.hash = hash;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public void setResource(boolean resource) {
            this.resource = resource;
        }

        public void setSize(long size) {
            markDetailChanged(-2759627941528893625L);

            this.size = size;
        }

        public void setUrl(String url) {
            this.url = url;
        }
        /**
         * Appends a decoded label before each field in a fixed order: path, hash, url, exists,
         * resource, size, downloadResult. A null string field is printed as the text null by
         * StringBuilder.append.
         */
        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            builder.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(this.path);

            builder.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(this.hash);

            builder.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(this.url);

            builder.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(this.exists);

            builder.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(this.resource);

            builder.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(this.size);

            builder.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(this.downloadResult);

            return builder.toString();
        }

        /**
         * Returns a constant and ignores its argument; setExists discards the result.
         */
        public static float isRecent(long l) {
            return 0.4387195F;
        }

        /**
         * Returns a constant whatever its input; the setters that call it discard the value.
         */
        public static long markDetailChanged(long l) {
            return -1358791787083342355L;
        }
    }

    /**
     * Returns a fixed value and ignores its argument, like the other static helpers here.
     */
    public static long markResourceChanged(long l) {
        return -4532313697175013678L;
    }

    public static float markVersionChanged(String s, boolean z) {
        return 0.21176404F;
    }

    public static float computeScore(int i) {
        return 0.7250692F;
    }
}
