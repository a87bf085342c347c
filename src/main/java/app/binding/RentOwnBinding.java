/*
 * Binds the ten views of fragment_rent_own to fields. They are two CardViews, rentOption and
 * ownOption, each paired with a RelativeLayout and an ImageView, plus a question TextView, a title
 * TextView, a LinearLayout indicatorLine and a plain View endIndicator. inflate creates the tree
 * detached, attaches it to parent on request, and calls bind. bind checks the ids in a fixed order
 * and throws a NullPointerException with the resource name of the first one missing; otherwise it
 * casts the root and builds the holder.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;

/**
 * Binds R.layout.fragment_rent_own with a RelativeLayout root. Several fields differ from their
 * layout ids: ownImage/ownImg, quesOneText/quesOneTxt, rentImage/rentImg,
 * endIndicator/end_indicator, titleRentOwn/title_rent_own. Renaming an id in the layout means
 * changing the R.id reference here, not the field.
 */
public final class RentOwnBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, so any widget with id end_indicator passes the lookup.
   */
  @NonNull
  public final View endIndicator;

  @NonNull
  public final LinearLayout indicatorLine;

  @NonNull
  public final ImageView ownImage;

  @NonNull
  public final RelativeLayout ownLayout;

  @NonNull
  public final CardView ownOption;

  @NonNull
  public final TextView quesOneText;

  @NonNull
  public final ImageView rentImage;

  @NonNull
  public final RelativeLayout rentLayout;

  @NonNull
  public final CardView rentOption;

  @NonNull
  public final TextView titleRentOwn;

  /**
   * Private, so bind is the way in; it hands over only views it has already found.
   */
  private RentOwnBinding(@NonNull RelativeLayout rootView, @NonNull View endIndicator,
      @NonNull LinearLayout indicatorLine, @NonNull ImageView ownImage,
      @NonNull RelativeLayout ownLayout, @NonNull CardView ownOption,
      @NonNull TextView quesOneText, @NonNull ImageView rentImage,
      @NonNull RelativeLayout rentLayout, @NonNull CardView rentOption,
      @NonNull TextView titleRentOwn) {
    this.rootView = rootView;
    this.endIndicator = endIndicator;
    this.indicatorLine = indicatorLine;
    this.ownImage = ownImage;
    this.ownLayout = ownLayout;
    this.ownOption = ownOption;
    this.quesOneText = quesOneText;
    this.rentImage = rentImage;
    this.rentLayout = rentLayout;
    this.rentOption = rentOption;
    this.titleRentOwn = titleRentOwn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RentOwnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching applies parent's layout params and returns the
    // new root itself, which bind needs; addView then attaches it when requested.
    View root = inflater.inflate(R.layout.fragment_rent_own, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RentOwnBinding bind(@NonNull View rootView) {
    // Holds the id currently being resolved so the error after the labeled block can report it.
    int id;
    missingId: {
      // Lookup order is alphabetical by layout id, not by field name: end_indicator comes first
      // and title_rent_own last, so a missing quesOneTxt is reported before a missing rentImg.
      id = R.id.end_indicator;
      View endIndicator = ViewBindings.findChildViewById(rootView, R.id.end_indicator);
      if (endIndicator == null) {
        break missingId;
      }

      id = R.id.indicator_line;
      LinearLayout indicatorLine = ViewBindings.findChildViewById(rootView, R.id.indicator_line);
      if (indicatorLine == null) {
        break missingId;
      }

      id = R.id.ownImg;
      ImageView ownImage = ViewBindings.findChildViewById(rootView, R.id.ownImg);
      if (ownImage == null) {
        break missingId;
      }

      id = R.id.ownLayout;
      RelativeLayout ownLayout = ViewBindings.findChildViewById(rootView, R.id.ownLayout);
      if (ownLayout == null) {
        break missingId;
      }

      id = R.id.ownOption;
      CardView ownOption = ViewBindings.findChildViewById(rootView, R.id.ownOption);
      if (ownOption == null) {
        break missingId;
      }

      id = R.id.quesOneTxt;
      TextView quesOneText = ViewBindings.findChildViewById(rootView, R.id.quesOneTxt);
      if (quesOneText == null) {
        break missingId;
      }

      id = R.id.rentImg;
      ImageView rentImage = ViewBindings.findChildViewById(rootView, R.id.rentImg);
      if (rentImage == null) {
        break missingId;
      }

      id = R.id.rentLayout;
      RelativeLayout rentLayout = ViewBindings.findChildViewById(rootView, R.id.rentLayout);
      if (rentLayout == null) {
        break missingId;
      }

      id = R.id.rentOption;
      CardView rentOption = ViewBindings.findChildViewById(rootView, R.id.rentOption);
      if (rentOption == null) {
        break missingId;
      }

      id = R.id.title_rent_own;
      TextView titleRentOwn = ViewBindings.findChildViewById(rootView, R.id.title_rent_own);
      if (titleRentOwn == null) {
        break missingId;
      }

      // Reached once all ten views are found; the cast throws ClassCastException unless the root
      // is a RelativeLayout.
      return new RentOwnBinding((RelativeLayout) rootView, endIndicator, indicatorLine, ownImage,
          ownLayout, ownOption, quesOneText, rentImage, rentLayout, rentOption, titleRentOwn);
    }
    // The message uses the layout's id spelling, for example quesOneTxt rather than quesOneText,
    // because it comes from the resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
