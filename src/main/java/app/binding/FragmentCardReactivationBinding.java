/*
 * Gives typed access to the views of the fragment_card_reactivation layout under a
 * ConstraintLayout root. inflate creates the tree without attaching it, adds it to the parent only
 * when asked, then calls bind. bind resolves twenty required children by id, in the same order as
 * the constructor's parameters, and throws a NullPointerException naming the first id that is
 * absent. A returned instance therefore has every public field non-null. All fields are final, so
 * a different view tree needs a new bind call rather than a field update.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.calravex.cashbase.view.customview.CashToolbar;
import com.calravex.ui.views.CSAlert;
import com.calravex.ui.views.CSLoading;
import com.calravex.ui.views.NotificationView;
import com.google.android.material.card.MaterialCardView;

public final class FragmentCardReactivationBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button activateButton;

  @NonNull
  public final ConstraintLayout activateLayout;

  /**
   * The three card fields come from the ids cardView1CVV, cardView2CVV and cardView3CVV, not from
   * ids that match their names.
   */
  @NonNull
  public final MaterialCardView cardView1;

  @NonNull
  public final MaterialCardView cardView2;

  @NonNull
  public final MaterialCardView cardView3;

  @NonNull
  public final CSAlert csAlert;

  @NonNull
  public final CSLoading csLoading;

  /**
   * Each of the three CVV inputs has its own id. This class keeps them as independent fields and
   * does not relate them to the card views by index.
   */
  @NonNull
  public final EditText cvv1EditText;

  @NonNull
  public final EditText cvv2EditText;

  @NonNull
  public final EditText cvv3EditText;

  @NonNull
  public final TextView cvvWhereToFindText;

  @NonNull
  public final NotificationView errorNotificationView;

  @NonNull
  public final LinearLayout inputLayout;

  @NonNull
  public final Button returnToDashboardButton;

  @NonNull
  public final TextView successBody;

  @NonNull
  public final ImageView successCenterImage;

  @NonNull
  public final ConstraintLayout successLayout;

  @NonNull
  public final TextView successTitle;

  /**
   * Bound from the id title, so a search of the layout for an id named titleText finds nothing.
   */
  @NonNull
  public final TextView titleText;

  /**
   * The layout's view with id toolbar must be a CashToolbar, or assigning the lookup result to
   * this type throws ClassCastException.
   */
  @NonNull
  public final CashToolbar toolbar;

  private FragmentCardReactivationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button activateButton, @NonNull ConstraintLayout activateLayout,
      @NonNull MaterialCardView cardView1, @NonNull MaterialCardView cardView2,
      @NonNull MaterialCardView cardView3, @NonNull CSAlert csAlert, @NonNull CSLoading csLoading,
      @NonNull EditText cvv1EditText, @NonNull EditText cvv2EditText,
      @NonNull EditText cvv3EditText, @NonNull TextView cvvWhereToFindText,
      @NonNull NotificationView errorNotificationView, @NonNull LinearLayout inputLayout,
      @NonNull Button returnToDashboardButton, @NonNull TextView successBody,
      @NonNull ImageView successCenterImage, @NonNull ConstraintLayout successLayout,
      @NonNull TextView successTitle, @NonNull TextView titleText, @NonNull CashToolbar toolbar) {
    this.rootView = rootView;
    this.activateButton = activateButton;
    this.activateLayout = activateLayout;
    this.cardView1 = cardView1;
    this.cardView2 = cardView2;
    this.cardView3 = cardView3;
    this.csAlert = csAlert;
    this.csLoading = csLoading;
    this.cvv1EditText = cvv1EditText;
    this.cvv2EditText = cvv2EditText;
    this.cvv3EditText = cvv3EditText;
    this.cvvWhereToFindText = cvvWhereToFindText;
    this.errorNotificationView = errorNotificationView;
    this.inputLayout = inputLayout;
    this.returnToDashboardButton = returnToDashboardButton;
    this.successBody = successBody;
    this.successCenterImage = successCenterImage;
    this.successLayout = successLayout;
    this.successTitle = successTitle;
    this.titleText = titleText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCardReactivationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root. With true, inflate would return
    // the parent instead, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_card_reactivation, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCardReactivationBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Order only affects the error. With activateButton present and activateLayout missing, the
      // block exits at the second check and the message names activateLayout.
      id = R.id.activateButton;
      Button activateButton = ViewBindings.findChildViewById(rootView, id);
      if (activateButton == null) {
        break missingId;
      }

      id = R.id.activateLayout;
      ConstraintLayout activateLayout = ViewBindings.findChildViewById(rootView, id);
      if (activateLayout == null) {
        break missingId;
      }

      // A null result here exits the block with id still set to cardView1CVV, so the message uses
      // the layout id rather than the field name.
      id = R.id.cardView1CVV;
      MaterialCardView cardView1 = ViewBindings.findChildViewById(rootView, id);
      if (cardView1 == null) {
        break missingId;
      }

      id = R.id.cardView2CVV;
      MaterialCardView cardView2 = ViewBindings.findChildViewById(rootView, id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.cardView3CVV;
      MaterialCardView cardView3 = ViewBindings.findChildViewById(rootView, id);
      if (cardView3 == null) {
        break missingId;
      }

      id = R.id.csAlert;
      CSAlert csAlert = ViewBindings.findChildViewById(rootView, id);
      if (csAlert == null) {
        break missingId;
      }

      id = R.id.csLoading;
      CSLoading csLoading = ViewBindings.findChildViewById(rootView, id);
      if (csLoading == null) {
        break missingId;
      }

      id = R.id.cvv1EditText;
      EditText cvv1EditText = ViewBindings.findChildViewById(rootView, id);
      if (cvv1EditText == null) {
        break missingId;
      }

      id = R.id.cvv2EditText;
      EditText cvv2EditText = ViewBindings.findChildViewById(rootView, id);
      if (cvv2EditText == null) {
        break missingId;
      }

      id = R.id.cvv3EditText;
      EditText cvv3EditText = ViewBindings.findChildViewById(rootView, id);
      if (cvv3EditText == null) {
        break missingId;
      }

      id = R.id.cvvWhereToFindText;
      TextView cvvWhereToFindText = ViewBindings.findChildViewById(rootView, id);
      if (cvvWhereToFindText == null) {
        break missingId;
      }

      id = R.id.errorNotificationView;
      NotificationView errorNotificationView = ViewBindings.findChildViewById(rootView, id);
      if (errorNotificationView == null) {
        break missingId;
      }

      id = R.id.inputLayout;
      LinearLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.returnToDashboardButton;
      Button returnToDashboardButton = ViewBindings.findChildViewById(rootView, id);
      if (returnToDashboardButton == null) {
        break missingId;
      }

      id = R.id.successBody;
      TextView successBody = ViewBindings.findChildViewById(rootView, id);
      if (successBody == null) {
        break missingId;
      }

      id = R.id.successCenterImage;
      ImageView successCenterImage = ViewBindings.findChildViewById(rootView, id);
      if (successCenterImage == null) {
        break missingId;
      }

      id = R.id.successLayout;
      ConstraintLayout successLayout = ViewBindings.findChildViewById(rootView, id);
      if (successLayout == null) {
        break missingId;
      }

      id = R.id.successTitle;
      TextView successTitle = ViewBindings.findChildViewById(rootView, id);
      if (successTitle == null) {
        break missingId;
      }

      // The id is title, not titleText, so a failure at this check names title.
      id = R.id.title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CashToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all twenty lookups succeed. The cast requires the root view to be a
      // ConstraintLayout.
      return new FragmentCardReactivationBinding((ConstraintLayout) rootView, activateButton,
          activateLayout, cardView1, cardView2, cardView3, csAlert, csLoading, cvv1EditText,
          cvv2EditText, cvv3EditText, cvvWhereToFindText, errorNotificationView, inputLayout,
          returnToDashboardButton, successBody, successCenterImage, successLayout, successTitle,
          titleText, toolbar);
    }
    // getResourceName resolves the id captured at the failing check. If that id has no resource
    // entry, it throws Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
