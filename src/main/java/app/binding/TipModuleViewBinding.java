/*
 * Gives typed access to four children of a view tree rooted in a LinearLayout: a disclosure view,
 * a header ConstraintLayout, a tip container LinearLayout and a tip image view. The inflate
 * overloads build the tree from tip_module_view and pass its root to bind. bind finds each child
 * by id in order and either builds the binding or throws naming the first one missing. bind only
 * finds views, so it also works on a view inflated elsewhere.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.calravex.R;
import com.calravex.ui.views.AdvertiserDisclosureView;

/**
 * Binds the tip_module_view layout: advertiserDisclosureView, headerLayout, tipContainer, tipImageView.
 */
public final class TipModuleViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AdvertiserDisclosureView advertiserDisclosureView;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final LinearLayout tipContainer;

  /**
   * Typed as plain View, so whatever class the layout uses under this id is accepted with no
   * narrower cast.
   */
  @NonNull
  public final View tipImageView;

  private TipModuleViewBinding(@NonNull LinearLayout rootView, @NonNull AdvertiserDisclosureView advertiserDisclosureView, @NonNull ConstraintLayout headerLayout, @NonNull LinearLayout tipContainer, @NonNull View tipImageView) {
    this.rootView = rootView;
    this.advertiserDisclosureView = advertiserDisclosureView;
    this.headerLayout = headerLayout;
    this.tipContainer = tipContainer;
    this.tipImageView = tipImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TipModuleViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attach false, so the root is inflated without a parent's layout
    // params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TipModuleViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout's own root rather than parent,
    // and bind gets that root; attaching is done afterwards by addView. With attachToParent true,
    // parent must not be null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.tip_module_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view that is missing. */
  @NonNull
  public static TipModuleViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.advertiserDisclosureView;
      AdvertiserDisclosureView advertiserDisclosureView = ViewBindings.findChildViewById(rootView, id);
      if (advertiserDisclosureView == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.tipContainer;
      LinearLayout tipContainer = ViewBindings.findChildViewById(rootView, id);
      if (tipContainer == null) {
        break missingId;
      }

      id = R.id.tipImageView;
      View tipImageView = ViewBindings.findChildViewById(rootView, id);
      if (tipImageView == null) {
        break missingId;
      }

      // All four lookups succeeded; the cast throws ClassCastException if the root is not a
      // LinearLayout.
      return new TipModuleViewBinding((LinearLayout) rootView, advertiserDisclosureView, headerLayout, tipContainer, tipImageView);
    }
    // Reached only through a break, with id still set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
