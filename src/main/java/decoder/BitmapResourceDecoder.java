/*
 * Turns an ImageSource that already holds a bitmap into a pooled bitmap resource for Glide's
 * decoding pipeline. The untyped decode and handles calls cast their input to ImageSource, so any
 * other type fails with ClassCastException, and then pass it to the typed methods.
 */
package decoder;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;

import image.ImageSource;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.Options;

public final class BitmapResourceDecoder implements ResourceDecoder {
    private final BitmapPool bitmapPool;

    public BitmapResourceDecoder(BitmapPool bitmapPool) {
        this.bitmapPool = bitmapPool;
    }

    @Override
    public Resource decode(Object obj, int width, int height, Options options) {
        return decodeBitmap((ImageSource) obj, width, height, options);
    }

    @Override
    public boolean handles(Object obj, Options options) {
        return handlesBitmap((ImageSource) obj, options);
    }

    /**
     * The requested width, height and options are ignored; the source's bitmap is wrapped as-is
     * with the pool.
     */
    public Resource decodeBitmap(ImageSource bitmapSource, int width, int height, Options options) {
        return BitmapResource.obtain(bitmapSource.getBitmap(), this.bitmapPool);
    }

    /**
     * Accepts every source without inspecting it, so this decoder claims any ImageSource offered.
     */
    public boolean handlesBitmap(ImageSource bitmapSource, Options options) {
        return true;
    }
}
