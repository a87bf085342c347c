/*
 * Wraps the offers map layout's root view with no child fields. Building the binding therefore
 * needs only a non-null root, with no id lookups and no cast.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.calravex.R;

public final class OffersMapBinding implements ViewBinding {
  private final View root;

  private OffersMapBinding(View root) {
    this.root = root;
  }

  @Override
  public View getRoot() {
    return root;
  }

  public static OffersMapBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_offers_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static OffersMapBinding bind(View rootView) {
    // With no child lookups in this bind, this explicit check is the only thing that rejects a
    // null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new OffersMapBinding(rootView);
  }
}
