/*
 * Gives typed access to the views of the signup questions fragment layout, whose root is a
 * ConstraintLayout. inflate builds the layout from R.layout.fragment_v2_signup_questions, attaches
 * it if asked, and then calls bind. bind finds eight required children by id and passes them to
 * the private constructor. A missing child makes bind throw a NullPointerException carrying the
 * resource name, so a returned binding has every field set. getRoot returns the inflated root, not
 * the parent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.calravex.ui.views.SignupV2QuestionsLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

public final class FragmentV2SignupQuestionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MaterialButton nextButton;

  @NonNull
  public final SignupV2QuestionsLayout questionsLayout;

  @NonNull
  public final LinearLayout questionsWrongLayout;

  @NonNull
  public final TextView questionsWrongTextView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView signupQuestionsHeaderText;

  @NonNull
  public final Toolbar toolbar;

  private FragmentV2SignupQuestionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull MaterialButton nextButton,
      @NonNull SignupV2QuestionsLayout questionsLayout,
      @NonNull LinearLayout questionsWrongLayout, @NonNull TextView questionsWrongTextView,
      @NonNull ScrollView scrollView, @NonNull TextView signupQuestionsHeaderText,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.nextButton = nextButton;
    this.questionsLayout = questionsLayout;
    this.questionsWrongLayout = questionsWrongLayout;
    this.questionsWrongTextView = questionsWrongTextView;
    this.scrollView = scrollView;
    this.signupQuestionsHeaderText = signupQuestionsHeaderText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with attachToRoot false even when attaching, because LayoutInflater then returns the
   * inflated root rather than the parent, and the parent still supplies the root's layout params.
   * Passing attachToParent true with a null parent makes addView throw a NullPointerException.
   */
  @NonNull
  public static FragmentV2SignupQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_v2_signup_questions, parent, false);
    if (attachToParent) {
      // Attaches after inflation so that bind below still receives the layout's own root.
      parent.addView(root);
    }
    // A missing child surfaces here as an exception even though the root may already have been
    // added to parent.
    return bind(root);
  }

  /**
   * Can be called directly on an already inflated view. Its root must be a ConstraintLayout, or
   * the final cast throws ClassCastException.
   */
  @NonNull
  public static FragmentV2SignupQuestionsBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by its resource name.
    int id;
    // If appBarLayout is found but nextButton is missing, id holds R.id.nextButton at the break
    // and the message names nextButton. The six later lookups never run, so several missing views
    // show up one at a time.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.nextButton;
      MaterialButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.questionsLayout;
      SignupV2QuestionsLayout questionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (questionsLayout == null) {
        break missingId;
      }

      id = R.id.questionsWrongLayout;
      LinearLayout questionsWrongLayout = ViewBindings.findChildViewById(rootView, id);
      if (questionsWrongLayout == null) {
        break missingId;
      }

      id = R.id.questionsWrongTextView;
      TextView questionsWrongTextView = ViewBindings.findChildViewById(rootView, id);
      if (questionsWrongTextView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.signupQuestionsHeaderText;
      TextView signupQuestionsHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (signupQuestionsHeaderText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. The argument order must match the
      // constructor's parameters, because the three TextView and the other same-typed arguments
      // are not told apart by the compiler.
      return new FragmentV2SignupQuestionsBinding((ConstraintLayout) rootView, appBarLayout,
          nextButton, questionsLayout, questionsWrongLayout, questionsWrongTextView, scrollView,
          signupQuestionsHeaderText, toolbar);
    }
    // Maps the failing numeric id back to its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
