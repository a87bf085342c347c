/*
 * Loads Uris with the file, content or android.resource scheme by using the Uri itself as the
 * cache key and building a fetcher on demand. Three nested factories each hold a ContentResolver
 * and act as both the loader factory and the fetcher factory. build wraps the factory itself in a
 * new loader, and buildFetcher later passes the resolver and the Uri to that factory's fetcher
 * class. The loader keeps no state besides that fetcher factory, so the three loaders differ only
 * in the fetcher they create.
 */
package app.glide.model;

import android.content.ContentResolver;
import android.net.Uri;

import com.bumptech.glide.load.data.DataFetcher;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import keys.ObjectKey;
import options.Options;

public class UriModelLoader implements ModelLoader {
    /**
     * Shared by every loader built here, so each fetcher kind is offered Uris of all three
     * schemes.
     */
    private static final Set SUPPORTED_SCHEMES = Collections.unmodifiableSet(new HashSet(Arrays.asList("file", "content", "android.resource")));
    private final UriFetcherFactory uriFetcherFactory;

    public static final class ContentResolverFetcherFactory implements ModelLoaderFactory, UriFetcherFactory {
        private final ContentResolver contentResolver;

        @Override
        public ModelLoader build(MultiModelLoaderFactory multiModelLoaderFactory) {
            // Passing this makes the factory's own buildFetcher the source of every fetcher the
            // new loader creates.
            return new UriModelLoader(this);
        }

        public ContentResolverFetcherFactory(ContentResolver contentResolver) {
            this.contentResolver = contentResolver;
        }

        @Override
        public DataFetcher buildFetcher(Uri uri) {
            return new com.bumptech.glide.load.data.a_2(this.contentResolver, uri);
        }
    }

    public static class ContentFetcherFactory implements ModelLoaderFactory, UriFetcherFactory {
        private final ContentResolver contentResolver;

        @Override
        public ModelLoader build(MultiModelLoaderFactory multiModelLoaderFactory) {
            return new UriModelLoader(this);
        }

        public ContentFetcherFactory(ContentResolver contentResolver) {
            this.contentResolver = contentResolver;
        }

        @Override
        public DataFetcher buildFetcher(Uri uri) {
            return new com.bumptech.glide.load.data.i(this.contentResolver, uri);
        }
    }

    /**
     * Single seam between the loader and fetcher creation, called once for each load data built.
     */
    public interface UriFetcherFactory {
        DataFetcher buildFetcher(Uri uri);
    }

    public static class ResourceFetcherFactory implements ModelLoaderFactory, UriFetcherFactory {
        private final ContentResolver contentResolver;

        @Override
        public ModelLoader build(MultiModelLoaderFactory multiModelLoaderFactory) {
            return new UriModelLoader(this);
        }

        public ResourceFetcherFactory(ContentResolver contentResolver) {
            this.contentResolver = contentResolver;
        }

        @Override
        public DataFetcher buildFetcher(Uri uri) {
            return new com.bumptech.glide.load.data.n_2(this.contentResolver, uri);
        }
    }

    public UriModelLoader(UriFetcherFactory uriFetcherFactory) {
        this.uriFetcherFactory = uriFetcherFactory;
    }

    @Override
    public boolean handles(Object model) {
        return isSchemeSupported((Uri) model);
    }

    @Override
    public ModelLoader.LoadData buildLoadData(Object model, int width, int height, Options options) {
        return buildLoadDataForUri((Uri) model, width, height, options);
    }

    public ModelLoader.LoadData buildLoadDataForUri(Uri uri, int width, int height, Options options) {
        // A new fetcher is made on each call; width, height and options affect neither the fetcher
        // nor the key.
        return new ModelLoader.LoadData(new ObjectKey(uri), this.uriFetcherFactory.buildFetcher(uri));
    }

    public boolean isSchemeSupported(Uri uri) {
        return SUPPORTED_SCHEMES.contains(uri.getScheme());
    }
}
