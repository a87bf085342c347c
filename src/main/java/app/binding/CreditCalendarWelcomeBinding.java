/*
 * Gives typed access to the bottom_sheet_credit_calendar_welcome layout: two TextViews, an
 * ImageView and a Button under a ConstraintLayout root. inflate builds the tree and delegates to
 * bind. bind resolves the children in a fixed order and either returns a fully populated instance
 * or throws, naming the first child it could not find. Because the constructor is private, bind is
 * the only way to get an instance.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;

public final class CreditCalendarWelcomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final Button viewCalendarButton;

  private CreditCalendarWelcomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView descriptionText, @NonNull ImageView headerImage,
      @NonNull TextView titleText, @NonNull Button viewCalendarButton) {
    this.rootView = rootView;
    this.descriptionText = descriptionText;
    this.headerImage = headerImage;
    this.titleText = titleText;
    this.viewCalendarButton = viewCalendarButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreditCalendarWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the root take its layout params from parent without
    // being added to it; if attachment is requested, it follows as a separate step.
    View root = inflater.inflate(R.layout.bottom_sheet_credit_calendar_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreditCalendarWelcomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: if descriptionText and headerImage exist but titleText does not, id holds
    // R.id.titleText at the break, the viewCalendarButton check never runs, and the exception
    // names titleText.
    missingId: {
      id = R.id.descriptionText;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.headerImage;
      ImageView headerImage = ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.viewCalendarButton;
      Button viewCalendarButton = ViewBindings.findChildViewById(rootView, id);
      if (viewCalendarButton == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout; any other root type fails this cast.
      return new CreditCalendarWelcomeBinding((ConstraintLayout) rootView, descriptionText,
          headerImage, titleText, viewCalendarButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
