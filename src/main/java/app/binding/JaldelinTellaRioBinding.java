/*
 * Binds a RelativeLayout root holding an app bar with toolbar, a ViewPager2, a KonfettiView, three
 * ButtonWithIconView buttons and four included sub-layouts. bind walks the eleven children in a
 * fixed order. For each included layout, it first finds the included root by id and then hands it
 * to that layout's own binding class. Any missing id stops the walk and throws with that id's
 * resource name. Otherwise every child and nested binding goes into a final field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.calravex.R;
import com.calravex.ui.views.ButtonWithIconView;
import com.google.android.material.appbar.AppBarLayout;

import nl.dionsegijn.konfetti.xml.KonfettiView;

/**
 * Holds the views of activity_jaldelin_rent_reporting. The four included layouts are exposed as
 * their own bindings, not as raw views.
 */
public final class JaldelinTellaRioBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final KonfettiView confettiView;

  @NonNull
  public final LinearRootBinding congratsView;

  @NonNull
  public final ButtonWithIconView getStartedButton;

  @NonNull
  public final ButtonWithIconView nextButton;

  /**
   * Bound from R.id.jaldeLinAppbar, and toolbar from R.id.jaldeLinToolbar.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final ButtonWithIconView returnButton;

  @NonNull
  public final LinearLayoutBinding sorryCashView;

  @NonNull
  public final SimpleLinearBinding sorryLandlordView;

  @NonNull
  public final LinearRootBinding2 sorryRentalView;

  private JaldelinTellaRioBinding(@NonNull RelativeLayout rootView,
      @NonNull KonfettiView confettiView, @NonNull LinearRootBinding congratsView,
      @NonNull ButtonWithIconView getStartedButton, @NonNull ButtonWithIconView nextButton,
      @NonNull AppBarLayout appBarLayout, @NonNull Toolbar toolbar,
      @NonNull ViewPager2 viewPager, @NonNull ButtonWithIconView returnButton,
      @NonNull LinearLayoutBinding sorryCashView, @NonNull SimpleLinearBinding sorryLandlordView,
      @NonNull LinearRootBinding2 sorryRentalView) {
    this.rootView = rootView;
    this.confettiView = confettiView;
    this.congratsView = congratsView;
    this.getStartedButton = getStartedButton;
    this.nextButton = nextButton;
    this.appBarLayout = appBarLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
    this.returnButton = returnButton;
    this.sorryCashView = sorryCashView;
    this.sorryLandlordView = sorryLandlordView;
    this.sorryRentalView = sorryRentalView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JaldelinTellaRioBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attach, so the root has no parent layout params until the
    // caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JaldelinTellaRioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets parent supply layout params. The attach
    // below is explicit and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_jaldelin_rent_reporting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JaldelinTellaRioBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in declaration order, and id is set before each one. Whichever lookup breaks
    // leaves its own id for the message.
    missingId: {
      id = R.id.congratsKonfetti;
      KonfettiView confettiView = ViewBindings.findChildViewById(rootView, id);
      if (confettiView == null) {
        break missingId;
      }

      id = R.id.congrats_view;
      // The included layout's root is fetched only as a plain View; this method does not check its
      // type.
      View congratsView = ViewBindings.findChildViewById(rootView, id);
      if (congratsView == null) {
        break missingId;
      }
      // This runs only after the null check, so the nested bind always receives the included root.
      // The local View and the binding made from it stay in separate variables, and only the
      // binding is stored.
      LinearRootBinding bindingcongratsView = LinearRootBinding.bind(congratsView);

      id = R.id.getStartedBtn;
      ButtonWithIconView getStartedButton = ViewBindings.findChildViewById(rootView, id);
      if (getStartedButton == null) {
        break missingId;
      }

      id = R.id.nxtButton;
      ButtonWithIconView nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.jaldeLinAppbar;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.jaldeLinToolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.jaldelin_viewpager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.returnButton;
      ButtonWithIconView returnButton = ViewBindings.findChildViewById(rootView, id);
      if (returnButton == null) {
        break missingId;
      }

      // The three sorry views follow the same two steps as congrats_view: find the included root
      // by id, then wrap it in its own binding type.
      id = R.id.sorry_cash_view;
      View sorryCashView = ViewBindings.findChildViewById(rootView, id);
      if (sorryCashView == null) {
        break missingId;
      }
      LinearLayoutBinding bindingsorryCashView = LinearLayoutBinding.bind(sorryCashView);

      id = R.id.sorry_landlord_view;
      View sorryLandlordView = ViewBindings.findChildViewById(rootView, id);
      if (sorryLandlordView == null) {
        break missingId;
      }
      SimpleLinearBinding bindingsorryLandlordView = SimpleLinearBinding.inflate(sorryLandlordView);

      id = R.id.sorry_rental_view;
      View sorryRentalView = ViewBindings.findChildViewById(rootView, id);
      if (sorryRentalView == null) {
        break missingId;
      }
      LinearRootBinding2 bindingsorryRentalView = LinearRootBinding2.bind(sorryRentalView);

      // Every local passed here is non-null. The root must be a RelativeLayout for the cast to
      // succeed, and the nested bindings are stored in place of the raw included views.
      return new JaldelinTellaRioBinding((RelativeLayout) rootView, confettiView,
          bindingcongratsView, getStartedButton, nextButton, appBarLayout, toolbar, viewPager,
          returnButton, bindingsorryCashView, bindingsorryLandlordView, bindingsorryRentalView);
    }
    // Reached only through a break. Example: if every earlier lookup succeeded and
    // sorry_rental_view is absent, id is R.id.sorry_rental_view and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
