/*
 * Binds the two buttons of the list_item_enroll_buttons layout to typed fields. Inflation and
 * binding run in that order: inflate creates the view tree unattached, optionally adds it to
 * parent, then calls bind. bind resolves nextButton before notNowButton and stops at the first
 * miss.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.calravex.R;
import android.widget.Button;

/**
 * Binds the list_item_enroll_buttons layout: nextButton, notNowButton.
 */
public final class ListItemEnrollButtonsBinding implements ViewBinding {
  /**
   * Root of the layout. It is cast from the view handed to bind, so that view must be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final Button notNowButton;

  private ListItemEnrollButtonsBinding(@NonNull LinearLayout rootView, @NonNull Button nextButton, @NonNull Button notNowButton) {
    this.rootView = rootView;
    this.nextButton = nextButton;
    this.notNowButton = notNowButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemEnrollButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemEnrollButtonsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent supplies layout params while attachToRoot stays false. Attaching happens
    // below only if asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.list_item_enroll_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view that is missing. */
  @NonNull
  public static ListItemEnrollButtonsBinding bind(@NonNull View rootView) {
    // Kept in scope past the block so the error path can report which lookup failed.
    int id;
    missingId: {
      id = R.id.nextButton;
      // The lookup result is cast to Button on assignment, so a view of another type with this id
      // throws ClassCastException rather than breaking out.
      Button nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.notNowButton;
      Button notNowButton = ViewBindings.findChildViewById(rootView, id);
      if (notNowButton == null) {
        break missingId;
      }

      return new ListItemEnrollButtonsBinding((LinearLayout) rootView, nextButton, notNowButton);
    }
    // Only runs after a break. If nextButton and notNowButton are both missing, the message names
    // nextButton, since it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
