/*
 * Holds typed references to the children of the dialogfragment_help layout, whose root is a
 * LinearLayout. inflate builds the view tree without attaching it, adds it to the parent when
 * asked, and passes it to bind. bind looks up three required TextViews by id and throws a
 * NullPointerException as soon as one is absent.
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

public final class DialogfragmentHelpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView gotItButton;

  @NonNull
  public final TextView helpCenterText;

  @NonNull
  public final TextView versionText;

  private DialogfragmentHelpBinding(@NonNull LinearLayout rootView, @NonNull TextView gotItButton,
      @NonNull TextView helpCenterText, @NonNull TextView versionText) {
    this.rootView = rootView;
    this.gotItButton = gotItButton;
    this.helpCenterText = helpCenterText;
    this.versionText = versionText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogfragmentHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the call returns the layout root instead of the parent,
    // which is what bind expects. Attaching is done by hand below, and it needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialogfragment_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogfragmentHelpBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.gotItButton;
      TextView gotItButton = ViewBindings.findChildViewById(rootView, id);
      if (gotItButton == null) {
        break missingId;
      }

      // The id differs from the field name, so the layout must use helpCenterTextView for this
      // lookup to succeed.
      id = R.id.helpCenterTextView;
      TextView helpCenterText = ViewBindings.findChildViewById(rootView, id);
      if (helpCenterText == null) {
        break missingId;
      }

      id = R.id.versionText;
      TextView versionText = ViewBindings.findChildViewById(rootView, id);
      if (versionText == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. The root must be a LinearLayout, or this cast
      // throws ClassCastException.
      return new DialogfragmentHelpBinding((LinearLayout) rootView, gotItButton, helpCenterText,
          versionText);
    }
    // id still holds the last id tried. If gotItButton is found but helpCenterTextView is not, the
    // message names helpCenterTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
