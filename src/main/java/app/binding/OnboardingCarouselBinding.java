/*
 * Gives typed access to the onboarding carousel layout: a constraint-layout root holding three
 * guidelines, three selector views, per-step title, body, image, animation, pager and list views,
 * a footer, a next button and a logo. inflate creates the tree unattached and passes it to bind.
 * bind resolves each child by id in a fixed order and returns an instance only when all twenty are
 * found; on the first miss it throws with that view's resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.calravex.R;

public final class OnboardingCarouselBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final LinearLayout footerLayout;

  /**
   * Guidelines are layout helpers, yet bind requires each one just like a visible child.
   */
  @NonNull
  public final Guideline guideline10;

  @NonNull
  public final Guideline guideline25;

  @NonNull
  public final Guideline guideline45;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final ConstraintLayout parentConstraintLayout;

  @NonNull
  public final ImageView sesamePlusLogo;

  @NonNull
  public final LottieAnimationView step1AnimationView;

  @NonNull
  public final ImageView step1Seed;

  /**
   * Typed as plain View, so any view class declared with this id binds without a cast failure; the
   * same holds for the other two selectors.
   */
  @NonNull
  public final View step1Selector;

  @NonNull
  public final View step2Selector;

  /**
   * bind attaches no adapter, so the pager shows nothing until one is set on it.
   */
  @NonNull
  public final ViewPager2 step2ViewPager;

  @NonNull
  public final TextView step3Body;

  @NonNull
  public final View step3Selector;

  @NonNull
  public final TextView step3Title;

  @NonNull
  public final RecyclerView step3ToolsRecyclerView;

  @NonNull
  public final TextView stepBody;

  @NonNull
  public final TextView stepTitle;

  @NonNull
  public final LinearLayout stepsContainer;

  @NonNull
  public final ConstraintLayout topViewsLayout;

  /**
   * Private and called only from bind after every lookup has succeeded, so no field is ever null.
   */
  private OnboardingCarouselBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull LinearLayout footerLayout, @NonNull Guideline guideline10,
      @NonNull Guideline guideline25, @NonNull Guideline guideline45, @NonNull Button nextButton,
      @NonNull ConstraintLayout parentConstraintLayout, @NonNull ImageView sesamePlusLogo,
      @NonNull LottieAnimationView step1AnimationView, @NonNull ImageView step1Seed,
      @NonNull View step1Selector, @NonNull View step2Selector,
      @NonNull ViewPager2 step2ViewPager, @NonNull TextView step3Body, @NonNull View step3Selector,
      @NonNull TextView step3Title, @NonNull RecyclerView step3ToolsRecyclerView,
      @NonNull TextView stepBody, @NonNull TextView stepTitle, @NonNull LinearLayout stepsContainer,
      @NonNull ConstraintLayout topViewsLayout) {
    this.rootLayout = rootLayout;
    this.footerLayout = footerLayout;
    this.guideline10 = guideline10;
    this.guideline25 = guideline25;
    this.guideline45 = guideline45;
    this.nextButton = nextButton;
    this.parentConstraintLayout = parentConstraintLayout;
    this.sesamePlusLogo = sesamePlusLogo;
    this.step1AnimationView = step1AnimationView;
    this.step1Seed = step1Seed;
    this.step1Selector = step1Selector;
    this.step2Selector = step2Selector;
    this.step2ViewPager = step2ViewPager;
    this.step3Body = step3Body;
    this.step3Selector = step3Selector;
    this.step3Title = step3Title;
    this.step3ToolsRecyclerView = step3ToolsRecyclerView;
    this.stepBody = stepBody;
    this.stepTitle = stepTitle;
    this.stepsContainer = stepsContainer;
    this.topViewsLayout = topViewsLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static OnboardingCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout's own root instead of the parent. The
    // view is then added by hand, which throws NullPointerException if attachToParent is true and
    // parent is null.
    View root = inflater.inflate(R.layout.fragment_onboarding_carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingCarouselBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and its resource name is reported.
    int id;
    missingId: {
      // id is assigned before each lookup, so after a break it holds the id that was not found;
      // later views are never searched.
      id = R.id.footerLayout;
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      // The three guidelines share a type but have separate ids, and each is checked on its own.
      id = R.id.guideline10;
      Guideline guideline10 = ViewBindings.findChildViewById(rootView, id);
      if (guideline10 == null) {
        break missingId;
      }

      id = R.id.guideline25;
      Guideline guideline25 = ViewBindings.findChildViewById(rootView, id);
      if (guideline25 == null) {
        break missingId;
      }

      id = R.id.guideline45;
      Guideline guideline45 = ViewBindings.findChildViewById(rootView, id);
      if (guideline45 == null) {
        break missingId;
      }

      // For example, if nextButton were absent, id would keep R.id.nextButton and the message
      // would end with id/nextButton.
      id = R.id.nextButton;
      Button nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.parentConstraintLayout;
      ConstraintLayout parentConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentConstraintLayout == null) {
        break missingId;
      }

      id = R.id.sesamePlusLogo;
      ImageView sesamePlusLogo = ViewBindings.findChildViewById(rootView, id);
      if (sesamePlusLogo == null) {
        break missingId;
      }

      // findChildViewById returns whatever view has this id; if that view is not a
      // LottieAnimationView, this assignment throws ClassCastException.
      id = R.id.step1AnimationView;
      LottieAnimationView step1AnimationView = ViewBindings.findChildViewById(rootView, id);
      if (step1AnimationView == null) {
        break missingId;
      }

      id = R.id.step1Seed;
      ImageView step1Seed = ViewBindings.findChildViewById(rootView, id);
      if (step1Seed == null) {
        break missingId;
      }

      id = R.id.step1Selector;
      View step1Selector = ViewBindings.findChildViewById(rootView, id);
      if (step1Selector == null) {
        break missingId;
      }

      id = R.id.step2Selector;
      View step2Selector = ViewBindings.findChildViewById(rootView, id);
      if (step2Selector == null) {
        break missingId;
      }

      id = R.id.step2ViewPager;
      ViewPager2 step2ViewPager = ViewBindings.findChildViewById(rootView, id);
      if (step2ViewPager == null) {
        break missingId;
      }

      id = R.id.step3Body;
      TextView step3Body = ViewBindings.findChildViewById(rootView, id);
      if (step3Body == null) {
        break missingId;
      }

      id = R.id.step3Selector;
      View step3Selector = ViewBindings.findChildViewById(rootView, id);
      if (step3Selector == null) {
        break missingId;
      }

      id = R.id.step3Title;
      TextView step3Title = ViewBindings.findChildViewById(rootView, id);
      if (step3Title == null) {
        break missingId;
      }

      // Only the RecyclerView itself is bound; no adapter or layout manager is set here.
      id = R.id.step3ToolsRecyclerView;
      RecyclerView step3ToolsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (step3ToolsRecyclerView == null) {
        break missingId;
      }

      id = R.id.stepBody;
      TextView stepBody = ViewBindings.findChildViewById(rootView, id);
      if (stepBody == null) {
        break missingId;
      }

      id = R.id.stepTitle;
      TextView stepTitle = ViewBindings.findChildViewById(rootView, id);
      if (stepTitle == null) {
        break missingId;
      }

      // stepsContainer and footerLayout are both LinearLayout, so only their ids tell them apart.
      id = R.id.stepsContainer;
      LinearLayout stepsContainer = ViewBindings.findChildViewById(rootView, id);
      if (stepsContainer == null) {
        break missingId;
      }

      id = R.id.topViewsLayout;
      ConstraintLayout topViewsLayout = ViewBindings.findChildViewById(rootView, id);
      if (topViewsLayout == null) {
        break missingId;
      }

      // Argument order must match the constructor. Several views share a type, such as stepBody
      // and stepTitle, so swapping them would compile yet bind the wrong view.
      return new OnboardingCarouselBinding((ConstraintLayout) rootView, footerLayout, guideline10,
          guideline25, guideline45, nextButton, parentConstraintLayout, sesamePlusLogo,
          step1AnimationView, step1Seed, step1Selector, step2Selector, step2ViewPager, step3Body,
          step3Selector, step3Title, step3ToolsRecyclerView, stepBody, stepTitle, stepsContainer,
          topViewsLayout);
    }
    // getResourceName throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException, so callers never get a partly bound
    // instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
