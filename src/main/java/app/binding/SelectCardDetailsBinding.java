package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calravex.R;
import com.calravex.ui.profile.creditCardReview.CreditCardReviewListener;

/**
 * Abstract data binding for fragment_select_a_card_details. Setting the card review listener is
 * left to a subclass, and mCardReview is protected so that subclass can keep the value.
 */
public abstract class SelectCardDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton primaryButton;

  @NonNull
  public final AppCompatImageView headerImage;

  @NonNull
  public final RecyclerView itemsList;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View dividerView;

  protected CreditCardReviewListener mCardReview;

  protected SelectCardDetailsBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull AppCompatButton primaryButton,
      @NonNull AppCompatImageView headerImage, @NonNull RecyclerView itemsList,
      @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView subtitleText,
      @NonNull Toolbar toolbar, @NonNull View dividerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.headerImage = headerImage;
    this.itemsList = itemsList;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.toolbar = toolbar;
    this.dividerView = dividerView;
  }

  public abstract void setCardReviewListener(@Nullable CreditCardReviewListener cardReviewListener);

  @NonNull
  public static SelectCardDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SelectCardDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal picks the binding class for this layout id. The cast fails if that class is
    // not a SelectCardDetailsBinding.
    return (SelectCardDetailsBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_select_a_card_details, root, attachToRoot, component);
  }
}
