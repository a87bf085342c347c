package com.calravex.ui.presenters.notifications;

/**
 * Unlike the other views it extends neither PresenterHolder nor LoadingView, so it declares
 * showLoading and hideLoading itself.
 */
public interface NotificationsView {
    void hideLoading();

    void onAdvertiserDisclosureTapped();

    void showCounts(int unread, int total);

    void showEmpty();

    void showLoading();

    void showPosition(int position, int total);

    void showRetry();

    void showTooltip(String title, String text);

    // Calls showTooltip, passing null as the text when bit 2 of the mask marks it as omitted.
    static void viewTooltipDialog(NotificationsView notificationsView, String title, String text, int defaultsMask, Object superCall) {
        // A non-null superCall always throws, before showTooltip runs.
        if (superCall != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: viewTooltipDialog");
        }
        // Only bit 2 is read: a mask of 2 or 3 passes null, a mask of 0 or 1 passes text.
        notificationsView.showTooltip(title, (defaultsMask & 2) != 0 ? null : text);
    }
}
