/*
 * Binds the onboarding_task_container layout so callers reach its header, description and
 * tasksContainer through fields. inflate builds the view tree and passes the root to bind. bind
 * resolves the three children in a fixed order and constructs the binding only when all are found.
 * Otherwise it throws an exception naming the first missing id. The root must be a LinearLayout,
 * since it is cast.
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

/**
 * Binds the onboarding_task_container layout: descriptionText, headerText, tasksContainer.
 */
public final class OnboardingTaskContainerBinding implements ViewBinding {
  /**
   * Set by casting the view given to bind and returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final LinearLayout tasksContainer;

  private OnboardingTaskContainerBinding(@NonNull LinearLayout rootView, @NonNull TextView descriptionText, @NonNull TextView headerText, @NonNull LinearLayout tasksContainer) {
    this.rootView = rootView;
    this.descriptionText = descriptionText;
    this.headerText = headerText;
    this.tasksContainer = tasksContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingTaskContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingTaskContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached even when a parent is given. The parent then only provides layout params
    // until the explicit addView, which needs it non-null.
    View root = inflater.inflate(R.layout.onboarding_task_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view that is missing. */
  @NonNull
  public static OnboardingTaskContainerBinding bind(@NonNull View rootView) {
    // Survives the labelled block so the code after it knows which lookup failed.
    int id;
    missingId: {
      id = R.id.descriptionText;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.headerText;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      // Looked up as a LinearLayout, so a view of another type with this id throws
      // ClassCastException at assignment instead of being reported as missing.
      id = R.id.tasksContainer;
      LinearLayout tasksContainer = ViewBindings.findChildViewById(rootView, id);
      if (tasksContainer == null) {
        break missingId;
      }

      return new OnboardingTaskContainerBinding((LinearLayout) rootView, descriptionText, headerText, tasksContainer);
    }
    // For example, if headerText is absent, id is R.id.headerText here, and the message carries
    // that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
