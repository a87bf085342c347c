/*
 * Binds the fragment_pin_coordinator layout, whose root is a PageLoadLayout, to that root and to
 * one FrameLayout child. bind checks only fragmentContainerLayout and throws, naming it, when that
 * child is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.calravex.cashbase.view.pagination.PageLoadLayout;

public final class PinCoordinatorBinding implements ViewBinding {
  @NonNull
  private final PageLoadLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final PageLoadLayout pageLoadLayout;

  private PinCoordinatorBinding(@NonNull PageLoadLayout rootView,
      @NonNull FrameLayout fragmentContainer, @NonNull PageLoadLayout pageLoadLayout) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.pageLoadLayout = pageLoadLayout;
  }

  @Override
  @NonNull
  public PageLoadLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PinCoordinatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned View equal to the layout root, which bind casts; with
    // attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_pin_coordinator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PinCoordinatorBinding bind(@NonNull View rootView) {
    FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, R.id.fragmentContainerLayout);
    if (fragmentContainer == null) {
      throw new NullPointerException(
          "Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.fragmentContainerLayout))
      );
    }

    // The root itself fills this field, so rootView and pageLoadLayout refer to the same object. A
    // root of another type fails here with ClassCastException.
    PageLoadLayout pageLoadLayout = (PageLoadLayout) rootView;

    return new PinCoordinatorBinding((PageLoadLayout) rootView, fragmentContainer, pageLoadLayout);
  }
}
