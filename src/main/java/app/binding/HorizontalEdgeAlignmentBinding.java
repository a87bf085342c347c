/*
 * Binds a row with a left TextView and a right TextView, and exposes its LinearLayout root both
 * through getRoot and as layout. inflate creates the row and hands it to bind. bind finds the two
 * texts by id and throws a NullPointerException naming the first one it cannot find.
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

public final class HorizontalEdgeAlignmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView leftText;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView rightText;

  private HorizontalEdgeAlignmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView leftText, @NonNull LinearLayout layout, @NonNull TextView rightText) {
    this.rootView = rootView;
    this.leftText = leftText;
    this.layout = layout;
    this.rightText = rightText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * When attachToParent is true, the method adds the view to parent itself, so parent must not be
   * null in that case.
   */
  @NonNull
  public static HorizontalEdgeAlignmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_horizontal_edge_alignment_textview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HorizontalEdgeAlignmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.leftTv;
      TextView leftText = ViewBindings.findChildViewById(rootView, R.id.leftTv);
      if (leftText == null) {
        break missingId;
      }

      // layout is the root itself, so it needs no lookup and can never be reported missing. A root
      // that is not a LinearLayout fails here with a ClassCastException before rightTv is checked.
      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.rightTv;
      TextView rightText = ViewBindings.findChildViewById(rootView, R.id.rightTv);
      if (rightText == null) {
        break missingId;
      }

      return new HorizontalEdgeAlignmentBinding((LinearLayout) rootView, leftText, layout,
          rightText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
