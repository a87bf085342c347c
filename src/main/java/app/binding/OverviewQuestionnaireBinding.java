package app.binding;

import com.calravex.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.ui.views.CSAlert;
import com.calravex.ui.views.CSLoading;

public final class OverviewQuestionnaireBinding implements ViewBinding {
  private final RelativeLayout root;

  public final FrameLayout content;

  public final CSAlert csAlert;

  public final CSLoading csLoading;

  private OverviewQuestionnaireBinding(RelativeLayout root, FrameLayout content, CSAlert csAlert,
      CSLoading csLoading) {
    this.root = root;
    this.content = content;
    this.csAlert = csAlert;
    this.csLoading = csLoading;
  }

  @Override
  public RelativeLayout getRoot() {
    return root;
  }

  /**
   * Inflate a new view hierarchy from the specified xml resource without attaching it to a parent.
   */
  public static OverviewQuestionnaireBinding inflate(LayoutInflater inflater) {
    // Passes a null parent, so the root gets no parent layout params and cannot be attached
    // through this path.
    return inflateAttached(inflater, null, false);
  }

  /**
   * Inflates a new view hierarchy from the specified xml resource. Optionally attaches new view hierarchy to {@code parent}. Throws {@link NullPointerException} if {@code parent} is {@code null} and {@code attachToParent} is {@code true}.
   */
  public static OverviewQuestionnaireBinding inflateAttached(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(com.calravex.R.layout.activity_overview_questionnaire, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind an existing view hierarchy to this class.
   */
  public static OverviewQuestionnaireBinding bind(View rootView) {
    // Each lookup records its id first so the error below can name the missing view.
    int id;
    missingId: {
      // The unqualified R is the imported one, so this id is read from that class. The layout and
      // the other two ids are named through com.calravex.R.
      id = R.id.content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = com.calravex.R.id.csAlert;
      CSAlert csAlert = ViewBindings.findChildViewById(rootView, id);
      if (csAlert == null) {
        break missingId;
      }

      id = com.calravex.R.id.csLoading;
      CSLoading csLoading = ViewBindings.findChildViewById(rootView, id);
      if (csLoading == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout. The cast fails only after all three lookups have
      // passed.
      return new OverviewQuestionnaireBinding((RelativeLayout) rootView, content, csAlert, csLoading);
    }
    // id still holds the lookup that failed, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
