/*
 * Declares typed view references of a promo screen for data binding and leaves the binding logic
 * to a concrete subclass. The subclass finds the views and passes them into the protected
 * constructor. That constructor forwards the binding component, root and local field count to
 * ViewDataBinding, then stores each view in a public final field. Callers reach every view through
 * those fields, including the nested ProfileStatusBinding held in layoutToolbar.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calravex.R;

/**
 * Abstract base of PerksPromoBinding: the views it hands up and the setters it implements.
 */
public abstract class PromoBaseBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView bottomDisclaimerText;

  @NonNull
  public final android.widget.TextView bullet1Text;

  @NonNull
  public final android.widget.TextView bullet2Text;

  @NonNull
  public final android.widget.TextView bullet3Text;

  @NonNull
  public final android.widget.TextView bullet4Text;

  @NonNull
  public final com.calravex.ui.views.CarouselView carouselView;

  @NonNull
  public final android.widget.Button ctaButton;

  @NonNull
  public final android.widget.Button faqButton;

  @NonNull
  public final android.widget.TextView feesDisclaimerText;

  @NonNull
  public final androidx.cardview.widget.CardView redesignCardView;

  @NonNull
  public final android.widget.ScrollView view0;

  @NonNull
  public final android.widget.TextView subtitleText;

  @NonNull
  public final android.widget.TextView titleText;

  /**
   * A binding object rather than a view; the views inside it are reached through its own fields.
   */
  @NonNull
  public final ProfileStatusBinding layoutToolbar;

  @NonNull
  public final android.widget.Button unlockPerksButton;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which sizes its array of observed local
   * fields from it. Every field index the subclass registers must be below that count.
   */
  protected PromoBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView bottomDisclaimerText,
      android.widget.TextView bullet1Text,
      android.widget.TextView bullet2Text,
      android.widget.TextView bullet3Text,
      android.widget.TextView bullet4Text,
      com.calravex.ui.views.CarouselView carouselView,
      android.widget.Button ctaButton,
      android.widget.Button faqButton,
      android.widget.TextView feesDisclaimerText,
      androidx.cardview.widget.CardView redesignCardView,
      android.widget.ScrollView view0,
      android.widget.TextView subtitleText,
      android.widget.TextView titleText,
      ProfileStatusBinding layoutToolbar,
      android.widget.Button unlockPerksButton) {
    // super must run first in Java, so every field below is still unset while ViewDataBinding's
    // constructor runs.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomDisclaimerText = bottomDisclaimerText;
    this.bullet1Text = bullet1Text;
    this.bullet2Text = bullet2Text;
    this.bullet3Text = bullet3Text;
    this.bullet4Text = bullet4Text;
    this.carouselView = carouselView;
    this.ctaButton = ctaButton;
    this.faqButton = faqButton;
    this.feesDisclaimerText = feesDisclaimerText;
    this.redesignCardView = redesignCardView;
    this.view0 = view0;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.layoutToolbar = layoutToolbar;
    this.unlockPerksButton = unlockPerksButton;
  }

}
