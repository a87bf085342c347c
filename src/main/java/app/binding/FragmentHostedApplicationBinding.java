/*
 * Holds typed references to a layout's form RecyclerView, toolbar and app bar. They come either
 * from inflate, which builds the tree and optionally attaches it, or from bind, which works on an
 * existing tree. bind checks the three ids in order and throws a NullPointerException naming the
 * first one absent, so a returned binding always has every field set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.google.android.material.appbar.AppBarLayout;

public final class FragmentHostedApplicationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView formRecyclerView;

  @NonNull
  public final Toolbar topToolbar;

  @NonNull
  public final AppBarLayout topToolbarLayout;

  private FragmentHostedApplicationBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView formRecyclerView, @NonNull Toolbar topToolbar,
      @NonNull AppBarLayout topToolbarLayout) {
    this.rootView = rootView;
    this.formRecyclerView = formRecyclerView;
    this.topToolbar = topToolbar;
    this.topToolbarLayout = topToolbarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHostedApplicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root parent-based layout params.
    // Attachment, if requested, happens once below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_hosted_application, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHostedApplicationBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so the message after the block names exactly the view that
    // was missing, for example R.id.topToolbar when only the toolbar is absent.
    missingId: {
      id = R.id.formRecyclerView;
      RecyclerView formRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (formRecyclerView == null) {
        break missingId;
      }

      id = R.id.topToolbar;
      Toolbar topToolbar = ViewBindings.findChildViewById(rootView, id);
      if (topToolbar == null) {
        break missingId;
      }

      id = R.id.topToolbarLayout;
      AppBarLayout topToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (topToolbarLayout == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException.
      return new FragmentHostedApplicationBinding((ConstraintLayout) rootView, formRecyclerView, topToolbar,
          topToolbarLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
