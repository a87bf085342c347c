package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.calravex.cashbase.analytics.view.linearlayout.TrackLinearLayout;
import com.calravex.cashbase.analytics.view.textview.TrackTextView;
import com.calravex.cashbase.view.customview.CashToolbar;
import com.calravex.ui.views.CarouselView;

/**
 * The View binding class for a fragment
 * <p>
 * Used for content of {@code fragment_cash_credit_building_marketing}
 */
public final class CreditBuildingMarketingBinding implements ViewBinding {
    /**
     * bind casts rootView to TrackLinearLayout. A layout whose root has any other type fails there
     * with ClassCastException, not the NullPointerException documented for missing views.
     */
    private final TrackLinearLayout root;


    /**
     * View from {@code app/src/main/res/layout/fragment_cash_credit_building_marketing.xml}
     */
    public final TrackTextView actionButton;



    /**
     * View from {@code app/src/main/res/layout/fragment_cash_credit_building_marketing.xml}
     */
    public final CarouselView carouselView;



    /**
     * View from {@code app/src/main/res/layout/fragment_cash_credit_building_marketing.xml}
     */
    public final TrackTextView learnMoreButton;



    /**
     * View from {@code app/src/main/res/layout/fragment_cash_credit_building_marketing.xml}
     */
    public final TextView titleTextView;



    /**
     * View from {@code app/src/main/res/layout/fragment_cash_credit_building_marketing.xml}
     */
    public final CashToolbar toolbar;


    /**
     * Private so that instances come only from bind. bind has already rejected null for every
     * view, so these public fields are never null.
     */
    private CreditBuildingMarketingBinding(TrackLinearLayout root, TrackTextView actionButton,
                                           CarouselView carouselView, TrackTextView learnMoreButton,
                                           TextView titleTextView, CashToolbar toolbar) {
        this.root = root;
        this.actionButton = actionButton;
        this.carouselView = carouselView;
        this.learnMoreButton = learnMoreButton;
        this.titleTextView = titleTextView;
        this.toolbar = toolbar;
    }

    /**
     *
     * Returns the root view of the layout.
     *
     * @return The root {@link TrackLinearLayout} view.
     */
    @Override
    public TrackLinearLayout getRoot() {
        return root;
    }

    /**
     * Binds the provided {@link View} to a new instance of {@code CreditBuildingMarketingBinding}.
     *
     * @param rootView The root view to bind.
     * @return A new {@code CreditBuildingMarketingBinding} instance.
     * @throws NullPointerException If any required view is missing.
     */
    @NonNull
    public static CreditBuildingMarketingBinding bind(@NonNull View rootView) {
        // Holds the id currently being looked up. After a break it still names the view that was
        // not found, which the exception below reports.
        int id;
        // Every failed lookup breaks out of this block. A full pass returns from inside it, so the
        // code after the block runs only for a missing view.
        missingId: {
            id = R.id.actionButton;
            // findChildViewById is generic, so this assignment is an unchecked cast. A view that
            // has the id but a different type throws ClassCastException here rather than returning
            // null.
            TrackTextView actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            id = R.id.carouselView;
            CarouselView carouselView = ViewBindings.findChildViewById(rootView, id);
            if (carouselView == null) {
                break missingId;
            }

            id = R.id.learnMoreButton;
            TrackTextView learnMoreButton = ViewBindings.findChildViewById(rootView, id);
            if (learnMoreButton == null) {
                break missingId;
            }

            id = R.id.titleTextView;
            TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
            if (titleTextView == null) {
                break missingId;
            }

            id = R.id.toolbar;
            CashToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            return new CreditBuildingMarketingBinding((TrackLinearLayout) rootView, actionButton,
                    carouselView, learnMoreButton, titleTextView, toolbar);
        }
        // getResourceName yields the package:type/entry form of the id. The message therefore
        // names the layout entry, not a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     *
     * Inflates the layout and returns a new {@code CreditBuildingMarketingBinding} instance.
     *
     * @param inflater The LayoutInflater.
     * @param parent The parent ViewGroup.
     * @param attachToParent Whether to attach the inflated layout to the parent.
     * @return The inflated {@code CreditBuildingMarketingBinding}.
     */
    @NonNull
    public static CreditBuildingMarketingBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, inflate returns the layout's own root (true would return
        // parent) but still builds layout params from parent. addView then attaches the root by
        // hand.
        View root = inflater.inflate(R.layout.fragment_cash_credit_building_marketing, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after addView. A missing view therefore throws with the root already added to
        // parent.
        return bind(root);
    }
}
