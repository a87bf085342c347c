/*
 * Binds ten payment-summary views to typed fields, among them a balance text, a next icon, a
 * show-more button, a steps container, three titles and two dividers. inflate adds
 * R.layout.view_credit_booster_payment_summary straight into a required parent and then binds the
 * parent itself. The binding's root is therefore that parent, and the lookups search everything
 * under it. bind checks each id in order and throws a NullPointerException naming the first one it
 * cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.calravex.cashbase.analytics.view.textview.TrackTextView;

public final class ValneRexPaymentSummaryBinding implements ViewBinding {
  /**
   * Typed as plain View because the root is whatever view bind receives. After inflate, it is the
   * parent passed there, not a view taken from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView accountBalance;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final AppCompatImageView ivNext;

  @NonNull
  public final TrackTextView showMoreButton;

  @NonNull
  public final LinearLayoutCompat stepsContainerView;

  @NonNull
  public final AppCompatTextView tvAutoPayOnTitle;

  @NonNull
  public final AppCompatTextView txtCreateBuildingActivityTitle;

  @NonNull
  public final AppCompatTextView txtReportedPaymentTitle;

  /**
   * Declared as plain View, so any view class on this id passes the lookup; only its presence is
   * checked.
   */
  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewSecondDivider;

  private ValneRexPaymentSummaryBinding(@NonNull View rootView,
      @NonNull AppCompatTextView accountBalance, @NonNull LinearLayout containerLayout,
      @NonNull AppCompatImageView ivNext, @NonNull TrackTextView showMoreButton,
      @NonNull LinearLayoutCompat stepsContainerView,
      @NonNull AppCompatTextView tvAutoPayOnTitle,
      @NonNull AppCompatTextView txtCreateBuildingActivityTitle,
      @NonNull AppCompatTextView txtReportedPaymentTitle, @NonNull View viewDivider,
      @NonNull View viewSecondDivider) {
    this.rootView = rootView;
    this.accountBalance = accountBalance;
    this.containerLayout = containerLayout;
    this.ivNext = ivNext;
    this.showMoreButton = showMoreButton;
    this.stepsContainerView = stepsContainerView;
    this.tvAutoPayOnTitle = tvAutoPayOnTitle;
    this.txtCreateBuildingActivityTitle = txtCreateBuildingActivityTitle;
    this.txtReportedPaymentTitle = txtReportedPaymentTitle;
    this.viewDivider = viewDivider;
    this.viewSecondDivider = viewSecondDivider;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The root is never cast, so any View is accepted. A root that is not a ViewGroup has no
   * children, so the first lookup returns null and the message names accountBalance.
   */
  @NonNull
  public static ValneRexPaymentSummaryBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves id on the view just tried. If every view except viewSecondDivider
    // is present, nine lookups pass and the message names that last id.
    missingId: {
      id = R.id.accountBalance;
      AppCompatTextView accountBalance = ViewBindings.findChildViewById(rootView, id);
      if (accountBalance == null) {
        break missingId;
      }

      id = R.id.containerLayout;
      LinearLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.ivNext;
      AppCompatImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.showMoreButton;
      TrackTextView showMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (showMoreButton == null) {
        break missingId;
      }

      id = R.id.stepsContainerView;
      LinearLayoutCompat stepsContainerView = ViewBindings.findChildViewById(rootView, id);
      if (stepsContainerView == null) {
        break missingId;
      }

      id = R.id.tvAutoPayOnTitle;
      AppCompatTextView tvAutoPayOnTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoPayOnTitle == null) {
        break missingId;
      }

      id = R.id.txtCreateBuildingActivityTitle;
      AppCompatTextView txtCreateBuildingActivityTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtCreateBuildingActivityTitle == null) {
        break missingId;
      }

      id = R.id.txtReportedPaymentTitle;
      AppCompatTextView txtReportedPaymentTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtReportedPaymentTitle == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.viewSecondDivider;
      View viewSecondDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewSecondDivider == null) {
        break missingId;
      }

      return new ValneRexPaymentSummaryBinding(rootView, accountBalance, containerLayout,
          ivNext, showMoreButton, stepsContainerView, tvAutoPayOnTitle,
          txtCreateBuildingActivityTitle, txtReportedPaymentTitle, viewDivider, viewSecondDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ValneRexPaymentSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent before inflating, with the message "parent", since the content must go
    // into parent and bind then uses parent as the root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the content to a non-null parent. Its return value is
    // ignored because bind works on parent directly.
    inflater.inflate(R.layout.view_credit_booster_payment_summary, parent);
    // Any children parent already held are searched too, in child order, so an earlier child
    // carrying a matching id is found first.
    return bind(parent);
  }
}
