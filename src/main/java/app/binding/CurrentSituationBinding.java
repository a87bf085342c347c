/*
 * Wraps an inflated current-situation layout with typed references to its two icons, two text
 * views, finish button and container, each found once so callers avoid repeated id lookups.
 * inflate builds the view tree and hands it to bind. bind resolves each required child in a fixed
 * order and either returns a fully populated binding or throws, naming the first id it could not
 * find. The fields are final and set only in the private constructor, so every instance holds
 * non-null views tied to the root that getRoot returns.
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

public final class CurrentSituationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView currentSituationSubtitleTextView;

  @NonNull
  public final TextView currentSituationTitleTextView;

  @NonNull
  public final Button finishButton;

  @NonNull
  public final LinearLayout situationContainer;

  private CurrentSituationBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backButton,
      @NonNull ImageView closeIcon, @NonNull TextView currentSituationSubtitleTextView,
      @NonNull TextView currentSituationTitleTextView, @NonNull Button finishButton,
      @NonNull LinearLayout situationContainer) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.closeIcon = closeIcon;
    this.currentSituationSubtitleTextView = currentSituationSubtitleTextView;
    this.currentSituationTitleTextView = currentSituationTitleTextView;
    this.finishButton = finishButton;
    this.situationContainer = situationContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CurrentSituationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater size the root's layout params from the parent
    // while leaving attachment to the next step, so the root is added at most once.
    View root = inflater.inflate(R.layout.fragment_oq_currentsituation, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CurrentSituationBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id in id, so on a break it holds the id that failed. For
    // example, a tree lacking closeIcon stops at the second check with id equal to R.id.closeIcon,
    // and the later lookups never run.
    missingId: {
      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.closeIcon;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.currentSituationSubtitleTextView;
      TextView currentSituationSubtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (currentSituationSubtitleTextView == null) {
        break missingId;
      }

      id = R.id.currentSituationTitleTextView;
      TextView currentSituationTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (currentSituationTitleTextView == null) {
        break missingId;
      }

      id = R.id.finishButton;
      Button finishButton = ViewBindings.findChildViewById(rootView, id);
      if (finishButton == null) {
        break missingId;
      }

      id = R.id.situationContainer;
      LinearLayout situationContainer = ViewBindings.findChildViewById(rootView, id);
      if (situationContainer == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException instead of the
      // missing-view error.
      return new CurrentSituationBinding((RelativeLayout) rootView, backButton, closeIcon,
          currentSituationSubtitleTextView, currentSituationTitleTextView, finishButton,
          situationContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
