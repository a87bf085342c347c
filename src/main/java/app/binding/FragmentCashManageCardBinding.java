/*
 * Binds the fragment_cash_manage_card layout, whose root is a FrameLayout, into seven final
 * child-view fields. These are two fee texts, a fee ConstraintLayout, a card image label, a
 * PhysicalCardWithDetailsView, a MessageLoadLayout and a CashToolbar. inflate produces a tree that
 * is not yet attached, attaches it only on request and calls bind. bind looks up the seven
 * children by id in constructor order and throws NullPointerException naming the first id it
 * cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.calravex.cashbase.view.customview.CashToolbar;
import com.calravex.cashbase.view.message.MessageLoadLayout;
import com.calravex.ui.views.PhysicalCardWithDetailsView;

public final class FragmentCashManageCardBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, typed as FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * accountFeesText and accountFeesTitle are distinct views whose ids match their names. bind
   * checks accountFeesText first.
   */
  @NonNull
  public final TextView accountFeesText;

  @NonNull
  public final TextView accountFeesTitle;

  @NonNull
  public final ConstraintLayout cardFeesLayout;

  /**
   * Bound from the id cardImageTextView, not cardImageText.
   */
  @NonNull
  public final TextView cardImageText;

  @NonNull
  public final PhysicalCardWithDetailsView cardWithDetailsView;

  @NonNull
  public final MessageLoadLayout messageLoadLayout;

  /**
   * The layout's toolbar view must be a CashToolbar, or assigning the lookup result throws
   * ClassCastException.
   */
  @NonNull
  public final CashToolbar toolbar;

  private FragmentCashManageCardBinding(@NonNull FrameLayout rootView,
      @NonNull TextView accountFeesText, @NonNull TextView accountFeesTitle,
      @NonNull ConstraintLayout cardFeesLayout, @NonNull TextView cardImageText,
      @NonNull PhysicalCardWithDetailsView cardWithDetailsView,
      @NonNull MessageLoadLayout messageLoadLayout, @NonNull CashToolbar toolbar) {
    this.rootView = rootView;
    this.accountFeesText = accountFeesText;
    this.accountFeesTitle = accountFeesTitle;
    this.cardFeesLayout = cardFeesLayout;
    this.cardImageText = cardImageText;
    this.cardWithDetailsView = cardWithDetailsView;
    this.messageLoadLayout = messageLoadLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCashManageCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the call returns the FrameLayout root that bind casts. A
    // null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_cash_manage_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCashManageCardBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.accountFeesText;
      TextView accountFeesText = ViewBindings.findChildViewById(rootView, id);
      if (accountFeesText == null) {
        break missingId;
      }

      id = R.id.accountFeesTitle;
      TextView accountFeesTitle = ViewBindings.findChildViewById(rootView, id);
      if (accountFeesTitle == null) {
        break missingId;
      }

      id = R.id.cardFeesLayout;
      ConstraintLayout cardFeesLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardFeesLayout == null) {
        break missingId;
      }

      // If the first three ids resolve and this one does not, id holds cardImageTextView and the
      // thrown message names it.
      id = R.id.cardImageTextView;
      TextView cardImageText = ViewBindings.findChildViewById(rootView, id);
      if (cardImageText == null) {
        break missingId;
      }

      id = R.id.cardWithDetailsView;
      PhysicalCardWithDetailsView cardWithDetailsView = ViewBindings.findChildViewById(rootView, id);
      if (cardWithDetailsView == null) {
        break missingId;
      }

      id = R.id.messageLoadLayout;
      MessageLoadLayout messageLoadLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageLoadLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CashToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // All seven lookups succeeded. The root must be a FrameLayout, or this cast throws
      // ClassCastException.
      return new FragmentCashManageCardBinding((FrameLayout) rootView, accountFeesText,
          accountFeesTitle, cardFeesLayout, cardImageText, cardWithDetailsView, messageLoadLayout,
          toolbar);
    }
    // getResourceName turns the failing id into its resource name. An id without a resource entry
    // makes it throw Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
