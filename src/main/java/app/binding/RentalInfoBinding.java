/*
 * Binds the fragment_rental_info layout, with a RelativeLayout root, to eleven child views: two
 * option cards with their layouts and images, two indicator views, an options area and two text
 * views. inflate produces the root detached, optionally adds it to the parent and passes it to
 * bind. bind resolves the children by ID in declaration order and returns a binding only when all
 * are present; otherwise it throws, naming the first missing ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;

public final class RentalInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound to the ID bankImg. Likewise cashImage uses cashImg, quesThreeText uses quesThreeTxt and
   * rentalInfo uses rental_info, so field names and IDs differ here.
   */
  @NonNull
  public final ImageView bankImage;

  @NonNull
  public final RelativeLayout bankLayout;

  @NonNull
  public final CardView bankOption;

  @NonNull
  public final ImageView cashImage;

  @NonNull
  public final RelativeLayout cashLayout;

  @NonNull
  public final CardView cashOption;

  /**
   * Typed as plain View, so any kind of view carrying the end_indicator ID satisfies the lookup.
   */
  @NonNull
  public final View endIndicator;

  @NonNull
  public final LinearLayout indicatorLine;

  @NonNull
  public final ConstraintLayout optionsArea;

  @NonNull
  public final TextView quesThreeText;

  @NonNull
  public final TextView rentalInfo;

  /**
   * Private, so the NonNull fields are filled only by bind, after every check has passed.
   */
  private RentalInfoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView bankImage,
      @NonNull RelativeLayout bankLayout, @NonNull CardView bankOption,
      @NonNull ImageView cashImage, @NonNull RelativeLayout cashLayout,
      @NonNull CardView cashOption, @NonNull View endIndicator,
      @NonNull LinearLayout indicatorLine, @NonNull ConstraintLayout optionsArea,
      @NonNull TextView quesThreeText, @NonNull TextView rentalInfo) {
    this.rootView = rootView;
    this.bankImage = bankImage;
    this.bankLayout = bankLayout;
    this.bankOption = bankOption;
    this.cashImage = cashImage;
    this.cashLayout = cashLayout;
    this.cashOption = cashOption;
    this.endIndicator = endIndicator;
    this.indicatorLine = indicatorLine;
    this.optionsArea = optionsArea;
    this.quesThreeText = quesThreeText;
    this.rentalInfo = rentalInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RentalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException;
    // otherwise parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_rental_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RentalInfoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // Lookups follow field order: the bank views, then the cash views, then the indicators, the
      // options area and the two texts. For example, if both bankOption and cashImg are absent,
      // the error names bankOption only.
      id = R.id.bankImg;
      ImageView bankImage = ViewBindings.findChildViewById(rootView, id);
      if (bankImage == null) {
        break missingId;
      }

      id = R.id.bankLayout;
      RelativeLayout bankLayout = ViewBindings.findChildViewById(rootView, id);
      if (bankLayout == null) {
        break missingId;
      }

      id = R.id.bankOption;
      CardView bankOption = ViewBindings.findChildViewById(rootView, id);
      if (bankOption == null) {
        break missingId;
      }

      id = R.id.cashImg;
      ImageView cashImage = ViewBindings.findChildViewById(rootView, id);
      if (cashImage == null) {
        break missingId;
      }

      id = R.id.cashLayout;
      RelativeLayout cashLayout = ViewBindings.findChildViewById(rootView, id);
      if (cashLayout == null) {
        break missingId;
      }

      id = R.id.cashOption;
      CardView cashOption = ViewBindings.findChildViewById(rootView, id);
      if (cashOption == null) {
        break missingId;
      }

      id = R.id.end_indicator;
      // With no type narrower than View, only absence can make this step fail.
      View endIndicator = ViewBindings.findChildViewById(rootView, id);
      if (endIndicator == null) {
        break missingId;
      }

      id = R.id.indicator_line;
      LinearLayout indicatorLine = ViewBindings.findChildViewById(rootView, id);
      if (indicatorLine == null) {
        break missingId;
      }

      id = R.id.optionsArea;
      ConstraintLayout optionsArea = ViewBindings.findChildViewById(rootView, id);
      if (optionsArea == null) {
        break missingId;
      }

      id = R.id.quesThreeTxt;
      TextView quesThreeText = ViewBindings.findChildViewById(rootView, id);
      if (quesThreeText == null) {
        break missingId;
      }

      id = R.id.rental_info;
      TextView rentalInfo = ViewBindings.findChildViewById(rootView, id);
      if (rentalInfo == null) {
        break missingId;
      }

      // The RelativeLayout cast runs after all eleven lookups, so a root of another type throws
      // ClassCastException here.
      return new RentalInfoBinding((RelativeLayout) rootView, bankImage, bankLayout, bankOption, cashImage, cashLayout, cashOption, endIndicator, indicatorLine, optionsArea, quesThreeText, rentalInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
