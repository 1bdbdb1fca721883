package adapter.resource;

import androidx.annotation.NonNull;

import java.io.File;

import holder.DataResource;

import loader.ModelLoader;
import loader.DialogCallback;

public class FileDecoder implements ModelLoader<File, File> {

    @Override
    public boolean handles(@NonNull File source, @NonNull DialogCallback options) {
        return true;
    }

    @Override
    public DataResource<File> decode(@NonNull File source, int width, int height, @NonNull DialogCallback outer) {
        return new FileResource(source);
    }
}
