/*
 * Gives typed access to the views of a slider made of a SeekBar and several text labels. Unlike a
 * layout with its own root, inflate puts the layout's content straight into the given parent and
 * then binds that parent, so the parent becomes the binding's root. bind checks eight child ids in
 * order and throws on the first one it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;

public final class DollarSliderBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView extraMonths;

  @NonNull
  public final TextView maxValueLabel;

  @NonNull
  public final TextView maxValueTextView;

  @NonNull
  public final TextView minValue;

  @NonNull
  public final TextView minValueLabel;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView title;

  /**
   * Stores the references as given; it is reached only through bind, which has already checked
   * that all eight views are present.
   */
  private DollarSliderBinding(@NonNull View rootView, @NonNull TextView amount,
      @NonNull TextView extraMonths, @NonNull TextView maxValueLabel,
      @NonNull TextView maxValueTextView, @NonNull TextView minValue,
      @NonNull TextView minValueLabel, @NonNull SeekBar seekBar, @NonNull TextView title) {
    this.rootView = rootView;
    this.amount = amount;
    this.extraMonths = extraMonths;
    this.maxValueLabel = maxValueLabel;
    this.maxValueTextView = maxValueTextView;
    this.minValue = minValue;
    this.minValueLabel = minValueLabel;
    this.seekBar = seekBar;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * parent is required because the layout's content always goes into it; no detached view is ever
   * created here.
   */
  @NonNull
  public static DollarSliderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent, so searching parent
    // afterward finds the slider's views below it.
    inflater.inflate(R.layout.view_dollar_slider, parent);
    // The binding's root is parent, not a new view, so getRoot returns the container that was
    // passed in.
    return bind(parent);
  }

  @NonNull
  public static DollarSliderBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.extraMonths;
      TextView extraMonths = ViewBindings.findChildViewById(rootView, id);
      if (extraMonths == null) {
        break missingId;
      }

      id = R.id.maxValueLabel;
      TextView maxValueLabel = ViewBindings.findChildViewById(rootView, id);
      if (maxValueLabel == null) {
        break missingId;
      }

      id = R.id.maxValueTextView;
      TextView maxValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (maxValueTextView == null) {
        break missingId;
      }

      id = R.id.minValue;
      TextView minValue = ViewBindings.findChildViewById(rootView, id);
      if (minValue == null) {
        break missingId;
      }

      id = R.id.minValueLabel;
      TextView minValueLabel = ViewBindings.findChildViewById(rootView, id);
      if (minValueLabel == null) {
        break missingId;
      }

      id = R.id.seekBar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new DollarSliderBinding(rootView, amount, extraMonths, maxValueLabel, maxValueTextView,
          minValue, minValueLabel, seekBar, title);
    }
    // Reached only when a lookup returned null, and id names that view. For example, it is title
    // when every earlier lookup succeeded and only title is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
