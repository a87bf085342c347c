/*
 * Binds a card whose CardView root contains two included layouts and a header block of text views.
 * inflate inflates the layout and passes it to bind. For each include, bind finds the included
 * root by id and hands it to that layout's own binding class, so the nested bindings are built
 * before the text views are checked. A missing include id is reported here, while a failure inside
 * a nested bind propagates from that call.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;

public final class SelfLenderOvertimeAoopBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * This is a nested binding, not a view; reach the included layout's children through this
   * object.
   */
  @NonNull
  public final ScorePotentialChangeBinding scoreOverTime;

  @NonNull
  public final SelfLenderBinding selfLender;

  /**
   * The same object as rootView, cast from the root in bind rather than found by id.
   */
  @NonNull
  public final CardView rootAlias;

  @NonNull
  public final TextView selfLenderAoopActionTextView;

  @NonNull
  public final TextView selfLenderAoopDescriptionOneTextView;

  @NonNull
  public final TextView selfLenderAoopDescriptionTextView;

  @NonNull
  public final TextView selfLenderAoopHeaderTextView;

  @NonNull
  public final LinearLayout selfLenderOvertimeAoopHeader;

  private SelfLenderOvertimeAoopBinding(@NonNull CardView rootView,
      @NonNull ScorePotentialChangeBinding scoreOverTime, @NonNull SelfLenderBinding selfLender,
      @NonNull CardView rootAlias, @NonNull TextView selfLenderAoopActionTextView,
      @NonNull TextView selfLenderAoopDescriptionOneTextView,
      @NonNull TextView selfLenderAoopDescriptionTextView,
      @NonNull TextView selfLenderAoopHeaderTextView,
      @NonNull LinearLayout selfLenderOvertimeAoopHeader) {
    this.rootView = rootView;
    this.scoreOverTime = scoreOverTime;
    this.selfLender = selfLender;
    this.rootAlias = rootAlias;
    this.selfLenderAoopActionTextView = selfLenderAoopActionTextView;
    this.selfLenderAoopDescriptionOneTextView = selfLenderAoopDescriptionOneTextView;
    this.selfLenderAoopDescriptionTextView = selfLenderAoopDescriptionTextView;
    this.selfLenderAoopHeaderTextView = selfLenderAoopHeaderTextView;
    this.selfLenderOvertimeAoopHeader = selfLenderOvertimeAoopHeader;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * parent must be non-null when attachToParent is true; the layout is inflated detached so that
   * root stays the CardView.
   */
  @NonNull
  public static SelfLenderOvertimeAoopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_selflender_overtime_aoop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelfLenderOvertimeAoopBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.includeRedesignedScoreOverTime;
      View scoreOverTime = ViewBindings.findChildViewById(rootView, id);
      if (scoreOverTime == null) {
        break missingId;
      }
      // The include root is looked up as a plain View, and the nested binding then does the typed
      // lookups of its own children. The field is named scoreOverTime, but the id searched is
      // includeRedesignedScoreOverTime.
      ScorePotentialChangeBinding binding_scoreOverTime = ScorePotentialChangeBinding.bind(scoreOverTime);

      id = R.id.includeSelfLender;
      View selfLender = ViewBindings.findChildViewById(rootView, id);
      if (selfLender == null) {
        break missingId;
      }
      SelfLenderBinding binding_selfLender = SelfLenderBinding.bind(selfLender);

      // A root that is not a CardView fails here with ClassCastException, after both nested
      // bindings have already been built.
      CardView rootAlias = (CardView) rootView;

      id = R.id.selfLenderAoopActionTextView;
      TextView selfLenderAoopActionTextView = ViewBindings.findChildViewById(rootView, id);
      if (selfLenderAoopActionTextView == null) {
        break missingId;
      }

      id = R.id.selfLenderAoopDescriptionOneTextView;
      TextView selfLenderAoopDescriptionOneTextView = ViewBindings.findChildViewById(rootView, id);
      if (selfLenderAoopDescriptionOneTextView == null) {
        break missingId;
      }

      id = R.id.selfLenderAoopDescriptionTextView;
      TextView selfLenderAoopDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (selfLenderAoopDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.selfLenderAoopHeaderTextView;
      TextView selfLenderAoopHeaderTextView = ViewBindings.findChildViewById(rootView, id);
      if (selfLenderAoopHeaderTextView == null) {
        break missingId;
      }

      id = R.id.selfLenderOvertimeAoopHeader;
      LinearLayout selfLenderOvertimeAoopHeader = ViewBindings.findChildViewById(rootView, id);
      if (selfLenderOvertimeAoopHeader == null) {
        break missingId;
      }

      return new SelfLenderOvertimeAoopBinding((CardView) rootView, binding_scoreOverTime,
          binding_selfLender, rootAlias, selfLenderAoopActionTextView,
          selfLenderAoopDescriptionOneTextView, selfLenderAoopDescriptionTextView,
          selfLenderAoopHeaderTextView, selfLenderOvertimeAoopHeader);
    }
    // Example: if includeSelfLender is absent, the first nested binding is built and then dropped,
    // and the message names includeSelfLender.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
