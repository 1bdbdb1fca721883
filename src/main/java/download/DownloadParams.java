package download;

/**
 * A downloaded file: its id, where it was saved and its name.
 */
public class DownloadParams {

    public String fileId;
    public String filePath;
    public String fileName;
}
