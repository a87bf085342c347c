/*
 * Declares optional image-request callbacks for start, success and error, each doing nothing by
 * default.
 */
package request.callbacks;

import coil3.request.ImageRequest;

public interface RequestListener {

    default void onStart(ImageRequest request) {}

    default void onSuccess(ImageRequest request) {}

    default void onError(ImageRequest request) {}
}
