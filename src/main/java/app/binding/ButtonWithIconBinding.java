/*
 * Gives typed access to the views of a button-with-icon layout that is inflated straight into a
 * caller's ViewGroup rather than built as a root of its own. inflate adds the layout's views to
 * the parent and then runs bind on that same parent. The parent therefore becomes the binding's
 * root, and the lookups search below it for the button, the icon, the gap and both guidelines.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Guideline;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;

public final class ButtonWithIconBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatButton clickableButton;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final Space horizontalGap;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final Guideline startGuideline;

  private ButtonWithIconBinding(@NonNull View rootView,
      @NonNull AppCompatButton clickableButton, @NonNull Guideline endGuideline,
      @NonNull Space horizontalGap, @NonNull ImageView iconImageView,
      @NonNull Guideline startGuideline) {
    this.rootView = rootView;
    this.clickableButton = clickableButton;
    this.endGuideline = endGuideline;
    this.horizontalGap = horizontalGap;
    this.iconImageView = iconImageView;
    this.startGuideline = startGuideline;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no attachToParent choice here: this inflate always attaches the new views to parent.
   * That is why parent is checked for null first, and why the binding's root is parent rather than
   * a new view.
   */
  @NonNull
  public static ButtonWithIconBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, inflate(resource, root) attaches the content and returns root itself.
    // The result is ignored because parent is already at hand for bind.
    inflater.inflate(R.layout.view_button_with_icon, parent);
    return ButtonWithIconBinding.bind(parent);
  }

  @NonNull
  public static ButtonWithIconBinding bind(@NonNull View rootView) {
    // Keeps the id of the view being looked up so a missing one can be named.
    int id;
    // Lookups run in field order, and the first null leaves the block with id still holding that
    // view's id. The NullPointerException below therefore names the first missing view.
    missingId: {
      id = R.id.clickableButton;
      AppCompatButton clickableButton = ViewBindings.findChildViewById(rootView, id);
      if (clickableButton == null) {
        break missingId;
      }

      // The resource entries for both guidelines are spelled endGuideLine and startGuideLine, with
      // a capital L, unlike the fields. An error message for either of them shows that spelling.
      id = R.id.endGuideLine;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.horizontalGap;
      Space horizontalGap = ViewBindings.findChildViewById(rootView, id);
      if (horizontalGap == null) {
        break missingId;
      }

      id = R.id.iconImageView;
      ImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.startGuideLine;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      // rootView is kept as a plain View with no cast, so bind accepts whatever parent type
      // inflate passes in.
      return new ButtonWithIconBinding(rootView, clickableButton, endGuideline, horizontalGap,
          iconImageView, startGuideline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
