/*
 * Gives typed, non-null access to the views of the bottomsheet_disclosure layout: a scrolling
 * body, a close image, a divider, a message and two titles. inflate builds the view tree and
 * passes its root to bind, which finds each child by id and builds the binding only when every one
 * is present. A missing child makes bind throw a NullPointerException naming that id, so any id
 * added, renamed or removed here needs the same change in the layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;

public final class BottomsheetDisclosureBinding implements ViewBinding {
  /**
   * The layout's root, private and reached through getRoot; bind casts the root to
   * LinearLayoutCompat, so the layout's root element must be that type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final NestedScrollView bodyNestedScrollView;

  @NonNull
  public final AppCompatImageView closeImageView;

  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView messageTextView;

  @NonNull
  public final TextView secondTitleTextView;

  @NonNull
  public final TextView titleTextView;

  private BottomsheetDisclosureBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull NestedScrollView bodyNestedScrollView, @NonNull AppCompatImageView closeImageView,
      @NonNull View dividerView, @NonNull TextView messageTextView,
      @NonNull TextView secondTitleTextView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.bodyNestedScrollView = bodyNestedScrollView;
    this.closeImageView = closeImageView;
    this.dividerView = dividerView;
    this.messageTextView = messageTextView;
    this.secondTitleTextView = secondTitleTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetDisclosureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so LayoutInflater returns the inflated root rather than the parent; a given
    // parent still supplies LayoutParams for the root's layout attributes.
    View root = inflater.inflate(R.layout.bottomsheet_disclosure, parent, false);
    // Attaching happens here instead, so a true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetDisclosureBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this block to the error path with id still set to the
    // failing view's id; only a run where all six are found reaches the return.
    missingId: {
      id = R.id.bodyNestedScrollView;
      NestedScrollView bodyNestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (bodyNestedScrollView == null) {
        break missingId;
      }

      id = R.id.closeImageView;
      AppCompatImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

      id = R.id.dividerView;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.messageTextView;
      TextView messageTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageTextView == null) {
        break missingId;
      }

      id = R.id.secondTitleTextView;
      TextView secondTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondTitleTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new BottomsheetDisclosureBinding((LinearLayoutCompat) rootView, bodyNestedScrollView,
          closeImageView, dividerView, messageTextView, secondTitleTextView, titleTextView);
    }
    // Converts the numeric id to its resource name, of the form package:id/closeImageView, so the
    // message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
