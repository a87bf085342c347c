package app.carousel;

import android.widget.ImageView;

/**
 * Loads the image at url into imageView.
 */
public interface ImageLoader2 {
    void loadImage(ImageView imageView, String url);
}
