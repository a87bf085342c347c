/*
 * Holds typed references to the activity_faq layout: a RelativeLayout root with an AppBarLayout,
 * an appcompat Toolbar, a LinearLayout and two TextViews. Either inflate overload creates the tree
 * and calls bind. bind finds each child by ID and builds the binding only when all five are
 * present.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.google.android.material.appbar.AppBarLayout;

public final class FaqActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView faqLine1Text;

  @NonNull
  public final TextView faqTitleText;

  @NonNull
  public final Toolbar toolbar;

  private FaqActivityBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull LinearLayout contentLayout, @NonNull TextView faqLine1Text,
      @NonNull TextView faqTitleText, @NonNull Toolbar toolbar) {
    this.root = rootView;
    this.appBarLayout = appBarLayout;
    this.contentLayout = contentLayout;
    this.faqLine1Text = faqLine1Text;
    this.faqTitleText = faqTitleText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static FaqActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is inflated without container layout parameters and is left
    // detached, so the caller must attach getRoot() to a window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaqActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaqActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each check that finds null breaks out with id still set to that lookup's ID. For example, if
    // toolbar is absent but the other four exist, four lookups succeed and the message names the
    // toolbar ID.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // The layout IDs end in TextView while the fields end in Text, so the two names do not match
      // one to one.
      id = R.id.faqLine1TextView;
      TextView faqLine1Text = ViewBindings.findChildViewById(rootView, id);
      if (faqLine1Text == null) {
        break missingId;
      }

      id = R.id.faqTitleTextView;
      TextView faqTitleText = ViewBindings.findChildViewById(rootView, id);
      if (faqTitleText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FaqActivityBinding((RelativeLayout) rootView, appBarLayout, contentLayout,
          faqLine1Text, faqTitleText, toolbar);
    }
    // getResourceName turns the numeric ID into a readable name for the message; it can itself
    // throw Resources.NotFoundException if the ID is not in the root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
