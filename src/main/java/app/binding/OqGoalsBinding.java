/*
 * Inflates the goals layout and holds its root RelativeLayout and seven child views: two
 * ImageViews, two TextViews, two LinearLayouts and a Button. inflate hands the new hierarchy to
 * bind. bind finds the children by id one at a time and constructs the object only when all seven
 * were found; otherwise it throws with the first missing id's name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;

public final class OqGoalsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final LinearLayout backButtonLayout;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView goalSubTitleTextView;

  @NonNull
  public final TextView goalTitleTextView;

  @NonNull
  public final LinearLayout goalsContainer;

  @NonNull
  public final Button nextButton;

  /**
   * Private, so that only bind, after its null checks, creates instances.
   */
  private OqGoalsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backButton,
      @NonNull LinearLayout backButtonLayout, @NonNull ImageView closeButton,
      @NonNull TextView goalSubTitleTextView, @NonNull TextView goalTitleTextView,
      @NonNull LinearLayout goalsContainer, @NonNull Button nextButton) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.backButtonLayout = backButtonLayout;
    this.closeButton = closeButton;
    this.goalSubTitleTextView = goalSubTitleTextView;
    this.goalTitleTextView = goalTitleTextView;
    this.goalsContainer = goalsContainer;
    this.nextButton = nextButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OqGoalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here whatever the caller asks, so the result is the layout's own root
    // and attaching happens below.
    View root = inflater.inflate(R.layout.fragment_oq_goals, parent, false);
    // Requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind gets the layout root even when it was just added to parent.
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout holding all seven ids; a different root type fails at the
   * cast below.
   */
  @NonNull
  public static OqGoalsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The first missing view, in the order below, ends the block and reaches the throw. For
    // example, if goalsContainer is absent, five lookups succeed first and nextButton is never
    // searched.
    missingId: {
      id = R.id.backButton;
      // Matches descendants of rootView, not rootView itself, and returns null when nothing has
      // the id.
      ImageView backButton = ViewBindings.findChildViewById(rootView, R.id.backButton);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.backButtonLayout;
      LinearLayout backButtonLayout = ViewBindings.findChildViewById(rootView, R.id.backButtonLayout);
      if (backButtonLayout == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, R.id.closeButton);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.goalSubTitleTextView;
      TextView goalSubTitleTextView = ViewBindings.findChildViewById(rootView, R.id.goalSubTitleTextView);
      if (goalSubTitleTextView == null) {
        break missingId;
      }

      id = R.id.goalTitleTextView;
      TextView goalTitleTextView = ViewBindings.findChildViewById(rootView, R.id.goalTitleTextView);
      if (goalTitleTextView == null) {
        break missingId;
      }

      id = R.id.goalsContainer;
      LinearLayout goalsContainer = ViewBindings.findChildViewById(rootView, R.id.goalsContainer);
      if (goalsContainer == null) {
        break missingId;
      }

      id = R.id.nextButton;
      Button nextButton = ViewBindings.findChildViewById(rootView, R.id.nextButton);
      if (nextButton == null) {
        break missingId;
      }

      return new OqGoalsBinding((RelativeLayout) rootView, backButton, backButtonLayout,
          closeButton, goalSubTitleTextView, goalTitleTextView, goalsContainer, nextButton);
    }
    // Turns the int id into its package:type/entry name so the exception message identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
