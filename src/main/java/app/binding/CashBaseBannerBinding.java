/*
 * Binds a banner layout whose root is a TrackFrameLayout, exposing a LinearLayout, an ImageView
 * and two TextViews as final fields. inflate creates the root under the optional parent and passes
 * it to bind. bind resolves the four children by id in a fixed order. It returns a filled binding
 * only if every lookup succeeds; otherwise it throws, naming the first child it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.calravex.cashbase.analytics.view.framelayout.TrackFrameLayout;

public final class CashBaseBannerBinding implements ViewBinding {
  @NonNull
  private final TrackFrameLayout rootView;

  @NonNull
  public final LinearLayout baseLinearLayout;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView titleTextView;

  private CashBaseBannerBinding(@NonNull TrackFrameLayout rootView,
      @NonNull LinearLayout baseLinearLayout, @NonNull TextView descriptionTextView,
      @NonNull ImageView imageView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.baseLinearLayout = baseLinearLayout;
    this.descriptionTextView = descriptionTextView;
    this.imageView = imageView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public TrackFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CashBaseBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root the parent's layout params.
    // The manual addView below then attaches it, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_cash_base_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CashBaseBannerBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so the value last assigned before a break survives
    // into the error message below.
    int id;
    missingId: {
      id = R.id.baseLinearLayout;
      LinearLayout baseLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (baseLinearLayout == null) {
        break missingId;
      }

      id = R.id.descriptionTv;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The field is named titleTextView but the lookup uses the id titleTv; likewise
      // descriptionTextView comes from descriptionTv.
      id = R.id.titleTv;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The unchecked cast means a root other than a TrackFrameLayout fails with
      // ClassCastException only after all four children were found.
      return new CashBaseBannerBinding((TrackFrameLayout) rootView, baseLinearLayout,
          descriptionTextView, imageView, titleTextView);
    }
    // getResourceName turns the numeric id back into its package:type/entry name, so the exception
    // names the view readably instead of by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
