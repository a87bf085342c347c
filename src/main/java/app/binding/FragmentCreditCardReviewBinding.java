/*
 * Declares the data-binding base for the credit card review screen. It has typed fields for the
 * screen's images, rating bar, text inputs with their layouts, barriers, result layouts, submit
 * button and toolbar, plus a slot for a CreditCardReviewViewModel. The class is abstract. Both
 * inflate overloads delegate to ViewDataBinding.inflateInternal, which inflates the layout and
 * returns the concrete binding for it through the chosen binding component. setViewModel is left
 * to that concrete class, while getViewModel reads the protected mViewModel field it shares with
 * that subclass.
 */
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
public abstract class FragmentCreditCardReviewBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView creditCardImage;

    @NonNull
    public final AppCompatTextView actionText;

    @NonNull
    public final AppCompatImageView actionImage;

    @NonNull
    public final RatingBar ratingBar;

    @NonNull
    public final AppCompatTextView htmlText;

    @NonNull
    public final AppCompatTextView linkText;

    @NonNull
    public final AppCompatTextView captionText;

    /**
     * titleInput is the edit field and titleInputLayout its Material wrapper; subtitleInput and
     * bodyInput pair with their own layouts in the same way, so each input has two fields.
     */
    @NonNull
    public final TextInputEditText titleInput;

    @NonNull
    public final TextInputLayout titleInputLayout;

    /**
     * A ConstraintLayout Barrier is a helper that positions other views and draws nothing, yet it
     * is still held here like the visible views.
     */
    @NonNull
    public final Barrier reviewEditCardBarrier;

    @NonNull
    public final AppCompatTextView optionText;

    @NonNull
    public final TextInputEditText subtitleInput;

    @NonNull
    public final TextInputLayout subtitleInputLayout;

    @NonNull
    public final AppCompatTextView reviewOverallRatingText;

    @NonNull
    public final AppCompatTextView ratingNoteText;

    @NonNull
    public final AppCompatTextView cardActionText;

    @NonNull
    public final AppCompatButton submitButton;

    @NonNull
    public final Barrier reviewSubmittedBarrier;

    @NonNull
    public final LinearLayout successLayout;

    @NonNull
    public final AppCompatTextView reviewSubmittedErrorText;

    @NonNull
    public final LinearLayout messageLayout;

    @NonNull
    public final AppCompatTextView reviewSubmittedSuccessSubTitleText;

    @NonNull
    public final AppCompatTextView reviewSubmittedSuccessText;

    @NonNull
    public final AppCompatTextView reviewSubtitleText;

    @NonNull
    public final TextInputEditText bodyInput;

    @NonNull
    public final TextInputLayout bodyInputLayout;

    @NonNull
    public final AppCompatTextView reviewTitleText;

    @NonNull
    public final AppCompatTextView reviewWriteAReviewText;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Shared with the concrete binding and protected so that subclass can write it; it is null
     * until a view model is stored.
     */
    protected CreditCardReviewViewModel mViewModel;

    /**
     * Called by the concrete binding. bindingComponent and localFieldCount go unchanged to
     * ViewDataBinding, which uses the count as the number of observed fields it tracks. Every view
     * argument is stored as given.
     */
    protected FragmentCreditCardReviewBinding(@Nullable Object bindingComponent, @NonNull View root,
            int localFieldCount, @NonNull AppCompatImageView creditCardImage,
            @NonNull AppCompatTextView actionText, @NonNull AppCompatImageView actionImage,
            @NonNull RatingBar ratingBar, @NonNull AppCompatTextView htmlText,
            @NonNull AppCompatTextView linkText, @NonNull AppCompatTextView captionText,
            @NonNull TextInputEditText titleInput, @NonNull TextInputLayout titleInputLayout,
            @NonNull Barrier reviewEditCardBarrier, @NonNull AppCompatTextView optionText,
            @NonNull TextInputEditText subtitleInput, @NonNull TextInputLayout subtitleInputLayout,
            @NonNull AppCompatTextView reviewOverallRatingText, @NonNull AppCompatTextView ratingNoteText,
            @NonNull AppCompatTextView cardActionText, @NonNull AppCompatButton submitButton,
            @NonNull Barrier reviewSubmittedBarrier, @NonNull LinearLayout successLayout,
            @NonNull AppCompatTextView reviewSubmittedErrorText, @NonNull LinearLayout messageLayout,
            @NonNull AppCompatTextView reviewSubmittedSuccessSubTitleText, @NonNull AppCompatTextView reviewSubmittedSuccessText,
            @NonNull AppCompatTextView reviewSubtitleText, @NonNull TextInputEditText bodyInput,
            @NonNull TextInputLayout bodyInputLayout, @NonNull AppCompatTextView reviewTitleText,
            @NonNull AppCompatTextView reviewWriteAReviewText, @NonNull Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.creditCardImage = creditCardImage;
        this.actionText = actionText;
        this.actionImage = actionImage;
        this.ratingBar = ratingBar;
        this.htmlText = htmlText;
        this.linkText = linkText;
        this.captionText = captionText;
        this.titleInput = titleInput;
        this.titleInputLayout = titleInputLayout;
        this.reviewEditCardBarrier = reviewEditCardBarrier;
        this.optionText = optionText;
        this.subtitleInput = subtitleInput;
        this.subtitleInputLayout = subtitleInputLayout;
        this.reviewOverallRatingText = reviewOverallRatingText;
        this.ratingNoteText = ratingNoteText;
        this.cardActionText = cardActionText;
        this.submitButton = submitButton;
        this.reviewSubmittedBarrier = reviewSubmittedBarrier;
        this.successLayout = successLayout;
        this.reviewSubmittedErrorText = reviewSubmittedErrorText;
        this.messageLayout = messageLayout;
        this.reviewSubmittedSuccessSubTitleText = reviewSubmittedSuccessSubTitleText;
        this.reviewSubmittedSuccessText = reviewSubmittedSuccessText;
        this.reviewSubtitleText = reviewSubtitleText;
        this.bodyInput = bodyInput;
        this.bodyInputLayout = bodyInputLayout;
        this.reviewTitleText = reviewTitleText;
        this.reviewWriteAReviewText = reviewWriteAReviewText;
        this.toolbar = toolbar;
    }

    /**
     * Uses DataBindingUtil.getDefaultComponent(), so binding adapters come from the app-wide
     * default component; that value is null when no default has been set, which the nullable
     * parameter of the other overload allows.
     */
    @NonNull
    public static FragmentCreditCardReviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true the inflated tree is added to root. The result is the concrete
     * binding for fragment_credit_card_review, and inflateInternal's generic return type lets it
     * come back as this type without an explicit cast.
     */
    @NonNull
    public static FragmentCreditCardReviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_credit_card_review, root, attachToRoot, component);
    }

    /**
     * The parameter is nullable, so callers may pass null; how the model is stored and applied is
     * decided by the concrete binding.
     */
    public abstract void setViewModel(@Nullable CreditCardReviewViewModel viewModel);

    /**
     * Returns the field directly, so the result is the last value the subclass stored, or null if
     * none has been stored.
     */
    @Nullable
    public CreditCardReviewViewModel getViewModel() {
        return mViewModel;
    }
}
