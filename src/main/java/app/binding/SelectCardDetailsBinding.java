/*
 * Declares the typed child fields, a listener slot and the factory methods of the data-binding
 * class for the fragment_select_a_card_details layout. The class is abstract: inflate obtains a
 * concrete instance from ViewDataBinding.inflateInternal and casts it to this type. The
 * constructor forwards the component, root and local field count to ViewDataBinding, then sets
 * each final view field once.
 */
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

public abstract class SelectCardDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton appCompatButton;

  @NonNull
  public final AppCompatImageView headerImage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView subTitleText;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View viewDivider;

  /**
   * Protected slot matching the abstract setter below; nothing in this class writes it.
   */
  protected CreditCardReviewListener mCardReview;

  protected SelectCardDetailsBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull AppCompatButton appCompatButton,
      @NonNull AppCompatImageView headerImage, @NonNull RecyclerView recyclerView,
      @NonNull AppCompatTextView subTitleText, @NonNull AppCompatTextView titleText,
      @NonNull Toolbar toolbar, @NonNull View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatButton = appCompatButton;
    this.headerImage = headerImage;
    this.recyclerView = recyclerView;
    this.subTitleText = subTitleText;
    this.titleText = titleText;
    this.toolbar = toolbar;
    this.viewDivider = viewDivider;
  }

  /**
   * Left to subclasses; the null annotation allows clearing the listener.
   */
  public abstract void setCardReviewListener(@Nullable CreditCardReviewListener cardReviewListener);

  @NonNull
  public static SelectCardDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which may be null; the four-argument overload
    // accepts a specific one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SelectCardDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast is valid only because this layout resource belongs to this binding type.
    return (SelectCardDetailsBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_select_a_card_details, root, attachToRoot, component);
  }
}
