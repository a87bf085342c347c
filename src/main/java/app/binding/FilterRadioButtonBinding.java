/*
 * Binds a layout whose root view is itself the radio button, so rootView and radioButton hold the
 * same object. The one-argument inflate delegates with no parent. The three-argument form inflates
 * without attaching, adds the view itself when asked, then passes the result to bind, which only
 * checks for null and casts.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calravex.R;

public final class FilterRadioButtonBinding implements ViewBinding {
  @NonNull
  private final RadioButton rootView;

  @NonNull
  public final RadioButton radioButton;

  private FilterRadioButtonBinding(@NonNull RadioButton rootView,
      @NonNull RadioButton radioButton) {
    this.rootView = rootView;
    this.radioButton = radioButton;
  }

  @Override
  @NonNull
  public RadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterRadioButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterRadioButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated view as the return value instead of the parent. Attachment
    // happens afterwards through addView, so bind always receives the radio button itself.
    View root = inflater.inflate(R.layout.item_filter_radio_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterRadioButtonBinding bind(@NonNull View rootView) {
    // A null rootView is rejected here with a NullPointerException whose message is the argument
    // name. The cast below would otherwise let null through.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RadioButton radioButton = (RadioButton) rootView;

    return new FilterRadioButtonBinding((RadioButton) rootView, radioButton);
  }
}
