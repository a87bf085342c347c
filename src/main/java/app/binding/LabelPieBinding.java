/*
 * View binding for a layout with a ConstraintLayout root holding a LinearLayout of labels, a label
 * TextView and a RingPie chart view. bind finds the three children by id in order and returns a
 * binding only when all are present; otherwise it throws a NullPointerException naming the first
 * missing id.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.calravex.ui.views.RingPie;

public final class LabelPieBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout labelLayout;

  @NonNull
  public final TextView pieLabel;

  @NonNull
  public final RingPie ringPie;

  private LabelPieBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout labelLayout,
      @NonNull TextView pieLabel, @NonNull RingPie ringPie) {
    this.rootView = rootView;
    this.labelLayout = labelLayout;
    this.pieLabel = pieLabel;
    this.ringPie = ringPie;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LabelPieBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup so that, after a break, it still holds the id that failed;
    // for example, a missing ringPie yields a message with the ringPie resource name.
    missingId: {
      id = R.id.labelLayout;
      LinearLayout labelLayout = ViewBindings.findChildViewById(rootView, id);
      if (labelLayout == null) {
        break missingId;
      }

      id = R.id.pieLabel;
      TextView pieLabel = ViewBindings.findChildViewById(rootView, id);
      if (pieLabel == null) {
        break missingId;
      }

      id = R.id.ringPie;
      RingPie ringPie = ViewBindings.findChildViewById(rootView, id);
      if (ringPie == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new LabelPieBinding((ConstraintLayout) rootView, labelLayout, pieLabel, ringPie);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
