/*
 * Provides typed access to weekDaysLayout in the lp_appointment_calendar_week layout. inflate
 * builds the view tree and hands its root to bind. bind performs the single lookup and throws
 * naming the id if it is absent. The root itself must be a LinearLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.calravex.R;

/**
 * Binds the lp_appointment_calendar_week layout: weekDaysLayout.
 */
public final class LpAppointmentCalendarWeekBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout weekDaysLayout;

  private LpAppointmentCalendarWeekBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout weekDaysLayout) {
    this.rootView = rootView;
    this.weekDaysLayout = weekDaysLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LpAppointmentCalendarWeekBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LpAppointmentCalendarWeekBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflated unattached. If attachToParent is true, the parent must exist, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.lp_appointment_calendar_week, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view that is missing. */
  @NonNull
  public static LpAppointmentCalendarWeekBinding bind(@NonNull View rootView) {
    // Even with one lookup, the labelled block keeps the same shape: a missing view breaks out
    // with id set, and the code after the block reports it.
    int id;
    missingId: {
      id = R.id.weekDaysLayout;
      LinearLayout weekDaysLayout = ViewBindings.findChildViewById(rootView, id);
      if (weekDaysLayout == null) {
        break missingId;
      }

      // The root is cast here, so a root of another type throws ClassCastException even when
      // weekDaysLayout exists.
      return new LpAppointmentCalendarWeekBinding((LinearLayout) rootView, weekDaysLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
