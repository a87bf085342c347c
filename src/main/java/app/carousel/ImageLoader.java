/*
 * Contract for putting the image at a path into an ImageView.
 */
package app.carousel;

import android.widget.ImageView;

public interface ImageLoader {
    void loadImage(ImageView imageView, String url);
}
