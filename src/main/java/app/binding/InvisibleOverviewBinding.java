/*
 * Binds the fragment_invisible_overview layout, rooted in a LinearLayoutCompat, to seven typed
 * child fields including two custom view types. Both inflate overloads funnel into bind, which
 * looks up each child by id in a fixed order and returns a binding only if all are present.
 * Otherwise it throws, with the first absent id's resource name. Fields are final and set once, so
 * a binding stays tied to the tree it was built from.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.calravex.ui.views.SesameCashBalanceLayoutView;
import com.calravex.ui.views.invisible.InvisibleScoreDialView;
import com.google.android.material.appbar.AppBarLayout;

public final class InvisibleOverviewBinding implements ViewBinding {
  /**
   * Exposed through getRoot, whose return type is narrowed to LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView brandLogo;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final InvisibleScoreDialView invisibleScoreDial;

  @NonNull
  public final NestedScrollView parentScroll;

  @NonNull
  public final SesameCashBalanceLayoutView sesameCashBalance;

  @NonNull
  public final Toolbar toolbar;

  private InvisibleOverviewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppBarLayout appBar, @NonNull ImageView brandLogo,
      @NonNull LinearLayout contentLayout, @NonNull InvisibleScoreDialView invisibleScoreDial,
      @NonNull NestedScrollView parentScroll, @NonNull SesameCashBalanceLayoutView sesameCashBalance,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.brandLogo = brandLogo;
    this.contentLayout = contentLayout;
    this.invisibleScoreDial = invisibleScoreDial;
    this.parentScroll = parentScroll;
    this.sesameCashBalance = sesameCashBalance;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static InvisibleOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching, for callers that attach the returned root
    // themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvisibleOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here keeps the returned View equal to the layout root, which bind needs for its
    // lookups and cast.
    View root = inflater.inflate(R.layout.fragment_invisible_overview, parent, false);
    // attachToParent true requires a non-null parent; the one-argument overload never takes this
    // branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvisibleOverviewBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      // Several ids differ from field names: brandLogoImageView fills brandLogo, content fills
      // contentLayout, parentView fills parentScroll, and sesameCashBalanceContainer fills
      // sesameCashBalance.
      id = R.id.brandLogoImageView;
      ImageView brandLogo = ViewBindings.findChildViewById(rootView, id);
      if (brandLogo == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.invisibleScoreDialView;
      // The result is cast to the declared custom type, so a different view class under this id
      // raises ClassCastException rather than the missing-view error.
      InvisibleScoreDialView invisibleScoreDial = ViewBindings.findChildViewById(rootView, id);
      if (invisibleScoreDial == null) {
        break missingId;
      }

      id = R.id.parentView;
      NestedScrollView parentScroll = ViewBindings.findChildViewById(rootView, id);
      if (parentScroll == null) {
        break missingId;
      }

      id = R.id.sesameCashBalanceContainer;
      SesameCashBalanceLayoutView sesameCashBalance = ViewBindings.findChildViewById(rootView, id);
      if (sesameCashBalance == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayoutCompat.
      return new InvisibleOverviewBinding((LinearLayoutCompat) rootView, appBar, brandLogo,
          contentLayout, invisibleScoreDial, parentScroll, sesameCashBalance, toolbar);
    }
    // Example: with appBarLayout, brandLogoImageView and content found but invisibleScoreDialView
    // absent, id still holds R.id.invisibleScoreDialView. Its full resource name completes the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
