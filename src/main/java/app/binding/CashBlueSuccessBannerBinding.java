/*
 * Binds the view_cash_blue_success_baner layout, a LinearLayout root with one required text child.
 * inflate creates the tree, bind finds the child and wraps both, and a missing child ends in a
 * NullPointerException naming its id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;

public final class CashBlueSuccessBannerBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * The field is called title but is looked up by R.id.titleTv, so renaming either side needs
   * care.
   */
  public final TextView title;

  private CashBlueSuccessBannerBinding(LinearLayout rootView, TextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static CashBlueSuccessBannerBinding bind(View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.titleTv;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new CashBlueSuccessBannerBinding((LinearLayout) rootView, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static CashBlueSuccessBannerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done by the addView call below.
    View root = inflater.inflate(R.layout.view_cash_blue_success_baner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
