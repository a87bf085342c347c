/*
 * Gives typed access to a signup section with zip code and city inputs, a TextInputLayout for the
 * state, and an AutoCompleteTextView for entering the state. inflate creates the tree from the
 * layout resource and hands the root to bind. bind looks up the four children by id, throws on the
 * first missing one, and otherwise builds the unchanging binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ZipCityStateSignupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText cityEditText;

  /**
   * Looked up under the id parentStateLayout rather than a name matching the field.
   */
  @NonNull
  public final TextInputLayout stateLayout;

  @NonNull
  public final AutoCompleteTextView stateEditText;

  @NonNull
  public final TextInputEditText zipCodeEditText;

  private ZipCityStateSignupBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText cityEditText, @NonNull TextInputLayout stateLayout,
      @NonNull AutoCompleteTextView stateEditText, @NonNull TextInputEditText zipCodeEditText) {
    this.rootView = rootView;
    this.cityEditText = cityEditText;
    this.stateLayout = stateLayout;
    this.stateEditText = stateEditText;
    this.zipCodeEditText = zipCodeEditText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The parent only supplies layout parameters during inflation. Attachment is done afterwards by
   * addView, and only when attachToParent is true, which then requires a non-null parent.
   */
  @NonNull
  public static ZipCityStateSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_zipcitystate_signup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each id is stored before its lookup. If stateEditText were absent, the city and
   * parentStateLayout lookups succeed, id is R.id.stateEditText when the break runs, and
   * zipCodeEditText is never searched.
   */
  @NonNull
  public static ZipCityStateSignupBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.cityEditText;
      TextInputEditText cityEditText = ViewBindings.findChildViewById(rootView, id);
      if (cityEditText == null) {
        break missingId;
      }

      id = R.id.parentStateLayout;
      TextInputLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.stateEditText;
      AutoCompleteTextView stateEditText = ViewBindings.findChildViewById(rootView, id);
      if (stateEditText == null) {
        break missingId;
      }

      id = R.id.zipCodeEditText;
      TextInputEditText zipCodeEditText = ViewBindings.findChildViewById(rootView, id);
      if (zipCodeEditText == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException, after all four
      // children were found.
      return new ZipCityStateSignupBinding((LinearLayout) rootView, cityEditText, stateLayout,
          stateEditText, zipCodeEditText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
