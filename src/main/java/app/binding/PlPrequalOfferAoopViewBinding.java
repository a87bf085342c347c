/*
 * Wraps an inflated pl_prequal_offer_aoop_view layout whose root is a LinearLayout and exposes it
 * through getRoot. Every inflate overload ends in bind, which only checks the root for null and
 * casts it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.calravex.R;

/**
 * Binds the pl_prequal_offer_aoop_view layout, whose root is its only view.
 */
public final class PlPrequalOfferAoopViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private PlPrequalOfferAoopViewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the returned root is detached from any view tree.
   */
  @NonNull
  public static PlPrequalOfferAoopViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlPrequalOfferAoopViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater is always told not to attach, and the root is added by hand. This way bind gets
    // the layout's own root, because attaching here would make inflate return the parent.
    View root = inflater.inflate(R.layout.pl_prequal_offer_aoop_view, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlPrequalOfferAoopViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    return inflate(inflater, parent, true);
  }

  /** Throws NullPointerException naming the first view that is missing. */
  @NonNull
  public static PlPrequalOfferAoopViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root that is not a LinearLayout fails this cast with ClassCastException.
    return new PlPrequalOfferAoopViewBinding((LinearLayout) rootView);
  }
}
