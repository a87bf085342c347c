/*
 * Converts string models into Uris and hands them to a wrapped Uri loader, so a path string loads
 * whatever data type that loader produces. Each nested factory asks the multi-factory for a Uri
 * loader of one output type (asset file descriptor, parcel file descriptor or input stream) and
 * wraps it. buildLoadData converts the string through toUri, then asks the wrapped loader whether
 * it handles the result before delegating. Either step can end in null load data.
 */
package app.glide.model;

import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;

import java.io.File;
import java.io.InputStream;

import options.Options;

public class FilePathModelLoader implements ModelLoader {
    /**
     * Uri loader that receives every non-null converted path; its handles check decides whether a
     * string can load.
     */
    private final ModelLoader modelLoader;

    public static final class AssetFileDescriptorFactory implements ModelLoaderFactory {
        @Override
        public ModelLoader build(MultiModelLoaderFactory multiModelLoaderFactory) {
            return new FilePathModelLoader(multiModelLoaderFactory.build(Uri.class, AssetFileDescriptor.class));
        }
    }

    public static class ParcelFileDescriptorFactory implements ModelLoaderFactory {
        @Override
        public ModelLoader build(MultiModelLoaderFactory multiModelLoaderFactory) {
            return new FilePathModelLoader(multiModelLoaderFactory.build(Uri.class, ParcelFileDescriptor.class));
        }
    }

    public static class StreamFactory implements ModelLoaderFactory {
        @Override
        public ModelLoader build(MultiModelLoaderFactory multiModelLoaderFactory) {
            return new FilePathModelLoader(multiModelLoaderFactory.build(Uri.class, InputStream.class));
        }
    }

    public FilePathModelLoader(ModelLoader modelLoader) {
        this.modelLoader = modelLoader;
    }

    // Absolute paths and strings without a scheme are treated as file paths.
    private static Uri toUri(String path) {
        Uri parse;
        // Null or empty strings yield no Uri, which buildLoadDataForPath reports as null load
        // data.
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        if (path.charAt(0) == '/') {
            parse = fromFilePath(path);
        } else {
            parse = Uri.parse(path);
            if (parse.getScheme() == null) {
                parse = fromFilePath(path);
            }
        }
        return parse;
    }

    private static Uri fromFilePath(String path) {
        return Uri.fromFile(new File(path));
    }

    @Override
    public boolean handles(Object model) {
        return isPathSupported((String) model);
    }

    @Override
    public ModelLoader.LoadData buildLoadData(Object model, int width, int height, Options options) {
        return buildLoadDataForPath((String) model, width, height, options);
    }

    public ModelLoader.LoadData buildLoadDataForPath(String path, int width, int height, Options options) {
        Uri uri = toUri(path);
        if (uri == null || !this.modelLoader.handles(uri)) {
            return null;
        }
        return this.modelLoader.buildLoadData(uri, width, height, options);
    }

    public boolean isPathSupported(String path) {
        return true;
    }
}
