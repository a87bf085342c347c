/*
 * Binds every view of activity_premium_onboarding under a RelativeLayout root, spanning several
 * onboarding arrangements in one layout: a regular container, a single-page container, plus-trial
 * step screens with a ViewPager2 and indicator, a plus container and a confetti view. inflate
 * builds the tree, optionally attaches it, and always ends in bind; the one-argument inflate is a
 * shortcut with no parent. bind demands all of these views at once, so each arrangement's views
 * must exist in the layout even when only one is shown. A missing id ends bind with a
 * NullPointerException naming that id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.calravex.R;

import me.relex.circleindicator.CircleIndicator3;

import nl.dionsegijn.konfetti.xml.KonfettiView;

public final class PremiumOnboardingBinding implements ViewBinding {
  /**
   * Same object as rootContainer: bind sets both from the one root view, so getRoot() and
   * rootContainer are interchangeable.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView bottomDisclaimer;

  @NonNull
  public final ImageView brandLogoPlusImage;

  @NonNull
  public final ImageView closeButton;

  /**
   * A ConstraintLayout Barrier is a helper that positions other views, yet bind requires it by id
   * like any content view.
   */
  @NonNull
  public final Barrier ctaBottomBarrier;

  @NonNull
  public final Button getStartedPlusYellowButton;

  @NonNull
  public final Button getStartedYellowButton;

  @NonNull
  public final TextView header1Text;

  @NonNull
  public final TextView header2Text;

  @NonNull
  public final KonfettiView konfettiView;

  /**
   * Not looked up by id, so the layout needs no id on its root for this field to be set.
   */
  @NonNull
  public final RelativeLayout rootContainer;

  @NonNull
  public final LinearLayout plusOnboardingBulletsLayout;

  @NonNull
  public final LinearLayout plusOnboardingLayout;

  @NonNull
  public final FrameLayout plusOnboardingV2Container;

  @NonNull
  public final Button plusTrialOnboardingCta;

  @NonNull
  public final CircleIndicator3 plusTrialOnboardingIndicator;

  @NonNull
  public final ConstraintLayout plusTrialOnboardingStep1;

  @NonNull
  public final ConstraintLayout plusTrialOnboardingStepX;

  @NonNull
  public final ViewPager2 plusTrialOnboardingStepXViewPager;

  @NonNull
  public final Button plusTrialStep1OnboardingCta;

  @NonNull
  public final ConstraintLayout regularOnboardingContainer;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final LinearLayout singlePageBulletsContainerView;

  @NonNull
  public final Button singlePageCta;

  @NonNull
  public final ImageView singlePageImage;

  @NonNull
  public final ConstraintLayout singlePageOnboardingContainer;

  @NonNull
  public final TextView step1Body;

  @NonNull
  public final ImageView step1Image;

  @NonNull
  public final TextView step1Title;

  /**
   * Private; bind is the only caller, so every field holds a non-null view.
   */
  private PremiumOnboardingBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView bottomDisclaimer, @NonNull ImageView brandLogoPlusImage,
      @NonNull ImageView closeButton, @NonNull Barrier ctaBottomBarrier,
      @NonNull Button getStartedPlusYellowButton, @NonNull Button getStartedYellowButton,
      @NonNull TextView header1Text, @NonNull TextView header2Text,
      @NonNull KonfettiView konfettiView, @NonNull RelativeLayout rootContainer,
      @NonNull LinearLayout plusOnboardingBulletsLayout,
      @NonNull LinearLayout plusOnboardingLayout,
      @NonNull FrameLayout plusOnboardingV2Container, @NonNull Button plusTrialOnboardingCta,
      @NonNull CircleIndicator3 plusTrialOnboardingIndicator,
      @NonNull ConstraintLayout plusTrialOnboardingStep1,
      @NonNull ConstraintLayout plusTrialOnboardingStepX,
      @NonNull ViewPager2 plusTrialOnboardingStepXViewPager,
      @NonNull Button plusTrialStep1OnboardingCta,
      @NonNull ConstraintLayout regularOnboardingContainer, @NonNull ScrollView scrollView,
      @NonNull LinearLayout singlePageBulletsContainerView, @NonNull Button singlePageCta,
      @NonNull ImageView singlePageImage,
      @NonNull ConstraintLayout singlePageOnboardingContainer, @NonNull TextView step1Body,
      @NonNull ImageView step1Image, @NonNull TextView step1Title) {
    this.rootView = rootView;
    this.bottomDisclaimer = bottomDisclaimer;
    this.brandLogoPlusImage = brandLogoPlusImage;
    this.closeButton = closeButton;
    this.ctaBottomBarrier = ctaBottomBarrier;
    this.getStartedPlusYellowButton = getStartedPlusYellowButton;
    this.getStartedYellowButton = getStartedYellowButton;
    this.header1Text = header1Text;
    this.header2Text = header2Text;
    this.konfettiView = konfettiView;
    this.rootContainer = rootContainer;
    this.plusOnboardingBulletsLayout = plusOnboardingBulletsLayout;
    this.plusOnboardingLayout = plusOnboardingLayout;
    this.plusOnboardingV2Container = plusOnboardingV2Container;
    this.plusTrialOnboardingCta = plusTrialOnboardingCta;
    this.plusTrialOnboardingIndicator = plusTrialOnboardingIndicator;
    this.plusTrialOnboardingStep1 = plusTrialOnboardingStep1;
    this.plusTrialOnboardingStepX = plusTrialOnboardingStepX;
    this.plusTrialOnboardingStepXViewPager = plusTrialOnboardingStepXViewPager;
    this.plusTrialStep1OnboardingCta = plusTrialStep1OnboardingCta;
    this.regularOnboardingContainer = regularOnboardingContainer;
    this.scrollView = scrollView;
    this.singlePageBulletsContainerView = singlePageBulletsContainerView;
    this.singlePageCta = singlePageCta;
    this.singlePageImage = singlePageImage;
    this.singlePageOnboardingContainer = singlePageOnboardingContainer;
    this.step1Body = step1Body;
    this.step1Image = step1Image;
    this.step1Title = step1Title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PremiumOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PremiumOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps LayoutInflater from attaching, so the return is the layout root and never the
    // parent.
    View root = inflater.inflate(R.layout.activity_premium_onboarding, parent, false);
    // Attaching is done here instead, and a true flag then needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PremiumOnboardingBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks from this block past the return, leaving id set to the view that
    // failed; only a run that finds every id builds the binding. The checks run in field order, so
    // with closeButton and step1Title both absent the message names closeButton.
    missingId: {
      id = R.id.bottomDisclaimer;
      // findChildViewById is generic, so each result is cast to its variable's declared type on
      // assignment; a view with the right id but another class throws ClassCastException rather
      // than the missing-view error.
      TextView bottomDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (bottomDisclaimer == null) {
        break missingId;
      }

      id = R.id.brandLogoPlusImage;
      ImageView brandLogoPlusImage = ViewBindings.findChildViewById(rootView, id);
      if (brandLogoPlusImage == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.ctaBottomBarrier;
      Barrier ctaBottomBarrier = ViewBindings.findChildViewById(rootView, id);
      if (ctaBottomBarrier == null) {
        break missingId;
      }

      id = R.id.getStartedPlusYellowButton;
      Button getStartedPlusYellowButton = ViewBindings.findChildViewById(rootView, id);
      if (getStartedPlusYellowButton == null) {
        break missingId;
      }

      id = R.id.getStartedYellowButton;
      Button getStartedYellowButton = ViewBindings.findChildViewById(rootView, id);
      if (getStartedYellowButton == null) {
        break missingId;
      }

      id = R.id.header1Text;
      TextView header1Text = ViewBindings.findChildViewById(rootView, id);
      if (header1Text == null) {
        break missingId;
      }

      id = R.id.header2Text;
      TextView header2Text = ViewBindings.findChildViewById(rootView, id);
      if (header2Text == null) {
        break missingId;
      }

      id = R.id.konfettiView;
      KonfettiView konfettiView = ViewBindings.findChildViewById(rootView, id);
      if (konfettiView == null) {
        break missingId;
      }

      // The root is cast directly instead of found, and id is left as R.id.konfettiView; a root
      // that is not a RelativeLayout fails here with ClassCastException before the later lookups
      // run.
      RelativeLayout rootContainer = (RelativeLayout) rootView;

      id = R.id.plusOnboardingBulletsLayout;
      LinearLayout plusOnboardingBulletsLayout = ViewBindings.findChildViewById(rootView, id);
      if (plusOnboardingBulletsLayout == null) {
        break missingId;
      }

      id = R.id.plusOnboardingLayout;
      LinearLayout plusOnboardingLayout = ViewBindings.findChildViewById(rootView, id);
      if (plusOnboardingLayout == null) {
        break missingId;
      }

      id = R.id.plusOnboardingV2Container;
      FrameLayout plusOnboardingV2Container = ViewBindings.findChildViewById(rootView, id);
      if (plusOnboardingV2Container == null) {
        break missingId;
      }

      id = R.id.plusTrialOnboardingCta;
      Button plusTrialOnboardingCta = ViewBindings.findChildViewById(rootView, id);
      if (plusTrialOnboardingCta == null) {
        break missingId;
      }

      id = R.id.plusTrialOnboardingIndicator;
      // Only the indicator is found here; this binding does not link it to
      // plusTrialOnboardingStepXViewPager.
      CircleIndicator3 plusTrialOnboardingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (plusTrialOnboardingIndicator == null) {
        break missingId;
      }

      // Both the step-one and step-X containers are required, along with their CTAs, whatever step
      // is shown; a step's view can be hidden but not left out of the layout.
      id = R.id.plusTrialOnboardingStep1;
      ConstraintLayout plusTrialOnboardingStep1 = ViewBindings.findChildViewById(rootView, id);
      if (plusTrialOnboardingStep1 == null) {
        break missingId;
      }

      id = R.id.plusTrialOnboardingStepX;
      ConstraintLayout plusTrialOnboardingStepX = ViewBindings.findChildViewById(rootView, id);
      if (plusTrialOnboardingStepX == null) {
        break missingId;
      }

      id = R.id.plusTrialOnboardingStepXViewPager;
      ViewPager2 plusTrialOnboardingStepXViewPager = ViewBindings.findChildViewById(rootView, id);
      if (plusTrialOnboardingStepXViewPager == null) {
        break missingId;
      }

      id = R.id.plusTrialStep1OnboardingCta;
      Button plusTrialStep1OnboardingCta = ViewBindings.findChildViewById(rootView, id);
      if (plusTrialStep1OnboardingCta == null) {
        break missingId;
      }

      // bind finds the regular container just like the single-page and plus-trial ones and changes
      // no visibility; which arrangement shows is not decided here.
      id = R.id.regularOnboardingContainer;
      ConstraintLayout regularOnboardingContainer = ViewBindings.findChildViewById(rootView, id);
      if (regularOnboardingContainer == null) {
        break missingId;
      }

      // Not the root: a ScrollView nested under the RelativeLayout root and found by id like the
      // rest.
      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.singlePageBulletsContainerView;
      LinearLayout singlePageBulletsContainerView = ViewBindings.findChildViewById(rootView, id);
      if (singlePageBulletsContainerView == null) {
        break missingId;
      }

      id = R.id.singlePageCta;
      Button singlePageCta = ViewBindings.findChildViewById(rootView, id);
      if (singlePageCta == null) {
        break missingId;
      }

      id = R.id.singlePageImage;
      ImageView singlePageImage = ViewBindings.findChildViewById(rootView, id);
      if (singlePageImage == null) {
        break missingId;
      }

      id = R.id.singlePageOnboardingContainer;
      ConstraintLayout singlePageOnboardingContainer = ViewBindings.findChildViewById(rootView, id);
      if (singlePageOnboardingContainer == null) {
        break missingId;
      }

      id = R.id.step1Body;
      TextView step1Body = ViewBindings.findChildViewById(rootView, id);
      if (step1Body == null) {
        break missingId;
      }

      id = R.id.step1Image;
      ImageView step1Image = ViewBindings.findChildViewById(rootView, id);
      if (step1Image == null) {
        break missingId;
      }

      id = R.id.step1Title;
      TextView step1Title = ViewBindings.findChildViewById(rootView, id);
      if (step1Title == null) {
        break missingId;
      }

      // Arguments must match the constructor's parameter order exactly; many share a type, such as
      // Button, TextView, ImageView and ConstraintLayout, so a swap would still compile and bind a
      // field to the wrong view.
      return new PremiumOnboardingBinding((RelativeLayout) rootView, bottomDisclaimer,
          brandLogoPlusImage, closeButton, ctaBottomBarrier, getStartedPlusYellowButton,
          getStartedYellowButton, header1Text, header2Text, konfettiView, rootContainer,
          plusOnboardingBulletsLayout, plusOnboardingLayout, plusOnboardingV2Container,
          plusTrialOnboardingCta, plusTrialOnboardingIndicator, plusTrialOnboardingStep1,
          plusTrialOnboardingStepX, plusTrialOnboardingStepXViewPager, plusTrialStep1OnboardingCta,
          regularOnboardingContainer, scrollView, singlePageBulletsContainerView, singlePageCta,
          singlePageImage, singlePageOnboardingContainer, step1Body, step1Image, step1Title);
    }
    // Reached only through a break; getResourceName turns the failing id into a name of the form
    // package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
