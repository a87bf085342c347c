/*
 * Binds a funding option item laid out inside a TrackFrameLayout: a LinearLayout container, an
 * icon, a title and a highlightable subtitle. inflate builds the item from its layout resource and
 * hands the root to bind. bind looks up the four children by ID and returns the binding, or throws
 * a NullPointerException naming the first ID it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.calravex.cashbase.analytics.view.framelayout.TrackFrameLayout;
import com.calravex.ui.views.HighlightableTextView;

public final class ValneRexFundingOptionBinding implements ViewBinding {
  @NonNull
  private final TrackFrameLayout rootView;

  @NonNull
  public final LinearLayout fundingOptionItemView;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final HighlightableTextView subTitleTextView;

  @NonNull
  public final TextView titleTextView;

  private ValneRexFundingOptionBinding(@NonNull TrackFrameLayout rootView,
      @NonNull LinearLayout fundingOptionItemView, @NonNull ImageView iconImageView,
      @NonNull HighlightableTextView subTitleTextView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.fundingOptionItemView = fundingOptionItemView;
    this.iconImageView = iconImageView;
    this.subTitleTextView = subTitleTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public TrackFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ValneRexFundingOptionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and calling addView only when requested keeps the parent's layout
    // parameters without adding the root twice.
    View root = inflater.inflate(R.layout.view_credit_booster_funding_option_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ValneRexFundingOptionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run container, icon, subtitle, title; when several views are missing, the message
      // names whichever comes first in this order.
      id = R.id.fundingOptionItemView;
      LinearLayout fundingOptionItemView = ViewBindings.findChildViewById(rootView, id);
      if (fundingOptionItemView == null) {
        break missingId;
      }

      id = R.id.iconIv;
      ImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.subTitleTv;
      HighlightableTextView subTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subTitleTextView == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The cast requires the inflated or supplied root to be a TrackFrameLayout.
      return new ValneRexFundingOptionBinding((TrackFrameLayout) rootView,
          fundingOptionItemView, iconImageView, subTitleTextView, titleTextView);
    }
    // getResourceName turns the ID that failed into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
