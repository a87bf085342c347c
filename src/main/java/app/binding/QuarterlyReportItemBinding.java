/*
 * Gives typed access to a report item built on a ConstraintLayout: title and body texts, a
 * RoleClickableTextView call to action, a CardView, an image and a separator view. Callers can
 * inflate the item_quarterly_report layout through inflate, which then hands the new view to bind.
 * They can also call bind on a view they already have. bind throws if any of the six children is
 * missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.calravex.ui.views.RoleClickableTextView;

public final class QuarterlyReportItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bodyText;

  @NonNull
  public final RoleClickableTextView ctaButton;

  @NonNull
  public final CardView layoutCard;

  @NonNull
  public final ImageView reportImage;

  @NonNull
  public final View separatorView;

  @NonNull
  public final TextView titleText;

  private QuarterlyReportItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView bodyText,
      @NonNull RoleClickableTextView ctaButton, @NonNull CardView layoutCard,
      @NonNull ImageView reportImage, @NonNull View separatorView, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.bodyText = bodyText;
    this.ctaButton = ctaButton;
    this.layoutCard = layoutCard;
    this.reportImage = reportImage;
    this.separatorView = separatorView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * parent may be null only when attachToParent is false; otherwise parent.addView is called on
   * null and throws.
   */
  @NonNull
  public static QuarterlyReportItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent supply layout params for the root, and
    // the call returns the inflated view itself rather than parent, which bind needs.
    View root = inflater.inflate(R.layout.item_quarterly_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuarterlyReportItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bodyText;
      TextView bodyText = ViewBindings.findChildViewById(rootView, id);
      if (bodyText == null) {
        break missingId;
      }

      id = R.id.ctaButton;
      RoleClickableTextView ctaButton = ViewBindings.findChildViewById(rootView, id);
      if (ctaButton == null) {
        break missingId;
      }

      id = R.id.layoutCard;
      CardView layoutCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutCard == null) {
        break missingId;
      }

      // The field name reportImage differs from the ID quarterlyReportImageView; a missing view is
      // reported under the ID's name.
      id = R.id.quarterlyReportImageView;
      ImageView reportImage = ViewBindings.findChildViewById(rootView, id);
      if (reportImage == null) {
        break missingId;
      }

      id = R.id.separatorView;
      View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout; any other root type fails here with
      // ClassCastException after all six lookups pass.
      return new QuarterlyReportItemBinding((ConstraintLayout) rootView, bodyText, ctaButton,
          layoutCard, reportImage, separatorView, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
