/*
 * Holds typed references to the views of the bureau score improvement layout, so callers avoid
 * repeated ID lookups. A caller either calls inflate, which builds the tree and passes it to bind,
 * or hands an existing tree straight to bind. bind looks up each required child by ID in a fixed
 * order and throws on the first one it cannot find. The root is cast rather than looked up, so the
 * same ConstraintLayout is returned by getRoot and also exposed as rootLayout.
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
import com.calravex.ui.views.ScoreDialView;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class BureauScoreImprovementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bureauLogo;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ScoreDialView scoreDialView;

  @NonNull
  public final TextView scoreImprovement;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  private BureauScoreImprovementBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bureauLogo, @NonNull ConstraintLayout rootLayout,
      @NonNull ScoreDialView scoreDialView, @NonNull TextView scoreImprovement,
      @NonNull ShimmerFrameLayout shimmerLayout) {
    this.rootView = rootView;
    this.bureauLogo = bureauLogo;
    this.rootLayout = rootLayout;
    this.scoreDialView = scoreDialView;
    this.scoreImprovement = scoreImprovement;
    this.shimmerLayout = shimmerLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BureauScoreImprovementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToParent false and then added by hand, so parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_bureau_score_improvement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BureauScoreImprovementBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last ID tried, so a null lookup breaks to the code below with the ID of
    // the first missing view, and the exception names that view.
    missingId: {
      id = R.id.bureauLogo;
      ImageView bureauLogo = ViewBindings.findChildViewById(rootView, id);
      if (bureauLogo == null) {
        break missingId;
      }

      // The root is not searched for: it is cast directly, so a root that is not a
      // ConstraintLayout throws ClassCastException instead of the missing-view error.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.scoreDialView;
      ScoreDialView scoreDialView = ViewBindings.findChildViewById(rootView, id);
      if (scoreDialView == null) {
        break missingId;
      }

      id = R.id.scoreImprovement;
      TextView scoreImprovement = ViewBindings.findChildViewById(rootView, id);
      if (scoreImprovement == null) {
        break missingId;
      }

      id = R.id.shimmerLayout;
      ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      return new BureauScoreImprovementBinding((ConstraintLayout) rootView, bureauLogo, rootLayout,
          scoreDialView, scoreImprovement, shimmerLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
