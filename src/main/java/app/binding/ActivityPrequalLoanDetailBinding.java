/*
 * Builds a typed holder for the activity_prequal_loan_detail layout: inflate creates the layout
 * and calls bind, and bind looks up every required child, including the nested loanTerms binding,
 * before calling the private constructor. A returned binding therefore has all of its fields set,
 * and a lookup failure throws instead of yielding a partial object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.calravex.R;
import com.calravex.ui.views.AdvertiserDisclosureView;
import com.calravex.ui.views.ButtonWithIconView;

/**
 * Binds the activity_prequal_loan_detail layout: advertiserDisclosure, applyButton, availableUntilTextView, bulletsContainer, bulletsLayout, lenderDisclaimerTextView and the rest of its views.
 */
public final class ActivityPrequalLoanDetailBinding implements ViewBinding {
  /**
   * The root is typed as LinearLayout, which bind enforces by casting the view it is given.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Two fields use app view classes, AdvertiserDisclosureView and ButtonWithIconView, so the
   * layout must declare exactly these types under these ids.
   */
  @NonNull
  public final AdvertiserDisclosureView advertiserDisclosure;

  @NonNull
  public final ButtonWithIconView applyButton;

  @NonNull
  public final TextView availableUntilTextView;

  @NonNull
  public final LinearLayout bulletsContainer;

  @NonNull
  public final LinearLayout bulletsLayout;

  @NonNull
  public final TextView lenderDisclaimerTextView;

  @NonNull
  public final ImageView lenderLogoImageView;

  @NonNull
  public final TextView loanDisclaimerView;

  /**
   * Not a view but the binding of the included terms layout; its children are reached through it.
   */
  @NonNull
  public final PrequalLoanTermsBinding loanTerms;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView tooltipImageView;

  @NonNull
  public final TextView totalCostDisclaimerTextView;

  /**
   * Private, so bind is the only way to obtain an instance, and bind calls this only after every
   * lookup has succeeded.
   */
  private ActivityPrequalLoanDetailBinding(@NonNull LinearLayout rootView, @NonNull AdvertiserDisclosureView advertiserDisclosure, @NonNull ButtonWithIconView applyButton, @NonNull TextView availableUntilTextView, @NonNull LinearLayout bulletsContainer, @NonNull LinearLayout bulletsLayout, @NonNull TextView lenderDisclaimerTextView, @NonNull ImageView lenderLogoImageView, @NonNull TextView loanDisclaimerView, @NonNull PrequalLoanTermsBinding loanTerms, @NonNull TextView titleTextView, @NonNull Toolbar toolbar, @NonNull ImageView tooltipImageView, @NonNull TextView totalCostDisclaimerTextView) {
    this.rootView = rootView;
    this.advertiserDisclosure = advertiserDisclosure;
    this.applyButton = applyButton;
    this.availableUntilTextView = availableUntilTextView;
    this.bulletsContainer = bulletsContainer;
    this.bulletsLayout = bulletsLayout;
    this.lenderDisclaimerTextView = lenderDisclaimerTextView;
    this.lenderLogoImageView = lenderLogoImageView;
    this.loanDisclaimerView = loanDisclaimerView;
    this.loanTerms = loanTerms;
    this.titleTextView = titleTextView;
    this.toolbar = toolbar;
    this.tooltipImageView = tooltipImageView;
    this.totalCostDisclaimerTextView = totalCostDisclaimerTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is returned detached and its layout params are not
   * generated from any container.
   */
  @NonNull
  public static ActivityPrequalLoanDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrequalLoanDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is still passed so the root's layout params are generated for it, but attach is
    // false; addView below does the attaching when asked, and it throws on a null parent if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_prequal_loan_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view that is missing. */
  @NonNull
  public static ActivityPrequalLoanDetailBinding bind(@NonNull View rootView) {
    // id always holds the lookup in progress, so after a break it names the first view that was
    // not found.
    int id;
    missingId: {
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when none has the id.
      id = R.id.advertiserDisclosure;
      AdvertiserDisclosureView advertiserDisclosure = ViewBindings.findChildViewById(rootView, id);
      if (advertiserDisclosure == null) {
        break missingId;
      }

      id = R.id.applyButton;
      ButtonWithIconView applyButton = ViewBindings.findChildViewById(rootView, id);
      if (applyButton == null) {
        break missingId;
      }

      id = R.id.availableUntilTextView;
      TextView availableUntilTextView = ViewBindings.findChildViewById(rootView, id);
      if (availableUntilTextView == null) {
        break missingId;
      }

      id = R.id.bulletsContainer;
      LinearLayout bulletsContainer = ViewBindings.findChildViewById(rootView, id);
      if (bulletsContainer == null) {
        break missingId;
      }

      id = R.id.bulletsLayout;
      LinearLayout bulletsLayout = ViewBindings.findChildViewById(rootView, id);
      if (bulletsLayout == null) {
        break missingId;
      }

      id = R.id.lenderDisclaimerTextView;
      TextView lenderDisclaimerTextView = ViewBindings.findChildViewById(rootView, id);
      if (lenderDisclaimerTextView == null) {
        break missingId;
      }

      id = R.id.lenderLogoImageView;
      ImageView lenderLogoImageView = ViewBindings.findChildViewById(rootView, id);
      if (lenderLogoImageView == null) {
        break missingId;
      }

      id = R.id.loanDisclaimerView;
      TextView loanDisclaimerView = ViewBindings.findChildViewById(rootView, id);
      if (loanDisclaimerView == null) {
        break missingId;
      }

      id = R.id.loanTerms;
      // Looked up as a plain View, then wrapped by PrequalLoanTermsBinding.bind; an exception
      // thrown there leaves this method before the remaining lookups run.
      View loanTerms = ViewBindings.findChildViewById(rootView, id);
      if (loanTerms == null) {
        break missingId;
      }
      PrequalLoanTermsBinding binding_loanTerms = PrequalLoanTermsBinding.bind(loanTerms);

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tooltipImageView;
      ImageView tooltipImageView = ViewBindings.findChildViewById(rootView, id);
      if (tooltipImageView == null) {
        break missingId;
      }

      id = R.id.totalCostDisclaimerTextView;
      TextView totalCostDisclaimerTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalCostDisclaimerTextView == null) {
        break missingId;
      }

      // The cast fails with ClassCastException, not the missing-view message, when the root is not
      // a LinearLayout.
      return new ActivityPrequalLoanDetailBinding((LinearLayout) rootView, advertiserDisclosure, applyButton, availableUntilTextView, bulletsContainer, bulletsLayout, lenderDisclaimerTextView, lenderLogoImageView, loanDisclaimerView, binding_loanTerms, titleTextView, toolbar, tooltipImageView, totalCostDisclaimerTextView);
    }
    // For example, a missing toolbar yields a message ending in id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
