/*
 * Gives typed access to the views of the dialog_fragment_id_protection_setup_save layout, whose
 * root is a ConstraintLayout. inflate creates the tree and passes its root to bind, which finds
 * each of the five children by id. bind returns a binding only if all five exist, and otherwise
 * throws with the first missing id's resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;

public final class IdProtectionSetupSaveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView body;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView discardButton;

  @NonNull
  public final TextView saveButton;

  @NonNull
  public final TextView title;

  /**
   * Private; bind is the only caller and supplies views it has already checked for null.
   */
  private IdProtectionSetupSaveBinding(@NonNull ConstraintLayout rootView, @NonNull TextView body,
      @NonNull ImageView closeIcon, @NonNull TextView discardButton, @NonNull TextView saveButton,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.body = body;
    this.closeIcon = closeIcon;
    this.discardButton = discardButton;
    this.saveButton = saveButton;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * attachToRoot stays false so that the returned root is the dialog layout itself, not the
   * parent; when attachToParent is true the parent must be non-null because addView is called on
   * it.
   */
  @NonNull
  public static IdProtectionSetupSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_fragment_id_protection_setup_save, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IdProtectionSetupSaveBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // Checked in the order body, closeIcon, discardButton, saveButton, title; a layout lacking
      // both body and title reports body.
      id = R.id.body;
      TextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.closeIcon;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.discardButton;
      TextView discardButton = ViewBindings.findChildViewById(rootView, id);
      if (discardButton == null) {
        break missingId;
      }

      id = R.id.saveButton;
      TextView saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast to ConstraintLayout comes only after all five views are found, so a wrong root
      // type shows up as ClassCastException rather than as a missing-view error.
      return new IdProtectionSetupSaveBinding((ConstraintLayout) rootView, body, closeIcon,
          discardButton, saveButton, title);
    }
    // Turns the failed id into its resource name so the message reads as a name, not a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
