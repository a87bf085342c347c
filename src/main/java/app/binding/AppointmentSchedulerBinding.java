/*
 * Binds the appointment_scheduler layout into final fields. Its LinearLayout root holds a week
 * view, an appointment list, header texts, and confirm and close controls. Either inflate overload
 * creates the tree unattached, optionally adds it to the parent, and passes the root to bind. bind
 * finds the seven children by id in alphabetical order and either builds the binding or throws a
 * NullPointerException naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.calravex.R;
import com.evdedex.lpappointmentscheduler.views.LPAppointmentWeekView;

/**
 * Binds the appointment_scheduler layout: appointmentList, appointmentWeekView, buttonConfirm, closeButton, headerDate, headerTitle and the rest of its views.
 */
public final class AppointmentSchedulerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the RecyclerView is held; the binding sets no adapter, so the list shows nothing until
   * the caller attaches one.
   */
  @NonNull
  public final RecyclerView appointmentList;

  /**
   * The week view's class comes from a separate library package. If the view under this id is of
   * another class, bind throws ClassCastException on assignment.
   */
  @NonNull
  public final LPAppointmentWeekView appointmentWeekView;

  @NonNull
  public final Button buttonConfirm;

  /**
   * Typed ImageView despite its name, so Button-only methods are not available on it.
   */
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView headerDate;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final TextView weekDateView;

  /**
   * Positional constructor ending with three TextViews in a row (headerDate, headerTitle,
   * weekDateView); keep bind's argument order aligned with it.
   */
  private AppointmentSchedulerBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView appointmentList, @NonNull LPAppointmentWeekView appointmentWeekView, @NonNull Button buttonConfirm, @NonNull ImageView closeButton, @NonNull TextView headerDate, @NonNull TextView headerTitle, @NonNull TextView weekDateView) {
    this.rootView = rootView;
    this.appointmentList = appointmentList;
    this.appointmentWeekView = appointmentWeekView;
    this.buttonConfirm = buttonConfirm;
    this.closeButton = closeButton;
    this.headerDate = headerDate;
    this.headerTitle = headerTitle;
    this.weekDateView = weekDateView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppointmentSchedulerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppointmentSchedulerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated with attach false so bind receives this layout's root; adding it to the parent is
    // done separately below.
    View root = inflater.inflate(R.layout.appointment_scheduler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view that is missing. */
  @NonNull
  public static AppointmentSchedulerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById searches only below rootView. A rootView that is not a ViewGroup fails
      // at this first lookup, naming appointmentList.
      id = R.id.appointmentList;
      RecyclerView appointmentList = ViewBindings.findChildViewById(rootView, id);
      if (appointmentList == null) {
        break missingId;
      }

      id = R.id.appointmentWeekView;
      LPAppointmentWeekView appointmentWeekView = ViewBindings.findChildViewById(rootView, id);
      if (appointmentWeekView == null) {
        break missingId;
      }

      id = R.id.buttonConfirm;
      Button buttonConfirm = ViewBindings.findChildViewById(rootView, id);
      if (buttonConfirm == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.headerDate;
      TextView headerDate = ViewBindings.findChildViewById(rootView, id);
      if (headerDate == null) {
        break missingId;
      }

      id = R.id.headerTitle;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.weekDateView;
      TextView weekDateView = ViewBindings.findChildViewById(rootView, id);
      if (weekDateView == null) {
        break missingId;
      }

      return new AppointmentSchedulerBinding((LinearLayout) rootView, appointmentList, appointmentWeekView, buttonConfirm, closeButton, headerDate, headerTitle, weekDateView);
    }
    // Reached only through a break. If headerDate is missing, the message ends in id/headerDate
    // and headerTitle and weekDateView are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
