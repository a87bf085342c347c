package share;

import injection.FragmentInjector;

public abstract class ShareDialogFragmentInjector implements FragmentInjector {
    /**
     * Writes the field directly and replaces any presenter already set.
     */
    public static void injectPresenter(ShareDialogFragment shareDialogFragment, SharePresenter sharePresenter) {
        shareDialogFragment.presenter = sharePresenter;
    }
}
