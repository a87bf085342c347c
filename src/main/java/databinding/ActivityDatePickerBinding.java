/*
 * Binds the date picker layout to typed view fields: inflate inflates activity_date_picker without
 * a parent and passes its root to bind, which looks up each required view by id and hands them to
 * the private constructor. The root must be a LinearLayout, and every id must resolve, or binding
 * fails before any binding object exists.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.evdedex.lpdatepicker.calendar.views.LPDateRangeCalendarView;

/**
 * A view binding for activity_date_picker, the date picker screen.
 */
public final class ActivityDatePickerBinding implements ViewBinding {

  private final LinearLayout root;

  public final TextView tvHeader;

  public final Spinner spMonth;

  public final Spinner spYear;

  public final LPDateRangeCalendarView calendarView;

  public final View bottomWrapper;

  public final TextView tvStartDate;

  public final TextView tvStartDayOfWeek;

  public final ImageView imgArrow;

  public final TextView tvEndDate;

  public final TextView tvEndDayOfWeek;

  public final Button cancelButton;

  public final Button confirmButton;

  private ActivityDatePickerBinding(LinearLayout rootView, TextView tvHeader, Spinner spMonth, Spinner spYear,
      LPDateRangeCalendarView calendarView, View bottomWrapper, TextView tvStartDate, TextView tvStartDayOfWeek,
      ImageView imgArrow, TextView tvEndDate, TextView tvEndDayOfWeek, Button cancelButton, Button confirmButton) {
    this.root = rootView;
    this.tvHeader = tvHeader;
    this.spMonth = spMonth;
    this.spYear = spYear;
    this.calendarView = calendarView;
    this.bottomWrapper = bottomWrapper;
    this.tvStartDate = tvStartDate;
    this.tvStartDayOfWeek = tvStartDayOfWeek;
    this.imgArrow = imgArrow;
    this.tvEndDate = tvEndDate;
    this.tvEndDayOfWeek = tvEndDayOfWeek;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }

  public static ActivityDatePickerBinding inflate(LayoutInflater inflater) {
    // With no parent and attachToRoot false, the root gets no parent layout params, and the caller
    // must add getRoot() to its own container.
    return bind(inflater.inflate(R.layout.activity_date_picker, null, false));
  }

  /**
   * Throws NullPointerException naming the first missing view's id.
   */
  public static ActivityDatePickerBinding bind(View rootView) {
    // This order fixes the indices used in the constructor call below: views[0] is tvHeader and
    // views[11] is confirmButton, so reordering one list without the other mis-casts views.
    int[] ids = {R.id.tvHeader, R.id.spMonth, R.id.spYear, R.id.calendarView, R.id.bottomWrapper, R.id.tvStartDate,
        R.id.tvStartDayOfWeek, R.id.imgArrow, R.id.tvEndDate, R.id.tvEndDayOfWeek, R.id.cancelButton, R.id.confirmButton};
    View[] views = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
      if (views[i] == null) {
        // getResourceName gives the package-qualified name, such as com.calravex:id/tvHeader, so
        // the message names the absent layout element.
        String missingId = rootView.getResources().getResourceName(ids[i]);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
    }
    // A view found under a matching id but of another type throws ClassCastException here;
    // bottomWrapper stays a plain View, so any type fits it.
    return new ActivityDatePickerBinding((LinearLayout) rootView, (TextView) views[0], (Spinner) views[1],
        (Spinner) views[2], (LPDateRangeCalendarView) views[3], views[4], (TextView) views[5], (TextView) views[6],
        (ImageView) views[7], (TextView) views[8], (TextView) views[9], (Button) views[10], (Button) views[11]);
  }
}
