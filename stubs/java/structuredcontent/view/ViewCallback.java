// Stand-in for the structured-content renderer of the chat SDK (a vendor library that builds
// views from an agent's structured-content JSON; no registry serves it and a renderer is not rebuilt).
// What the renderer asks of the view that hosts the content.
package structuredcontent.view;

import android.widget.ImageView;

public interface ViewCallback {
    void loadImage(ImageView imageView, String url);

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onViewAttached();

    void setMessageText(String plainText, boolean linkHelper);

    void hideLoadingIndicator();

    /** The content's views are in place. */
    default void onRendered() {
    }
}
