/*
 * Binds the builder landing layout, whose LinearLayout root holds a carousel, a scroll view, an
 * included toolbar layout, three buttons, a card and five text views. inflate builds the tree
 * detached and hands it to bind. bind resolves twelve ids in a fixed order, and on the first one
 * not found it leaves the labeled block to throw with that id's resource name. The included
 * toolbar is the one entry not stored as a raw view. Its root is wrapped in its own data binding,
 * so callers reach its views through toolbarView.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.calravex.R;
import com.calravex.ui.views.CarouselView;

/**
 * Binds the fragment_builder2_landing layout: carouselView, rootScrollView, toolbarView (the included
 * layout_toolbar's own binding), the three
 * action buttons, the redesign card and the fee bullets with their disclaimer.
 */
public final class FragmentBuilder2LandingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CarouselView carouselView;

  @NonNull
  public final ScrollView rootScrollView;

  @NonNull
  public final ProfileStatusBinding toolbarView;

  @NonNull
  public final Button createPrimaryButton;

  @NonNull
  public final Button perksSecondaryButton;

  @NonNull
  public final Button faqTertiaryButton;

  @NonNull
  public final CardView redesignCardView;

  @NonNull
  public final TextView firstBulletPointCopy;

  @NonNull
  public final TextView secondBulletPointCopy;

  @NonNull
  public final TextView thirdBulletPointCopy;

  @NonNull
  public final TextView fourthBulletPointCopy;

  @NonNull
  public final TextView feesDisclaimerText;

  private FragmentBuilder2LandingBinding(@NonNull LinearLayout rootView, @NonNull CarouselView carouselView, @NonNull ScrollView rootScrollView, @NonNull ProfileStatusBinding toolbarView, @NonNull Button createPrimaryButton, @NonNull Button perksSecondaryButton, @NonNull Button faqTertiaryButton, @NonNull CardView redesignCardView, @NonNull TextView firstBulletPointCopy, @NonNull TextView secondBulletPointCopy, @NonNull TextView thirdBulletPointCopy, @NonNull TextView fourthBulletPointCopy, @NonNull TextView feesDisclaimerText) {
    this.rootView = rootView;
    this.carouselView = carouselView;
    this.rootScrollView = rootScrollView;
    this.toolbarView = toolbarView;
    this.createPrimaryButton = createPrimaryButton;
    this.perksSecondaryButton = perksSecondaryButton;
    this.faqTertiaryButton = faqTertiaryButton;
    this.redesignCardView = redesignCardView;
    this.firstBulletPointCopy = firstBulletPointCopy;
    this.secondBulletPointCopy = secondBulletPointCopy;
    this.thirdBulletPointCopy = thirdBulletPointCopy;
    this.fourthBulletPointCopy = fourthBulletPointCopy;
    this.feesDisclaimerText = feesDisclaimerText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBuilder2LandingBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent, so no parent layout params apply and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBuilder2LandingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root. Attaching is
    // done below with addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_builder2_landing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view that is missing. */
  @NonNull
  public static FragmentBuilder2LandingBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so on a break it holds the id that failed. The order
    // from carouselView to feesDisclaimerText decides which one is named when several are missing.
    missingId: {
      id = R.id.carouselView;
      CarouselView carouselView = ViewBindings.findChildViewById(rootView, id);
      if (carouselView == null) {
        break missingId;
      }

      id = R.id.rootScrollView;
      ScrollView rootScrollView = ViewBindings.findChildViewById(rootView, id);
      if (rootScrollView == null) {
        break missingId;
      }

      id = R.id.toolbarView;
      // Looked up as a plain View, because the include's root is turned into a binding on the next
      // line rather than cast to a widget type.
      View toolbarViewRoot = ViewBindings.findChildViewById(rootView, id);
      if (toolbarViewRoot == null) {
        break missingId;
      }
      // DataBindingUtil.bind builds the included layout's binding from its root, so the toolbar
      // views are reached through this nested binding rather than as fields here.
      ProfileStatusBinding toolbarView = DataBindingUtil.bind(toolbarViewRoot);

      id = R.id.createPrimaryButton;
      Button createPrimaryButton = ViewBindings.findChildViewById(rootView, id);
      if (createPrimaryButton == null) {
        break missingId;
      }

      id = R.id.perksSecondaryButton;
      Button perksSecondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (perksSecondaryButton == null) {
        break missingId;
      }

      id = R.id.faqTertiaryButton;
      Button faqTertiaryButton = ViewBindings.findChildViewById(rootView, id);
      if (faqTertiaryButton == null) {
        break missingId;
      }

      id = R.id.redesignCardView;
      CardView redesignCardView = ViewBindings.findChildViewById(rootView, id);
      if (redesignCardView == null) {
        break missingId;
      }

      id = R.id.firstBulletPointCopy;
      TextView firstBulletPointCopy = ViewBindings.findChildViewById(rootView, id);
      if (firstBulletPointCopy == null) {
        break missingId;
      }

      id = R.id.secondBulletPointCopy;
      TextView secondBulletPointCopy = ViewBindings.findChildViewById(rootView, id);
      if (secondBulletPointCopy == null) {
        break missingId;
      }

      id = R.id.thirdBulletPointCopy;
      TextView thirdBulletPointCopy = ViewBindings.findChildViewById(rootView, id);
      if (thirdBulletPointCopy == null) {
        break missingId;
      }

      id = R.id.fourthBulletPointCopy;
      TextView fourthBulletPointCopy = ViewBindings.findChildViewById(rootView, id);
      if (fourthBulletPointCopy == null) {
        break missingId;
      }

      id = R.id.feesDisclaimerText;
      TextView feesDisclaimerText = ViewBindings.findChildViewById(rootView, id);
      if (feesDisclaimerText == null) {
        break missingId;
      }

      // Reached only when all twelve views were found. The cast fails with ClassCastException if
      // the root is not a LinearLayout.
      return new FragmentBuilder2LandingBinding((LinearLayout) rootView, carouselView, rootScrollView, toolbarView,
          createPrimaryButton, perksSecondaryButton, faqTertiaryButton, redesignCardView, firstBulletPointCopy, secondBulletPointCopy, thirdBulletPointCopy, fourthBulletPointCopy, feesDisclaimerText);
    }
    // The resource name gives the failing view's package-qualified name, so the exception message
    // identifies the view by its XML id rather than by a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
