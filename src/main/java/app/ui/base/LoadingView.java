/*
 * Declares the calls for showing, hiding and querying a loading indicator.
 */
package app.ui.base;

public interface LoadingView {
    void setLoadingVisible(boolean visible);
    boolean isLoadingVisible();
    void setShowingLoading(boolean show);
}
