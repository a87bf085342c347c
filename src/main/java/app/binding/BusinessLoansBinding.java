/*
 * Binds the business-loans view to its fourteen required child views. inflate adds the layout's
 * views straight into the given parent and then binds that parent, so the parent must itself be a
 * BusinessLoansView. bind looks up each child by id inside a labeled block. The first id that is
 * not found breaks out with id still holding it, and the code after the block turns it into a
 * resource name for the thrown NullPointerException.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.calravex.ui.views.BusinessLoansView;
import com.calravex.ui.views.ButtonWithIconView;
import com.calravex.ui.views.TooltipText;

/**
 * The layout's root is itself the BusinessLoansView, so rootView and businessLoansView are the
 * same object. The views that BusinessLoansView inflates into itself are bound with it.
 */
public final class BusinessLoansBinding implements ViewBinding {
  @NonNull
  private final BusinessLoansView rootView;

  @NonNull
  public final BusinessLoansView businessLoansView;

  public final ButtonWithIconView applyNowButton;

  /**
   * aprRow, loanAmountRow and termRow are ConstraintLayout Groups. A Group controls the visibility
   * of the views it references rather than containing them.
   */
  public final Group aprRow;

  public final TextView aprTextView;

  public final TooltipText aprToolTip;

  public final TextView bulletTextView;

  public final TextView loanAmountLabel;

  public final Group loanAmountRow;

  public final TextView loanAmountTextView;

  public final TextView loanHelpTextView;

  public final Group termRow;

  public final TextView termTextView;

  public final TextView termValueTextView;

  public final ImageView topLogoImageView;

  public final TextView topTitleTextView;

  private BusinessLoansBinding(@NonNull BusinessLoansView rootView,
      @NonNull BusinessLoansView businessLoansView, ButtonWithIconView applyNowButton, Group aprRow,
      TextView aprTextView, TooltipText aprToolTip, TextView bulletTextView,
      TextView loanAmountLabel, Group loanAmountRow, TextView loanAmountTextView,
      TextView loanHelpTextView, Group termRow, TextView termTextView,
      TextView termValueTextView, ImageView topLogoImageView, TextView topTitleTextView) {
    this.rootView = rootView;
    this.businessLoansView = businessLoansView;
    this.applyNowButton = applyNowButton;
    this.aprRow = aprRow;
    this.aprTextView = aprTextView;
    this.aprToolTip = aprToolTip;
    this.bulletTextView = bulletTextView;
    this.loanAmountLabel = loanAmountLabel;
    this.loanAmountRow = loanAmountRow;
    this.loanAmountTextView = loanAmountTextView;
    this.loanHelpTextView = loanHelpTextView;
    this.termRow = termRow;
    this.termTextView = termTextView;
    this.termValueTextView = termValueTextView;
    this.topLogoImageView = topLogoImageView;
    this.topTitleTextView = topTitleTextView;
  }

  @Override
  @NonNull
  public BusinessLoansView getRoot() {
    return rootView;
  }

  @NonNull
  public static BusinessLoansBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The check is explicit because parent is both the inflation target and the view passed to
    // bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent. Its return value is not needed,
    // because bind works on parent.
    inflater.inflate(R.layout.view_business_loans, parent);
    return bind(parent);
  }

  @NonNull
  public static BusinessLoansBinding bind(@NonNull View rootView) {
    // A null root is rejected here, before the cast. A root of any other view type fails the cast
    // with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast runs before any lookup, so a root of the wrong type fails here and not with a
    // missing-id error.
    BusinessLoansView businessLoansView = (BusinessLoansView) rootView;

    // id is declared outside the block so that its last value survives the break and names the
    // missing view.
    int id;
    missingId: {
      id = R.id.applyNowButton;
      ButtonWithIconView applyNowButton = ViewBindings.findChildViewById(rootView, id);
      if (applyNowButton == null) {
        break missingId;
      }

      id = R.id.aprRow;
      Group aprRow = ViewBindings.findChildViewById(rootView, id);
      if (aprRow == null) {
        break missingId;
      }

      // The resource id is aprTextTextView while the field is aprTextView. loanAmountTextTextView
      // and topLogoUrlImageView differ from their fields the same way, so search by the id when
      // editing the layout.
      id = R.id.aprTextTextView;
      TextView aprTextView = ViewBindings.findChildViewById(rootView, id);
      if (aprTextView == null) {
        break missingId;
      }

      id = R.id.aprToolTip;
      TooltipText aprToolTip = ViewBindings.findChildViewById(rootView, id);
      if (aprToolTip == null) {
        break missingId;
      }

      id = R.id.bulletTextView;
      TextView bulletTextView = ViewBindings.findChildViewById(rootView, id);
      if (bulletTextView == null) {
        break missingId;
      }

      id = R.id.loanAmountLabel;
      TextView loanAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (loanAmountLabel == null) {
        break missingId;
      }

      id = R.id.loanAmountRow;
      Group loanAmountRow = ViewBindings.findChildViewById(rootView, id);
      if (loanAmountRow == null) {
        break missingId;
      }

      id = R.id.loanAmountTextTextView;
      TextView loanAmountTextView = ViewBindings.findChildViewById(rootView, id);
      if (loanAmountTextView == null) {
        break missingId;
      }

      id = R.id.loanHelpTextView;
      TextView loanHelpTextView = ViewBindings.findChildViewById(rootView, id);
      if (loanHelpTextView == null) {
        break missingId;
      }

      id = R.id.termRow;
      Group termRow = ViewBindings.findChildViewById(rootView, id);
      if (termRow == null) {
        break missingId;
      }

      id = R.id.termTextView;
      TextView termTextView = ViewBindings.findChildViewById(rootView, id);
      if (termTextView == null) {
        break missingId;
      }

      id = R.id.termValueTextView;
      TextView termValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (termValueTextView == null) {
        break missingId;
      }

      id = R.id.topLogoUrlImageView;
      ImageView topLogoImageView = ViewBindings.findChildViewById(rootView, id);
      if (topLogoImageView == null) {
        break missingId;
      }

      id = R.id.topTitleTextView;
      TextView topTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (topTitleTextView == null) {
        break missingId;
      }

      // This is reached only when all fourteen lookups succeed.
      return new BusinessLoansBinding((BusinessLoansView) rootView, businessLoansView,
          applyNowButton, aprRow, aprTextView,
          aprToolTip, bulletTextView, loanAmountLabel, loanAmountRow, loanAmountTextView,
          loanHelpTextView, termRow, termTextView, termValueTextView, topLogoImageView,
          topTitleTextView);
    }
    // Example: if termRow is absent, the nine lookups before it succeed, id holds R.id.termRow,
    // and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
