/*
 * Binds dialogfragment_settings_confirmation: a ConstraintLayout with a title, body text, a close
 * icon, four buttons (blue, red, yellow and link) and a Barrier. inflate, either detached or with
 * a parent, builds the tree and defers to bind. bind finds all eight children by id or throws for
 * the first one absent. The binding holds only final references and keeps no other state.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;

public final class SettingsConfirmationDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button blueButton;

  @NonNull
  public final TextView bodyText;

  /**
   * The Barrier is a ConstraintLayout helper rather than a visible widget. It is still a required
   * child, and bind fails if its id is missing.
   */
  @NonNull
  public final Barrier buttonBarrier;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final Button linkButton;

  @NonNull
  public final Button redButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final Button yellowButton;

  private SettingsConfirmationDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button blueButton, @NonNull TextView bodyText, @NonNull Barrier buttonBarrier,
      @NonNull ImageView closeIcon, @NonNull Button linkButton, @NonNull Button redButton,
      @NonNull TextView titleText, @NonNull Button yellowButton) {
    this.rootView = rootView;
    this.blueButton = blueButton;
    this.bodyText = bodyText;
    this.buttonBarrier = buttonBarrier;
    this.closeIcon = closeIcon;
    this.linkButton = linkButton;
    this.redButton = redButton;
    this.titleText = titleText;
    this.yellowButton = yellowButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsConfirmationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach, so the root ends up without a parent
    // and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsConfirmationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, parent contributes only layout params. The attach below is
    // separate and requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialogfragment_settings_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsConfirmationDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is blueButton, body, buttonBarrier, ivClose, linkButton, redButton, title,
    // yellowButton, and id changes before each lookup. Example: if title is absent, the first six
    // checks pass and the walk breaks with id equal to R.id.title. The message names title, and
    // yellowButton is never looked up.
    missingId: {
      id = R.id.blueButton;
      Button blueButton = ViewBindings.findChildViewById(rootView, id);
      if (blueButton == null) {
        break missingId;
      }

      id = R.id.body;
      // Several field names differ from their ids: bodyText comes from body, closeIcon from
      // ivClose, and titleText from title. Match by id when editing the layout.
      TextView bodyText = ViewBindings.findChildViewById(rootView, id);
      if (bodyText == null) {
        break missingId;
      }

      id = R.id.buttonBarrier;
      Barrier buttonBarrier = ViewBindings.findChildViewById(rootView, id);
      if (buttonBarrier == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.linkButton;
      Button linkButton = ViewBindings.findChildViewById(rootView, id);
      if (linkButton == null) {
        break missingId;
      }

      id = R.id.redButton;
      Button redButton = ViewBindings.findChildViewById(rootView, id);
      if (redButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.yellowButton;
      Button yellowButton = ViewBindings.findChildViewById(rootView, id);
      if (yellowButton == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root throws
      // ClassCastException.
      return new SettingsConfirmationDialogBinding((ConstraintLayout) rootView, blueButton,
          bodyText, buttonBarrier, closeIcon, linkButton, redButton, titleText, yellowButton);
    }
    // getResourceName converts the failing int id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
