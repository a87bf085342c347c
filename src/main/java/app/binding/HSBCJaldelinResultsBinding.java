/*
 * Inflates or wraps the results screen layout and returns one object that holds typed references
 * to its LinearLayout root, a NestedScrollView and a Toolbar. Both inflate overloads end in bind.
 * bind looks each child up by id and either returns a complete binding or throws, so a caller
 * never gets a binding with a null field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;

/**
 * Typed views of the HSBC prequalification results screen: its toolbar and the scroll view whose
 * offers are tracked as seen.
 */
public final class HSBCJaldelinResultsBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final NestedScrollView scrollView;

  public final Toolbar toolbar;

  private HSBCJaldelinResultsBinding(LinearLayout rootView, NestedScrollView scrollView,
      Toolbar toolbar) {
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HSBCJaldelinResultsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent: the root is inflated without parent layout params and left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HSBCJaldelinResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so parent only supplies layout params and
    // inflate returns the LinearLayout root rather than parent. With attachToParent true, a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_hsbc_jaldelin_results, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HSBCJaldelinResultsBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still holding the id it searched for, so the code
    // after the block can name the first missing view. For example, if scrollView is missing,
    // toolbar is never looked up.
    missingId: {
      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a LinearLayout, even after
      // both lookups have succeeded.
      return new HSBCJaldelinResultsBinding((LinearLayout) rootView, scrollView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
