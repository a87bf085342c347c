/*
 * Binds a LinearLayout to the tooltip image view it contains. inflate creates the view from its
 * layout resource and passes it to bind. bind finds the image by ID and either returns the binding
 * or throws a NullPointerException naming the missing resource.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;

public final class PrequalifiedTooltipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView prequalifiedTooltipImageView;

  private PrequalifiedTooltipBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView prequalifiedTooltipImageView) {
    this.rootView = rootView;
    this.prequalifiedTooltipImageView = prequalifiedTooltipImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrequalifiedTooltipBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; the explicit addView below attaches the root
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.view_isprequalified_tooltip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrequalifiedTooltipBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.prequalifiedTooltip;
      ImageView prequalifiedTooltipImageView = ViewBindings.findChildViewById(rootView, id);
      if (prequalifiedTooltipImageView == null) {
        break missingId;
      }

      // bind requires the root itself to be a LinearLayout; otherwise the cast throws
      // ClassCastException.
      return new PrequalifiedTooltipBinding((LinearLayout) rootView, prequalifiedTooltipImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
