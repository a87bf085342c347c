/*
 * Binds a form row layout whose root is a LinearLayout, exposing its icons, label, divider,
 * content container and a nested binding for an included content layout. Callers either inflate
 * the layout through inflate or pass an already inflated view to bind. Both paths end in bind,
 * which checks each child in order and throws a NullPointerException naming the first id that is
 * absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;

public final class CashFormContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final ImageView bottomIv;

  @NonNull
  public final LinearLayout contentContainer;

  /**
   * A binding object rather than a view, built by HorizontalEdgeAlignmentBinding.bind from the
   * child found under R.id.contentTv.
   */
  @NonNull
  public final HorizontalEdgeAlignmentBinding contentTv;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView labelTv;

  @NonNull
  public final ImageView rightIconIv;

  private CashFormContentBinding(@NonNull LinearLayout rootLayout, @NonNull ImageView bottomIv,
      @NonNull LinearLayout contentContainer, @NonNull HorizontalEdgeAlignmentBinding contentTv,
      @NonNull View divider, @NonNull TextView labelTv, @NonNull ImageView rightIconIv) {
    this.rootLayout = rootLayout;
    this.bottomIv = bottomIv;
    this.contentContainer = contentContainer;
    this.contentTv = contentTv;
    this.divider = divider;
    this.labelTv = labelTv;
    this.rightIconIv = rightIconIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static CashFormContentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching lets the parent's layout parameters apply to the
    // new root. Attaching is then done by hand only when attachToParent is true, so with false the
    // caller must add getRoot to a container itself.
    View root = inflater.inflate(R.layout.view_cash_form_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CashFormContentBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.bottomIv;
      ImageView bottomIv = ViewBindings.findChildViewById(rootView, id);
      if (bottomIv == null) {
        break missingId;
      }

      id = R.id.contentContainer;
      LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.contentTv;
      View contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }
      // The nested binding is built as soon as its host view is found, before the divider, label
      // and right icon lookups run.
      HorizontalEdgeAlignmentBinding binding_contentTv = HorizontalEdgeAlignmentBinding.bind(contentTv);

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.labelTv;
      TextView labelTv = ViewBindings.findChildViewById(rootView, id);
      if (labelTv == null) {
        break missingId;
      }

      id = R.id.rightIconIv;
      ImageView rightIconIv = ViewBindings.findChildViewById(rootView, id);
      if (rightIconIv == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view passed in is not a LinearLayout.
      return new CashFormContentBinding((LinearLayout) rootView, bottomIv, contentContainer,
          binding_contentTv, divider, labelTv, rightIconIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
