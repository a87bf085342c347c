/*
 * Wraps a layout whose root is itself the banner view, so the binding exposes that one view twice,
 * as the root and as banner.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.calravex.ui.views.overview.CashEnrolBannerModuleView;

public final class CashEnrolBannerBinding implements ViewBinding {
    @NonNull
    private final CashEnrolBannerModuleView rootView;

    @NonNull
    public final CashEnrolBannerModuleView banner;

    private CashEnrolBannerBinding(@NonNull CashEnrolBannerModuleView rootView,
            @NonNull CashEnrolBannerModuleView banner) {
        this.rootView = rootView;
        this.banner = banner;
    }

    @Override
    @NonNull
    public CashEnrolBannerModuleView getRoot() {
        return rootView;
    }

    @NonNull
    public static CashEnrolBannerBinding bind(@NonNull View rootView) {
        // The explicit check throws a NullPointerException naming the argument. A non-null view
        // that is not a CashEnrolBannerModuleView fails at the cast below with ClassCastException
        // instead.
        if (rootView == null) {
          throw new NullPointerException("rootView");
        }

        CashEnrolBannerModuleView banner = (CashEnrolBannerModuleView) rootView;
        return new CashEnrolBannerBinding(banner, banner);
    }
}
