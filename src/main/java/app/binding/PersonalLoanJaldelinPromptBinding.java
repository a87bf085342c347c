/*
 * Binds a ConstraintLayout-rooted screen made of an ElegantFallbackView and a RecyclerView.
 * inflate builds the tree from fragment_personal_loan_jaldelin_prompt without attaching it, adds
 * it to parent when asked, and then calls bind. bind finds elegantFallback and then recycler, and
 * throws a NullPointerException naming the first one absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.calravex.ui.views.ElegantFallbackView;

/**
 * Binds R.layout.fragment_personal_loan_jaldelin_prompt. The root must be a ConstraintLayout, or
 * bind fails at the cast.
 */
public final class PersonalLoanJaldelinPromptBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ElegantFallbackView elegantFallback;

  @NonNull
  public final RecyclerView recycler;

  private PersonalLoanJaldelinPromptBinding(@NonNull ConstraintLayout rootView,
      @NonNull ElegantFallbackView elegantFallback, @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.elegantFallback = elegantFallback;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalLoanJaldelinPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching keeps parent's layout params on the new root and returns
    // that root, which bind requires; a null parent leaves those params unset.
    View root = inflater.inflate(R.layout.fragment_personal_loan_jaldelin_prompt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalLoanJaldelinPromptBinding bind(@NonNull View rootView) {
    // Tracks the id under test; after a break it tells the error which view was absent, for
    // example recycler when only that one is not found.
    int id;
    missingId: {
      id = R.id.elegantFallback;
      ElegantFallbackView elegantFallback = ViewBindings.findChildViewById(rootView, R.id.elegantFallback);
      if (elegantFallback == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, R.id.recycler);
      if (recycler == null) {
        break missingId;
      }

      return new PersonalLoanJaldelinPromptBinding((ConstraintLayout) rootView, elegantFallback,
          recycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
