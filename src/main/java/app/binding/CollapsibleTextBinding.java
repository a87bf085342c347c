/*
 * Gives typed access to the collapsible text view's title, content text, plus/minus icon and
 * bullets container. inflate creates the layout without attaching it, adds it to parent only on
 * request, and passes the root to bind. bind looks up the four children in a fixed order, throws
 * naming the first one absent, and otherwise builds an immutable binding rooted at a
 * ConstraintLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;

public final class CollapsibleTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bulletsContainer;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final ImageView iconPlusMinus;

  @NonNull
  public final TextView titleText;

  private CollapsibleTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bulletsContainer, @NonNull TextView contentText,
      @NonNull ImageView iconPlusMinus, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.bulletsContainer = bulletsContainer;
    this.contentText = contentText;
    this.iconPlusMinus = iconPlusMinus;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollapsibleTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets parent supply layout params while the layout's
    // own root is returned. The later addView requires parent to be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_collapsible_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollapsibleTextBinding bind(@NonNull View rootView) {
    // On the first missing child, leave the block with its id to report it.
    int id;
    missingId: {
      id = R.id.bulletsContainer;
      LinearLayout bulletsContainer = ViewBindings.findChildViewById(rootView, id);
      if (bulletsContainer == null) {
        break missingId;
      }

      // The lookup ids content and title differ from the field names contentText and titleText.
      // The layout must use the ids.
      id = R.id.content;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.iconPlusMinusImage;
      ImageView iconPlusMinus = ViewBindings.findChildViewById(rootView, id);
      if (iconPlusMinus == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Reaching this line means all four lookups returned non-null. The ConstraintLayout cast
      // still throws ClassCastException if the root has another type.
      return new CollapsibleTextBinding((ConstraintLayout) rootView, bulletsContainer, contentText,
          iconPlusMinus, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
