/*
 * Decodes File models: decode and handles cast the untyped model to File and delegate to typed
 * methods, which accept every File and wrap it unchanged.
 */
package app.file;

import com.bumptech.glide.load.engine.Resource;

import java.io.File;

import decoder.DecodeOptions;
import load.Decoder;

/**
 * Turns a File into a resource that simply wraps the same File.
 */
public class FileModelLoader implements Decoder {
    @Override
    public Resource decode(Object model, int width, int height, DecodeOptions options) {
        // A non-File model throws ClassCastException here; createResource ignores width, height
        // and options.
        return createResource((File) model, width, height, options);
    }

    @Override
    public boolean handles(Object model, DecodeOptions options) {
        return canHandle((File) model, options);
    }

    public Resource createResource(File file, int width, int height, DecodeOptions options) {
        return new FileDataFetcher(file);
    }

    public boolean canHandle(File file, DecodeOptions options) {
        return true;
    }
}
