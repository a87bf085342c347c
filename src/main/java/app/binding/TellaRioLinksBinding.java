/*
 * Binds a list of link rows: a chevron image, a nested links layout and five relative-layout rows
 * for bank accounts, documents, rental info, rental payments and rental properties. inflate
 * creates the view tree unattached and optionally adds it to a parent; bind walks seven ids in a
 * fixed order and builds the binding only when all are found. The first missing view ends bind
 * with a NullPointerException naming that id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;

public final class TellaRioLinksBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled from the id chevron; a single chevron view is looked up for the whole layout.
   */
  @NonNull
  public final ImageView chevronImage;

  @NonNull
  public final RelativeLayout linkedBankAccountsLayout;

  /**
   * A child LinearLayout distinct from rootView, found by its own id.
   */
  @NonNull
  public final LinearLayout linksLayout;

  @NonNull
  public final RelativeLayout myDocumentsLayout;

  @NonNull
  public final RelativeLayout myRentalInfoLayout;

  @NonNull
  public final RelativeLayout rentalPaymentsLayout;

  @NonNull
  public final RelativeLayout rentalPropertiesLayout;

  private TellaRioLinksBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView chevronImage, @NonNull RelativeLayout linkedBankAccountsLayout,
      @NonNull LinearLayout linksLayout, @NonNull RelativeLayout myDocumentsLayout,
      @NonNull RelativeLayout myRentalInfoLayout, @NonNull RelativeLayout rentalPaymentsLayout,
      @NonNull RelativeLayout rentalPropertiesLayout) {
    this.rootView = rootView;
    this.chevronImage = chevronImage;
    this.linkedBankAccountsLayout = linkedBankAccountsLayout;
    this.linksLayout = linksLayout;
    this.myDocumentsLayout = myDocumentsLayout;
    this.myRentalInfoLayout = myRentalInfoLayout;
    this.rentalPaymentsLayout = rentalPaymentsLayout;
    this.rentalPropertiesLayout = rentalPropertiesLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TellaRioLinksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root returned here is what bind inspects; addView below
    // is the only attach step.
    View root = inflater.inflate(R.layout.view_tellario_links, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TellaRioLinksBinding bind(@NonNull View rootView) {
    // Set before each lookup; when a lookup returns null, the break leaves id on that lookup's
    // value.
    int id;
    missingId: {
      id = R.id.chevron;
      ImageView chevronImage = ViewBindings.findChildViewById(rootView, id);
      if (chevronImage == null) {
        break missingId;
      }

      id = R.id.linkedBankAccountsLayout;
      RelativeLayout linkedBankAccountsLayout = ViewBindings.findChildViewById(rootView, id);
      if (linkedBankAccountsLayout == null) {
        break missingId;
      }

      id = R.id.linksLayout;
      LinearLayout linksLayout = ViewBindings.findChildViewById(rootView, id);
      if (linksLayout == null) {
        break missingId;
      }

      // Example: if myDocumentsLayout is absent, the chevron, bank accounts and links checks pass,
      // id becomes R.id.myDocumentsLayout, and the break skips the remaining three lookups.
      id = R.id.myDocumentsLayout;
      RelativeLayout myDocumentsLayout = ViewBindings.findChildViewById(rootView, id);
      if (myDocumentsLayout == null) {
        break missingId;
      }

      id = R.id.myRentalInfoLayout;
      RelativeLayout myRentalInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (myRentalInfoLayout == null) {
        break missingId;
      }

      id = R.id.rentalPaymentsLayout;
      RelativeLayout rentalPaymentsLayout = ViewBindings.findChildViewById(rootView, id);
      if (rentalPaymentsLayout == null) {
        break missingId;
      }

      id = R.id.rentalPropertiesLayout;
      RelativeLayout rentalPropertiesLayout = ViewBindings.findChildViewById(rootView, id);
      if (rentalPropertiesLayout == null) {
        break missingId;
      }

      // Reached only when all seven children were found; the root must also be a LinearLayout or
      // the cast throws.
      return new TellaRioLinksBinding((LinearLayout) rootView, chevronImage,
          linkedBankAccountsLayout, linksLayout, myDocumentsLayout, myRentalInfoLayout,
          rentalPaymentsLayout, rentalPropertiesLayout);
    }
    // Turns the int id into its package:id/entry resource name so the exception message names the
    // missing view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
