/*
 * Wraps an inflated item_self_lender layout, whose root must be a LinearLayout, and exposes its
 * one child as a nested SelfLenderBinding. Both inflate overloads inflate without attaching, add
 * the root to the parent only when asked, then delegate to bind. bind finds the child, binds it,
 * and builds the instance; a missing child throws instead.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.binding.SelfLenderBinding;
import com.calravex.R;

/**
 * Binds the item_self_lender layout: selfLender.
 */
public final class ItemSelfLenderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SelfLenderBinding selfLender;

  private ItemSelfLenderBinding(@NonNull LinearLayout rootView, @NonNull SelfLenderBinding selfLender) {
    this.rootView = rootView;
    this.selfLender = selfLender;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelfLenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelfLenderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToParent false lets the parent supply layout params while bind still
    // receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.item_self_lender, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view that is missing. */
  @NonNull
  public static ItemSelfLenderBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block holds the success path. A failed lookup breaks out with id still set to
    // the missing view's resource, so a single throw site reports it.
    missingId: {
      id = R.id.selfLender;
      View selfLenderView = ViewBindings.findChildViewById(rootView, id);
      if (selfLenderView == null) {
        break missingId;
      }
      SelfLenderBinding selfLender = SelfLenderBinding.bind(selfLenderView);

      // A root that is not a LinearLayout throws ClassCastException here.
      return new ItemSelfLenderBinding((LinearLayout) rootView, selfLender);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
