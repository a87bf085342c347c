/*
 * Binds view_questionnaire_prompt_aoop_view, a layout inflated straight into a caller's ViewGroup,
 * and exposes its button and title text. Because inflate attaches the content to parent, the
 * parent itself becomes the root that bind searches and getRoot returns.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;

public final class QuestionnairePromptBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Button myGoalsButton;

  @NonNull
  public final TextView title;

  private QuestionnairePromptBinding(@NonNull View rootView, @NonNull Button myGoalsButton,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.myGoalsButton = myGoalsButton;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionnairePromptBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails early, with a message naming the argument, when a null slips past the annotation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate adds the inflated views to parent, so its return value is not kept.
    inflater.inflate(R.layout.view_questionnaire_prompt_aoop_view, parent);
    return bind(parent);
  }

  @NonNull
  public static QuestionnairePromptBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.myGoalsButton;
      Button myGoalsButton = ViewBindings.findChildViewById(rootView, id);
      if (myGoalsButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView is stored uncast, so any View can serve as the root here.
      return new QuestionnairePromptBinding(rootView, myGoalsButton, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
