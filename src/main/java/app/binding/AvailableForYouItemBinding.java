/*
 * Holds direct references to the twenty-two views of a data-bound list item layout: four
 * MaterialCardView cards, first to fourth, each with a title, a highlight, a highlight description
 * and a link text, plus a top and a bottom LinearLayout. A concrete subclass must supply setItem,
 * while this class keeps the bound AvailableForYouItem in mItem and exposes it through getItem.
 * Instances come from the static bind methods, which hand an already inflated view to the
 * data-binding runtime and cast the result back to this type.
 */
package app.binding;

import androidx.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calravex.R;
import com.calravex.ui.items.creditcards.AvailableForYouItem;
import com.google.android.material.card.MaterialCardView;

public abstract class AvailableForYouItemBinding extends ViewDataBinding{
  /**
   * Protected so a subclass can store the bound item here; it starts as null.
   */
  protected AvailableForYouItem mItem;

  public final LinearLayout bottomCardsLayout;
  public final TextView firstHighlightTextView;
  public final TextView firstHighlightDescriptionTextView;
  public final MaterialCardView firstCardView;
  public final TextView firstLinkTextView;
  public final TextView firstTitleTextView;
  public final TextView fourthHighlightTextView;
  public final TextView fourthHighlightDescriptionTextView;
  public final MaterialCardView fourthCardView;
  public final TextView fourthLinkTextView;
  public final TextView fourthTitleTextView;
  public final TextView secondHighlightTextView;
  public final TextView secondHighlightDescriptionTextView;
  public final MaterialCardView secondCardView;
  public final TextView secondLinkTextView;
  public final TextView secondTitleTextView;
  public final TextView thirdHighlightTextView;
  public final TextView thirdHighlightDescriptionTextView;
  public final MaterialCardView thirdCardView;
  public final TextView thirdLinkTextView;
  public final TextView thirdTitleTextView;
  public final LinearLayout topCardsLayout;

  /**
   * Only stores the views the caller already found and forwards the binding component, root and
   * local field count to ViewDataBinding; it does no lookups or null checks of its own.
   */
  protected AvailableForYouItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomCardsLayout, TextView firstHighlightTextView, TextView firstHighlightDescriptionTextView,
      MaterialCardView firstCardView, TextView firstLinkTextView, TextView firstTitleTextView,
      TextView fourthHighlightTextView, TextView fourthHighlightDescriptionTextView, MaterialCardView fourthCardView,
      TextView fourthLinkTextView, TextView fourthTitleTextView, TextView secondHighlightTextView,
      TextView secondHighlightDescriptionTextView, MaterialCardView secondCardView, TextView secondLinkTextView,
      TextView secondTitleTextView, TextView thirdHighlightTextView, TextView thirdHighlightDescriptionTextView,
      MaterialCardView thirdCardView, TextView thirdLinkTextView, TextView thirdTitleTextView,
      LinearLayout topCardsLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomCardsLayout = bottomCardsLayout;
    this.firstHighlightTextView = firstHighlightTextView;
    this.firstHighlightDescriptionTextView = firstHighlightDescriptionTextView;
    this.firstCardView = firstCardView;
    this.firstLinkTextView = firstLinkTextView;
    this.firstTitleTextView = firstTitleTextView;
    this.fourthHighlightTextView = fourthHighlightTextView;
    this.fourthHighlightDescriptionTextView = fourthHighlightDescriptionTextView;
    this.fourthCardView = fourthCardView;
    this.fourthLinkTextView = fourthLinkTextView;
    this.fourthTitleTextView = fourthTitleTextView;
    this.secondHighlightTextView = secondHighlightTextView;
    this.secondHighlightDescriptionTextView = secondHighlightDescriptionTextView;
    this.secondCardView = secondCardView;
    this.secondLinkTextView = secondLinkTextView;
    this.secondTitleTextView = secondTitleTextView;
    this.thirdHighlightTextView = thirdHighlightTextView;
    this.thirdHighlightDescriptionTextView = thirdHighlightDescriptionTextView;
    this.thirdCardView = thirdCardView;
    this.thirdLinkTextView = thirdLinkTextView;
    this.thirdTitleTextView = thirdTitleTextView;
    this.topCardsLayout = topCardsLayout;
  }

  public abstract void setItem(AvailableForYouItem item);

  /**
   * Nullable because mItem stays null until a subclass stores an item, so callers must check
   * before using the result.
   */
  @Nullable
  public AvailableForYouItem getItem() {
    return mItem;
  }

  /**
   * Uses the data-binding default component, which may be null if none has been set globally.
   */
  public static AvailableForYouItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static AvailableForYouItemBinding bind(View view, Object component) {
    // Delegates to ViewDataBinding.bind with this item's layout id, so the runtime knows which
    // layout the view came from; the general binding it returns is cast down to this class.
    return (AvailableForYouItemBinding) bind(component, view, R.layout.item_available_for_you);
  }
}
