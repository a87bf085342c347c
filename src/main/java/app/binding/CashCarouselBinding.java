/*
 * Wraps the carousel layout, a LinearLayout root holding a CarouselView and its
 * CirclePageIndicator, and exposes both views as fields. Callers either inflate the layout through
 * inflate or pass an existing view to bind, and both paths end in bind. bind looks up each child
 * by id and throws before any binding is built if one is missing, so a returned binding always
 * holds non-null views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.synnapps.carouselview.CarouselView;
import com.synnapps.carouselview.CirclePageIndicator;

public final class CashCarouselBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CirclePageIndicator carouselIndicator;

  @NonNull
  public final CarouselView customCarouselView;

  private CashCarouselBinding(@NonNull LinearLayout rootView,
      @NonNull CirclePageIndicator carouselIndicator, @NonNull CarouselView customCarouselView) {
    this.rootView = rootView;
    this.carouselIndicator = carouselIndicator;
    this.customCarouselView = customCarouselView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CashCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false even when attaching, so the parent only
    // supplies layout params and the view is added below. A true flag with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.view_cash_carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CashCarouselBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.carouselIndicator;
      CirclePageIndicator carouselIndicator = (CirclePageIndicator) ViewBindings.findChildViewById(
          rootView, id);
      if (carouselIndicator == null) {
        break missingId;
      }

      id = R.id.customCarouselView;
      CarouselView customCarouselView = (CarouselView) ViewBindings.findChildViewById(rootView, id);
      if (customCarouselView == null) {
        break missingId;
      }

      return new CashCarouselBinding((LinearLayout) rootView, carouselIndicator, customCarouselView);
    }
    // id always holds the last id looked up, so after a break it names the first missing view. For
    // example, if the carouselIndicator lookup returns null, the message names carouselIndicator
    // and customCarouselView is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
