/*
 * Gives typed access to the question and tip text views of a small item layout, by inflating it or
 * by binding a tree that already exists. Both inflate overloads end in bind, which looks up the
 * two children and throws, naming the view, if either is absent.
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
 * Binds the item_action_detail_tip layout: questionText, tipText.
 */
public final class QuestionTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView questionText;

  @NonNull
  public final TextView tipText;

  private QuestionTipBinding(@NonNull LinearLayout rootView, @NonNull TextView questionText, @NonNull TextView tipText) {
    this.rootView = rootView;
    this.questionText = questionText;
    this.tipText = tipText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params here, and attaching is done by hand just after.
    // attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.item_action_detail_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view that is missing. */
  @NonNull
  public static QuestionTipBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress so the exception can name the one that failed. Example: if
    // questionText is found but tipText is not, the message ends with id/tipText.
    int id;
    missingId: {
      id = R.id.questionText;
      TextView questionText = ViewBindings.findChildViewById(rootView, id);
      if (questionText == null) {
        break missingId;
      }

      id = R.id.tipText;
      TextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      return new QuestionTipBinding((LinearLayout) rootView, questionText, tipText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
