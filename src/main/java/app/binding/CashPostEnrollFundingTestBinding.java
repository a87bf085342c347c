/*
 * Gives typed access to the views of the post-enrollment funding screen: the add-money button, the
 * doThisLaterButton text, the header, a carousel with its subheader and day text, a single-item
 * image and day text, and three step views. Either inflate overload builds the tree from the
 * layout resource and passes its root to bind. bind finds each required child by id in declaration
 * order and throws on the first one missing. Otherwise it constructs the unchanging binding
 * through the private constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.calravex.ui.views.CarouselView;

public final class CashPostEnrollFundingTestBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button addMoneyButton;

  @NonNull
  public final TextView carouselCashCardDays;

  @NonNull
  public final TextView carouselSubheader;

  @NonNull
  public final CarouselView carouselView;

  @NonNull
  public final RelativeLayout contentLayout;

  /**
   * Typed as a TextView although named as a button, so only TextView members are available through
   * this field.
   */
  @NonNull
  public final TextView doThisLaterButton;

  @NonNull
  public final TextView header;

  @NonNull
  public final TextView oneItemCashCardDays;

  @NonNull
  public final ImageView oneItemImage;

  /**
   * step1, step2 and step3 are held as plain View, so callers get no subtype-specific methods
   * without casting.
   */
  @NonNull
  public final View step1;

  @NonNull
  public final View step2;

  @NonNull
  public final View step3;

  /**
   * Private; bind is its only caller and passes views it has already checked for null. The order
   * must match this parameter list, since most parameters share the TextView or View type.
   */
  private CashPostEnrollFundingTestBinding(@NonNull NestedScrollView rootView,
      @NonNull Button addMoneyButton, @NonNull TextView carouselCashCardDays,
      @NonNull TextView carouselSubheader, @NonNull CarouselView carouselView,
      @NonNull RelativeLayout contentLayout, @NonNull TextView doThisLaterButton,
      @NonNull TextView header, @NonNull TextView oneItemCashCardDays,
      @NonNull ImageView oneItemImage, @NonNull View step1, @NonNull View step2,
      @NonNull View step3) {
    this.rootView = rootView;
    this.addMoneyButton = addMoneyButton;
    this.carouselCashCardDays = carouselCashCardDays;
    this.carouselSubheader = carouselSubheader;
    this.carouselView = carouselView;
    this.contentLayout = contentLayout;
    this.doThisLaterButton = doThisLaterButton;
    this.header = header;
    this.oneItemCashCardDays = oneItemCashCardDays;
    this.oneItemImage = oneItemImage;
    this.step1 = step1;
    this.step2 = step2;
    this.step3 = step3;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument overload with no parent and no attachment, so the root is
   * inflated without layout parameters from any container.
   */
  @NonNull
  public static CashPostEnrollFundingTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout parameters during inflation. Attachment happens afterwards
   * through addView, and only when attachToParent is true, which then needs a non-null parent.
   */
  @NonNull
  public static CashPostEnrollFundingTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_cash_postenroll_fundingtest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Sets id before each lookup so a failed one leaves it pointing at the missing view. For
   * example, if the layout lacked step2, the first ten lookups succeed, id is left at R.id.step2,
   * step3 is never searched, and the thrown message carries step2's resource name.
   */
  @NonNull
  public static CashPostEnrollFundingTestBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.addMoneyButton;
      Button addMoneyButton = ViewBindings.findChildViewById(rootView, id);
      if (addMoneyButton == null) {
        break missingId;
      }

      id = R.id.carouselCashCardDays;
      TextView carouselCashCardDays = ViewBindings.findChildViewById(rootView, id);
      if (carouselCashCardDays == null) {
        break missingId;
      }

      id = R.id.carouselSubheader;
      TextView carouselSubheader = ViewBindings.findChildViewById(rootView, id);
      if (carouselSubheader == null) {
        break missingId;
      }

      id = R.id.carouselView;
      CarouselView carouselView = ViewBindings.findChildViewById(rootView, id);
      if (carouselView == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.doThisLaterButton;
      TextView doThisLaterButton = ViewBindings.findChildViewById(rootView, id);
      if (doThisLaterButton == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.oneItemCashCardDays;
      TextView oneItemCashCardDays = ViewBindings.findChildViewById(rootView, id);
      if (oneItemCashCardDays == null) {
        break missingId;
      }

      id = R.id.oneItemImage;
      ImageView oneItemImage = ViewBindings.findChildViewById(rootView, id);
      if (oneItemImage == null) {
        break missingId;
      }

      id = R.id.step1;
      View step1 = ViewBindings.findChildViewById(rootView, id);
      if (step1 == null) {
        break missingId;
      }

      id = R.id.step2;
      View step2 = ViewBindings.findChildViewById(rootView, id);
      if (step2 == null) {
        break missingId;
      }

      id = R.id.step3;
      View step3 = ViewBindings.findChildViewById(rootView, id);
      if (step3 == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose root is not a NestedScrollView fails
      // here with ClassCastException after all children were found.
      return new CashPostEnrollFundingTestBinding((NestedScrollView) rootView, addMoneyButton,
          carouselCashCardDays, carouselSubheader, carouselView, contentLayout, doThisLaterButton,
          header, oneItemCashCardDays, oneItemImage, step1, step2, step3);
    }
    // Only reachable by a break. The id is turned into its full resource name for the message, and
    // only the first missing view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
