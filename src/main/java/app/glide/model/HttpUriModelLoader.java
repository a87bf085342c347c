/*
 * Loads http and https Uris by rebuilding them as GlideUrl models from their string form and
 * delegating to the loader that turns a GlideUrl into an input stream.
 */
package app.glide.model;

import android.net.Uri;

import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import options.Options;

public class HttpUriModelLoader implements ModelLoader {
    /**
     * Scheme names are matched exactly; a Uri with no scheme gets null from getScheme, which is
     * not in the set.
     */
    private static final Set SUPPORTED_SCHEMES = Collections.unmodifiableSet(new HashSet(Arrays.asList("http", "https")));
    private final ModelLoader urlLoader;

    public static class HttpUriModelLoaderFactory implements ModelLoaderFactory {
        @Override
        public ModelLoader build(MultiModelLoaderFactory multiModelLoaderFactory) {
            return new HttpUriModelLoader(multiModelLoaderFactory.build(GlideUrl.class, InputStream.class));
        }
    }

    public HttpUriModelLoader(ModelLoader modelLoader) {
        this.urlLoader = modelLoader;
    }

    @Override
    public boolean handles(Object model) {
        return isHttpScheme((Uri) model);
    }

    @Override
    public ModelLoader.LoadData buildLoadData(Object model, int width, int height, Options options) {
        return buildLoadDataForHttpUri((Uri) model, width, height, options);
    }

    public ModelLoader.LoadData buildLoadDataForHttpUri(Uri uri, int width, int height, Options options) {
        // Size and options pass through unchanged, so the delegate alone decides the key and the
        // fetcher.
        return this.urlLoader.buildLoadData(new GlideUrl(uri.toString()), width, height, options);
    }

    public boolean isHttpScheme(Uri uri) {
        return SUPPORTED_SCHEMES.contains(uri.getScheme());
    }
}
