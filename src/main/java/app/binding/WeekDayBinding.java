/*
 * Binds the single-view week_day layout: inflate builds it and bind looks up dayOfMonthText under
 * the LinearLayout root, returning a binding or throwing a NullPointerException that names the ID
 * when the view is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.calravex.R;

/**
 * Binds the week_day layout: dayOfMonthText.
 */
public final class WeekDayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView dayOfMonthText;

  private WeekDayBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView dayOfMonthText) {
    this.rootView = rootView;
    this.dayOfMonthText = dayOfMonthText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeekDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeekDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root; with attachToParent true,
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.week_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view that is missing. */
  @NonNull
  public static WeekDayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dayOfMonthText;
      AppCompatTextView dayOfMonthText = ViewBindings.findChildViewById(rootView, id);
      if (dayOfMonthText == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new WeekDayBinding((LinearLayout) rootView, dayOfMonthText);
    }
    // Reached only through the break, with id equal to R.id.dayOfMonthText, the sole lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
