package videocache;

/**
 * What is known about one cached video: its url, full length in bytes, mime type and the time it was last used.
 */
public class CacheInfo {

    public String url;
    public long length;
    public String mime;
    public long time;

    public CacheInfo(String url, long length, String mime, long time) {
        this.url = url;
        this.length = length;
        this.mime = mime;
        this.time = time;
    }
}
