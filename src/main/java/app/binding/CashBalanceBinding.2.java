package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.calravex.cashbase.analytics.view.imageview.TrackImageView;
import com.calravex.cashbase.analytics.view.textview.TrackTextView;
import com.calravex.ui.views.BaseBannerView;

/**
 * View binding for the cash balance layout.
 */
public final class CashBalanceBinding implements ViewBinding {

    /**
     * Every field is non-null: bind returns an instance only after all nine child lookups have
     * succeeded, and throws otherwise.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout addMoneyButtonLayout;

    @NonNull
    public final ImageView balanceInfoIcon;

    @NonNull
    public final TextView balanceText;

    @NonNull
    public final TrackTextView addMoneyButton;

    @NonNull
    public final ImageView cardImage;

    @NonNull
    public final BaseBannerView coverMeBanner;

    @NonNull
    public final TrackImageView questionIcon;

    @NonNull
    public final TextView frozenText;

    @NonNull
    public final TextView subtitleText;

    /**
     * Private, so instances come only from bind, which has already checked every argument.
     */
    private CashBalanceBinding(@NonNull LinearLayout rootView,
                               @NonNull LinearLayout addMoneyButtonLayout,
                               @NonNull ImageView balanceInfoIcon,
                               @NonNull TextView balanceText,
                               @NonNull TrackTextView addMoneyButton,
                               @NonNull ImageView cardImage,
                               @NonNull BaseBannerView coverMeBanner,
                               @NonNull TrackImageView questionIcon,
                               @NonNull TextView frozenText,
                               @NonNull TextView subtitleText) {
        this.rootView = rootView;
        this.addMoneyButtonLayout = addMoneyButtonLayout;
        this.balanceInfoIcon = balanceInfoIcon;
        this.balanceText = balanceText;
        this.addMoneyButton = addMoneyButton;
        this.cardImage = cardImage;
        this.coverMeBanner = coverMeBanner;
        this.questionIcon = questionIcon;
        this.frozenText = frozenText;
        this.subtitleText = subtitleText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Binds an already inflated tree. rootView must be a LinearLayout, and each ID below must
     * belong to one of its descendants. ViewBindings.findChildViewById searches only the
     * children's subtrees, so the root's own ID never matches.
     */
    @NonNull
    public static CashBalanceBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress, so after a break it names the first view that
        // was not found.
        int id;
        // Every failed lookup breaks out of this block to the throw below; the return is the only
        // normal exit.
        missingElements:
        {
            id = R.id.add_money_button_layout;
            LinearLayout addMoneyButtonLayout = ViewBindings.findChildViewById(rootView, id);
            if (addMoneyButtonLayout == null) {
                break missingElements;
            }

            id = R.id.balanceInfoIconImg;
            ImageView balanceInfoIcon = ViewBindings.findChildViewById(rootView, id);
            if (balanceInfoIcon == null) {
                break missingElements;
            }

            id = R.id.balanceTv;
            TextView balanceText = ViewBindings.findChildViewById(rootView, id);
            if (balanceText == null) {
                break missingElements;
            }

            id = R.id.btn_add_money;
            TrackTextView addMoneyButton = ViewBindings.findChildViewById(rootView, id);
            if (addMoneyButton == null) {
                break missingElements;
            }

            id = R.id.cardIv;
            ImageView cardImage = ViewBindings.findChildViewById(rootView, id);
            if (cardImage == null) {
                break missingElements;
            }

            id = R.id.coverMeBanner;
            BaseBannerView coverMeBanner = ViewBindings.findChildViewById(rootView, id);
            if (coverMeBanner == null) {
                break missingElements;
            }

            id = R.id.questionIconIv;
            TrackImageView questionIcon = ViewBindings.findChildViewById(rootView, id);
            if (questionIcon == null) {
                break missingElements;
            }

            id = R.id.tvFrozen;
            TextView frozenText = ViewBindings.findChildViewById(rootView, id);
            if (frozenText == null) {
                break missingElements;
            }

            id = R.id.tvSubtitle;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingElements;
            }

            // The root is cast only after all lookups succeed, so a missing view is reported
            // before a root of the wrong type, which would throw ClassCastException.
            return new CashBalanceBinding((LinearLayout) rootView, addMoneyButtonLayout,
                    balanceInfoIcon, balanceText, addMoneyButton, cardImage,
                    coverMeBanner, questionIcon, frozenText, subtitleText);
        }
        // Only the first missing ID in lookup order is reported, even if several are absent.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
