/*
 * Gives typed access to the banner layout's views: a bullets container, a button, a title and the
 * content layout, which is the root view itself. inflate produces the layout and defers to bind.
 * bind checks the children in a fixed order and throws a NullPointerException carrying the
 * resource name of the first absent one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;

/**
 * Binds view_pl_jaldelin_banner. The root must be a LinearLayout holding bulletsLayout,
 * checkJaldelinButton and title.
 */
public final class PlJaldelinBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bulletsLayout;

  @NonNull
  public final Button checkJaldelinButton;

  /**
   * This is the same object as rootView: it is the root cast, not a looked-up child.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView title;

  private PlJaldelinBannerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bulletsLayout, @NonNull Button checkJaldelinButton,
      @NonNull LinearLayout contentLayout, @NonNull TextView title) {
    this.rootView = rootView;
    this.bulletsLayout = bulletsLayout;
    this.checkJaldelinButton = checkJaldelinButton;
    this.contentLayout = contentLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlJaldelinBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attachment happens through addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_pl_jaldelin_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlJaldelinBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bulletsLayout;
      LinearLayout bulletsLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bulletsLayout == null) {
        break missingId;
      }

      id = R.id.checkJaldelinButton;
      Button checkJaldelinButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (checkJaldelinButton == null) {
        break missingId;
      }

      // Taking the root as contentLayout needs no null check. However, a root of another type
      // throws a ClassCastException here, before title is checked.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new PlJaldelinBannerBinding((LinearLayout) rootView, bulletsLayout, checkJaldelinButton,
          contentLayout, title);
    }
    // id still holds the failing lookup. For example, if only title is absent, id equals
    // R.id.title and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
