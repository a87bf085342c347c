package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calravex.R;
import com.calravex.ui.profile.creditCardReview.CreditCardReviewViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Data binding for the {@code fragment_credit_card_review} layout.
 */
public abstract class CreditCardReviewBinding3 extends ViewDataBinding {
    /**
     * Every view field is final and set once in the constructor. The class is abstract, so a
     * subclass passes these views in the exact parameter order below; reordering parameters
     * silently swaps views of the same type.
     */
    @NonNull
    public final AppCompatImageView backIcon;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatImageView infoIcon;

    @NonNull
    public final RatingBar ratingBar;

    @NonNull
    public final AppCompatTextView ratingLabel;

    @NonNull
    public final AppCompatTextView nameLabel;

    @NonNull
    public final AppCompatTextView headerText;

    @NonNull
    public final TextInputEditText nameInput;

    @NonNull
    public final TextInputLayout nameInputLayout;

    @NonNull
    public final Barrier nameBarrier;

    @NonNull
    public final AppCompatTextView emailLabel;

    @NonNull
    public final TextInputEditText emailInput;

    @NonNull
    public final TextInputLayout emailInputLayout;

    @NonNull
    public final AppCompatTextView addressLabel;

    @NonNull
    public final AppCompatTextView addressText;

    @NonNull
    public final AppCompatTextView phoneLabel;

    @NonNull
    public final AppCompatButton submitButton;

    @NonNull
    public final Barrier footerBarrier;

    @NonNull
    public final LinearLayout detailsLayout;

    @NonNull
    public final AppCompatTextView detailsText;

    @NonNull
    public final LinearLayout actionsLayout;

    @NonNull
    public final AppCompatTextView actionText;

    @NonNull
    public final AppCompatTextView noteText;

    @NonNull
    public final AppCompatTextView limitText;

    @NonNull
    public final TextInputEditText cardInput;

    @NonNull
    public final TextInputLayout cardInputLayout;

    @NonNull
    public final AppCompatTextView errorText;

    @NonNull
    public final AppCompatTextView helperText;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Not set by the constructor, so it stays null until a subclass assigns it, for example
     * through setViewModel.
     */
    protected CreditCardReviewViewModel viewModel;

    protected CreditCardReviewBinding3(@Nullable Object bindingComponent, @NonNull View root,
            int localFieldCount, @NonNull AppCompatImageView backIcon,
            @NonNull AppCompatTextView titleText, @NonNull AppCompatImageView infoIcon,
            @NonNull RatingBar ratingBar, @NonNull AppCompatTextView ratingLabel,
            @NonNull AppCompatTextView nameLabel, @NonNull AppCompatTextView headerText,
            @NonNull TextInputEditText nameInput, @NonNull TextInputLayout nameInputLayout,
            @NonNull Barrier nameBarrier, @NonNull AppCompatTextView emailLabel,
            @NonNull TextInputEditText emailInput, @NonNull TextInputLayout emailInputLayout,
            @NonNull AppCompatTextView addressLabel, @NonNull AppCompatTextView addressText,
            @NonNull AppCompatTextView phoneLabel, @NonNull AppCompatButton submitButton,
            @NonNull Barrier footerBarrier, @NonNull LinearLayout detailsLayout,
            @NonNull AppCompatTextView detailsText, @NonNull LinearLayout actionsLayout,
            @NonNull AppCompatTextView actionText, @NonNull AppCompatTextView noteText,
            @NonNull AppCompatTextView limitText, @NonNull TextInputEditText cardInput,
            @NonNull TextInputLayout cardInputLayout, @NonNull AppCompatTextView errorText,
            @NonNull AppCompatTextView helperText, @NonNull Toolbar toolbar) {
        // localFieldCount goes to ViewDataBinding, which uses it to track the observable fields
        // this layout binds to; it must be set before any field is used.
        super(bindingComponent, root, localFieldCount);
        this.backIcon = backIcon;
        this.titleText = titleText;
        this.infoIcon = infoIcon;
        this.ratingBar = ratingBar;
        this.ratingLabel = ratingLabel;
        this.nameLabel = nameLabel;
        this.headerText = headerText;
        this.nameInput = nameInput;
        this.nameInputLayout = nameInputLayout;
        this.nameBarrier = nameBarrier;
        this.emailLabel = emailLabel;
        this.emailInput = emailInput;
        this.emailInputLayout = emailInputLayout;
        this.addressLabel = addressLabel;
        this.addressText = addressText;
        this.phoneLabel = phoneLabel;
        this.submitButton = submitButton;
        this.footerBarrier = footerBarrier;
        this.detailsLayout = detailsLayout;
        this.detailsText = detailsText;
        this.actionsLayout = actionsLayout;
        this.actionText = actionText;
        this.noteText = noteText;
        this.limitText = limitText;
        this.cardInput = cardInput;
        this.cardInputLayout = cardInputLayout;
        this.errorText = errorText;
        this.helperText = helperText;
        this.toolbar = toolbar;
    }

    @NonNull
    public static CreditCardReviewBinding3 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component from DataBindingUtil, which is null unless one was
        // set app-wide.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CreditCardReviewBinding3 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot pass straight to inflateInternal, which returns a subclass
        // instance unchecked-cast to this type. The layout must therefore be the data-binding
        // layout generated for this class.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_credit_card_review, root, attachToRoot, component);
    }

    /**
     * Abstract because only the subclass knows how the model feeds the layout's binding
     * expressions; the annotation allows null.
     */
    public abstract void setViewModel(@Nullable CreditCardReviewViewModel viewModel);
}
