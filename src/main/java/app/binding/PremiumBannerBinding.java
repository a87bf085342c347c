/*
 * Binds a layout whose root is itself the premium report banner view, so there are no children to
 * find. bind casts the given view and stores it as both root and banner.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.calravex.ui.views.PremiumReportPelriRoBannerView;

@SuppressWarnings({
        "unused",
        "unchecked",
        "rawtypes"
})
public final class PremiumBannerBinding implements ViewBinding {
    @NonNull
    private final PremiumReportPelriRoBannerView root;

    @NonNull
    public final PremiumReportPelriRoBannerView banner;

    private PremiumBannerBinding(@NonNull final PremiumReportPelriRoBannerView root,
            @NonNull final PremiumReportPelriRoBannerView banner) {
        this.root = root;
        this.banner = banner;
    }

    @Override
    @NonNull
    public PremiumReportPelriRoBannerView getRoot() {
        return root;
    }

    @NonNull
    public static PremiumBannerBinding bind(@NonNull final View rootView) {
        // The explicit check throws a NullPointerException naming rootView. Otherwise the cast
        // below would let a null through into both fields.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        final PremiumReportPelriRoBannerView banner = (PremiumReportPelriRoBannerView) rootView;
        return new PremiumBannerBinding(banner, banner);
    }
}
