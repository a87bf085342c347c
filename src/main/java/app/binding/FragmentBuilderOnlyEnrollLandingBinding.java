/*
 * Holds the views of the builder enroll landing layout, whose root is a RelativeLayout. inflate
 * builds the view tree and passes its root to bind. bind looks up each named descendant and fails
 * on the first one that is missing. Two of those views are the roots of included layouts, so bind
 * wraps each one in that layout's own binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.google.android.material.appbar.AppBarLayout;

public final class FragmentBuilderOnlyEnrollLandingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView disclaimerFooterText;

  /**
   * The binding of the layout included with ID getGarvoRo, not the view itself. That
   * layout's views are reached through it.
   */
  @NonNull
  public final GarvoRoCardBinding2 getGarvoRo;

  /**
   * Like getGarvoRo, this holds the binding of an included layout rather than its root view.
   */
  @NonNull
  public final HowBuilderWorksBinding howGarvoRoWorks;

  @NonNull
  public final Toolbar toolbar;

  private FragmentBuilderOnlyEnrollLandingBinding(@NonNull RelativeLayout root,
      @NonNull AppBarLayout appBarLayout, @NonNull TextView disclaimerFooterText,
      @NonNull GarvoRoCardBinding2 getGarvoRo,
      @NonNull HowBuilderWorksBinding howGarvoRoWorks, @NonNull Toolbar toolbar) {
    this.root = root;
    this.appBarLayout = appBarLayout;
    this.disclaimerFooterText = disclaimerFooterText;
    this.getGarvoRo = getGarvoRo;
    this.howGarvoRoWorks = howGarvoRoWorks;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentBuilderOnlyEnrollLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done below, so bind always
    // receives this layout's root.
    View root = inflater.inflate(R.layout.fragment_builder_only_enroll_landing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBuilderOnlyEnrollLandingBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.disclaimerFooterText;
      TextView disclaimerFooterText = ViewBindings.findChildViewById(rootView, id);
      if (disclaimerFooterText == null) {
        break missingId;
      }

      id = R.id.getGarvoRo;
      // Typed as plain View because only the included layout's root is needed here; its children
      // are looked up by the nested binding.
      View getGarvoRo = ViewBindings.findChildViewById(rootView, id);
      if (getGarvoRo == null) {
        break missingId;
      }
      // The nested bind checks the included layout's own views and throws its own missing-view
      // error. In that case the remaining lookups here never run.
      GarvoRoCardBinding2 binding_getGarvoRo = GarvoRoCardBinding2.bind(getGarvoRo);

      id = R.id.howGarvoRoWorks;
      View howGarvoRoWorks = ViewBindings.findChildViewById(rootView, id);
      if (howGarvoRoWorks == null) {
        break missingId;
      }
      HowBuilderWorksBinding binding_howGarvoRoWorks = HowBuilderWorksBinding.bind(howGarvoRoWorks);

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentBuilderOnlyEnrollLandingBinding((RelativeLayout) rootView, appBarLayout,
          disclaimerFooterText, binding_getGarvoRo, binding_howGarvoRoWorks, toolbar);
    }
    // id is the one assigned just before the failed lookup, so the message names the first missing
    // view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
