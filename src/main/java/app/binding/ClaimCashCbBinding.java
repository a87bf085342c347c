/*
 * Binds the seventeen views of the claim-account promotional layout, rooted in a ConstraintLayout,
 * into public final fields. inflate builds the view tree from its layout resource without
 * attaching, adds it to the parent if asked, and then calls bind. bind looks up each view by id in
 * a fixed sequence. It either returns a complete binding or throws a NullPointerException carrying
 * the resource name of the first absent view. None of the views is optional: each one listed must
 * exist in the layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;

public final class ClaimCashCbBinding implements ViewBinding {
  /**
   * Returned by getRoot as a ConstraintLayout; the cast in bind fixes this type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final LinearLayout bullet1Layout;

  @NonNull
  public final LinearLayout bullet2Layout;

  @NonNull
  public final LinearLayout bullet3Layout;

  @NonNull
  public final LinearLayout bulletsContainer;

  @NonNull
  public final Button claimYourAccountNowButton;

  @NonNull
  public final LinearLayout disclaimerContainer;

  /**
   * The four disclaimer fields are declared in alphabetical order of their words (four, one,
   * three, two), not numeric order, and bind looks them up in that same order.
   */
  @NonNull
  public final TextView disclaimerTextFour;

  @NonNull
  public final TextView disclaimerTextOne;

  @NonNull
  public final TextView disclaimerTextThree;

  @NonNull
  public final TextView disclaimerTextTwo;

  @NonNull
  public final TextView headerTv;

  @NonNull
  public final TextView notNowButton;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ImageView starOne;

  @NonNull
  public final ImageView titleImage;

  @NonNull
  public final TextView titleTv;

  /**
   * Private; instances come only from bind, after all seventeen views were found.
   */
  private ClaimCashCbBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull LinearLayout bullet1Layout,
      @NonNull LinearLayout bullet2Layout, @NonNull LinearLayout bullet3Layout,
      @NonNull LinearLayout bulletsContainer, @NonNull Button claimYourAccountNowButton,
      @NonNull LinearLayout disclaimerContainer, @NonNull TextView disclaimerTextFour,
      @NonNull TextView disclaimerTextOne, @NonNull TextView disclaimerTextThree,
      @NonNull TextView disclaimerTextTwo, @NonNull TextView headerTv,
      @NonNull TextView notNowButton, @NonNull ScrollView scrollView, @NonNull ImageView starOne,
      @NonNull ImageView titleImage, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.bullet1Layout = bullet1Layout;
    this.bullet2Layout = bullet2Layout;
    this.bullet3Layout = bullet3Layout;
    this.bulletsContainer = bulletsContainer;
    this.claimYourAccountNowButton = claimYourAccountNowButton;
    this.disclaimerContainer = disclaimerContainer;
    this.disclaimerTextFour = disclaimerTextFour;
    this.disclaimerTextOne = disclaimerTextOne;
    this.disclaimerTextThree = disclaimerTextThree;
    this.disclaimerTextTwo = disclaimerTextTwo;
    this.headerTv = headerTv;
    this.notNowButton = notNowButton;
    this.scrollView = scrollView;
    this.starOne = starOne;
    this.titleImage = titleImage;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * A true attachToParent needs a non-null parent, because addView is called on it directly.
   */
  @NonNull
  public static ClaimCashCbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the call returns the layout's root, which bind needs; parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_claim_sesame_cash_cb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The given root must be a ConstraintLayout, or the cast before the constructor throws
   * ClassCastException even when every view was found.
   */
  @NonNull
  public static ClaimCashCbBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // Setting id before each lookup means that at any break it names exactly the view that
      // failed.
      id = R.id.bottomLayout;
      // findChildViewById looks among rootView's descendants and returns null rather than throwing
      // when nothing matches.
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.bullet1Layout;
      LinearLayout bullet1Layout = ViewBindings.findChildViewById(rootView, id);
      if (bullet1Layout == null) {
        break missingId;
      }

      id = R.id.bullet2Layout;
      LinearLayout bullet2Layout = ViewBindings.findChildViewById(rootView, id);
      if (bullet2Layout == null) {
        break missingId;
      }

      id = R.id.bullet3Layout;
      LinearLayout bullet3Layout = ViewBindings.findChildViewById(rootView, id);
      if (bullet3Layout == null) {
        break missingId;
      }

      id = R.id.bulletsContainer;
      LinearLayout bulletsContainer = ViewBindings.findChildViewById(rootView, id);
      if (bulletsContainer == null) {
        break missingId;
      }

      id = R.id.claimYourAccountNowButton;
      Button claimYourAccountNowButton = ViewBindings.findChildViewById(rootView, id);
      if (claimYourAccountNowButton == null) {
        break missingId;
      }

      id = R.id.disclaimerContainer;
      LinearLayout disclaimerContainer = ViewBindings.findChildViewById(rootView, id);
      if (disclaimerContainer == null) {
        break missingId;
      }

      // This id is snake_case in the layout while the field is camelCase, and only the R.id
      // constant ties them together. Renaming the id in the layout therefore needs a change here.
      id = R.id.disclaimer_text_four;
      TextView disclaimerTextFour = ViewBindings.findChildViewById(rootView, id);
      if (disclaimerTextFour == null) {
        break missingId;
      }

      id = R.id.disclaimer_text_one;
      TextView disclaimerTextOne = ViewBindings.findChildViewById(rootView, id);
      if (disclaimerTextOne == null) {
        break missingId;
      }

      id = R.id.disclaimer_text_three;
      TextView disclaimerTextThree = ViewBindings.findChildViewById(rootView, id);
      if (disclaimerTextThree == null) {
        break missingId;
      }

      id = R.id.disclaimer_text_two;
      TextView disclaimerTextTwo = ViewBindings.findChildViewById(rootView, id);
      if (disclaimerTextTwo == null) {
        break missingId;
      }

      id = R.id.headerTv;
      TextView headerTv = ViewBindings.findChildViewById(rootView, id);
      if (headerTv == null) {
        break missingId;
      }

      id = R.id.notNowButton;
      TextView notNowButton = ViewBindings.findChildViewById(rootView, id);
      if (notNowButton == null) {
        break missingId;
      }

      // scrollView is looked up like any other child; it is not the root, which is checked only by
      // the cast at the end.
      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.starOne;
      ImageView starOne = ViewBindings.findChildViewById(rootView, id);
      if (starOne == null) {
        break missingId;
      }

      id = R.id.titleImage;
      ImageView titleImage = ViewBindings.findChildViewById(rootView, id);
      if (titleImage == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // All lookups have passed by this point, so each constructor argument is non-null.
      return new ClaimCashCbBinding((ConstraintLayout) rootView, bottomLayout, bullet1Layout,
          bullet2Layout, bullet3Layout, bulletsContainer, claimYourAccountNowButton,
          disclaimerContainer, disclaimerTextFour, disclaimerTextOne, disclaimerTextThree,
          disclaimerTextTwo, headerTv, notNowButton, scrollView, starOne, titleImage, titleTv);
    }
    // Example: if disclaimerContainer is removed from the layout, the first six lookups pass and
    // the seventh breaks out. The message then ends with that id's resource name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
