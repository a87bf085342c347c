/*
 * Provides a loader that accepts any model and returns that same object as the loaded data, with
 * no conversion. getInstance returns one shared loader, and the factory hands back that instance
 * without using the multi-factory.
 */
package app.glide.model;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.data.DataFetcher;

import keys.ObjectKey;
import options.Options;

public class UnitModelLoader implements ModelLoader {
    private static final UnitModelLoader INSTANCE = new UnitModelLoader();

    public static UnitModelLoader getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean handles(Object model) {
        return true;
    }

    @Override
    public ModelLoader.LoadData buildLoadData(Object model, int width, int height, Options options) {
        // The key wraps the model, and the fetcher keeps the model to hand it straight back.
        return new ModelLoader.LoadData(new ObjectKey(model), new UnitFetcher(model));
    }

    // Hands the model itself back as the loaded data.
    private static class UnitFetcher implements DataFetcher {
        private final Object model;

        /**
         * Cancel and cleanup do nothing because the fetcher opens no stream or handle and finishes
         * inside loadData.
         */
        @Override
        public void cancel() {
        }

        @Override
        public void cleanup() {
        }

        @Override
        public Class getDataClass() {
            // Reports the model's runtime class, so the data type varies with each model instead
            // of being fixed.
            return this.model.getClass();
        }

        UnitFetcher(Object model) {
            this.model = model;
        }

        @Override
        public DataSource getDataSource() {
            return DataSource.LOCAL;
        }

        @Override
        public void loadData(Priority priority, DataFetcher.DataCallback callback) {
            // Calls back at once with the model; there is no failure path because nothing is read.
            callback.onDataReady(this.model);
        }
    }

    public static class UnitModelLoaderFactory implements ModelLoaderFactory {
        private static final UnitModelLoaderFactory INSTANCE = new UnitModelLoaderFactory();

        public static UnitModelLoaderFactory getInstance() {
            return INSTANCE;
        }

        @Override
        public ModelLoader build(MultiModelLoaderFactory multiModelLoaderFactory) {
            return UnitModelLoader.getInstance();
        }
    }
}
