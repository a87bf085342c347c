/*
 * Callback reporting either an error message or a parsed relative-path response.
 */
package app.media.response;

public interface FileUrlCallback {
    void onError(String str);

    void onSuccess(RelativePathResponse relativePathResponse);
}
