package adapter.resource;

import java.io.File;

import wrapper.ValueResource;

/**
 * Resource whose value is the File object itself, not its contents.
 */
public class FileResource extends ValueResource<File> {

    public FileResource(File data) {
        super(data);
    }

}
