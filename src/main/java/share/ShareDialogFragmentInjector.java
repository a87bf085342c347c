/*
 * Member injection for ShareDialogFragment: injectPresenter writes the given SharePresenter into
 * the fragment's presenter field.
 */
package share;

import dagger.MembersInjector;

public abstract class ShareDialogFragmentInjector implements MembersInjector {
    public static void injectPresenter(ShareDialogFragment shareDialogFragment, SharePresenter sharePresenter) {
        shareDialogFragment.presenter = sharePresenter;
    }
}
