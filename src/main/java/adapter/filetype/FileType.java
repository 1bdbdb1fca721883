package adapter.filetype;

public enum FileType {
    JSON(".json"), ZIP(".zip");

    public final String extension;

    FileType(String extension) {
        this.extension = extension;
    }

    /**
     * Derived only from the type, e.g. ZIP gives ".temp.zip".
     */
    public String getTempName() {
        return ".temp" + extension;
    }

    @Override
    public String toString() {
        return extension;
    }
}
