/*
 * Binds the appointment_list_item layout, a ConstraintLayout row with three TextViews and an
 * ImageView, into final fields. inflate creates the row without attaching it and passes its root
 * to bind. bind finds each child by id and constructs the binding, or throws naming the first id
 * it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.calravex.R;

/**
 * Binds the appointment_list_item layout: appointmentDescription, appointmentImage, appointmentTime, appointmentTitle.
 */
public final class AppointmentListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView appointmentDescription;

  @NonNull
  public final ImageView appointmentImage;

  @NonNull
  public final TextView appointmentTime;

  @NonNull
  public final TextView appointmentTitle;

  /**
   * Three of the four arguments are TextViews, so swapping description, time and title in a call
   * still compiles. Only bind calls this, passing views in the order its lookups run.
   */
  private AppointmentListItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView appointmentDescription, @NonNull ImageView appointmentImage, @NonNull TextView appointmentTime, @NonNull TextView appointmentTitle) {
    this.rootView = rootView;
    this.appointmentDescription = appointmentDescription;
    this.appointmentImage = appointmentImage;
    this.appointmentTime = appointmentTime;
    this.appointmentTitle = appointmentTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppointmentListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If used for a RecyclerView row, pass the parent with attachToParent false. The row then gets
   * the parent's LayoutParams, and RecyclerView attaches rows itself.
   */
  @NonNull
  public static AppointmentListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.appointment_list_item, parent, false);
    // Needs a non-null parent when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view that is missing. */
  @NonNull
  public static AppointmentListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups stop at the first miss, in the order description, image, time, title.
      id = R.id.appointmentDescription;
      TextView appointmentDescription = ViewBindings.findChildViewById(rootView, id);
      if (appointmentDescription == null) {
        break missingId;
      }

      id = R.id.appointmentImage;
      ImageView appointmentImage = ViewBindings.findChildViewById(rootView, id);
      if (appointmentImage == null) {
        break missingId;
      }

      id = R.id.appointmentTime;
      TextView appointmentTime = ViewBindings.findChildViewById(rootView, id);
      if (appointmentTime == null) {
        break missingId;
      }

      id = R.id.appointmentTitle;
      TextView appointmentTitle = ViewBindings.findChildViewById(rootView, id);
      if (appointmentTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; this cast runs only after all four children were
      // found, so a wrong root class throws ClassCastException.
      return new AppointmentListItemBinding((ConstraintLayout) rootView, appointmentDescription, appointmentImage, appointmentTime, appointmentTitle);
    }
    // Example: a row missing both appointmentImage and appointmentTitle reports only
    // appointmentImage, the earlier lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
