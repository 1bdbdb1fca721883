package adapter.resource;

import java.io.File;

import com.bumptech.glide.load.resource.SimpleResource;

/**
 * Resource whose value is the File object itself, not its contents.
 */
public class FileResource extends SimpleResource<File> {

    public FileResource(File data) {
        super(data);
    }

}
