/*
 * Keeps references to the views of a card whose root is a TrackFrameLayout, so card code can set
 * the text views, icons and the custom utilization view directly. There is no inflate method here:
 * the caller inflates the layout and passes the root to bind. bind tries each id in a fixed order,
 * stops at the first view that is absent and throws with its resource name. Otherwise it builds
 * the binding through the private constructor.
 */
package app.binding;

import com.calravex.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.cashbase.analytics.view.framelayout.TrackFrameLayout;
import com.calravex.ui.cash.valnerex.views.GarvoRoUtilizationView;

/**
 * Binds a credit builder card: a TrackFrameLayout root with twelve required descendants, including
 * a GarvoRoUtilizationView.
 */
public final class GarvoRoCardBinding implements ViewBinding {
  /**
   * Typed as TrackFrameLayout so getRoot returns that subtype instead of a plain View.
   */
  @NonNull
  private final TrackFrameLayout rootView;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView expandButton;

  @NonNull
  public final TextView extraMessageText;

  @NonNull
  public final TextView limitText;

  @NonNull
  public final TextView seeMoreText;

  @NonNull
  public final ImageView settingsIcon;

  @NonNull
  public final TextView tagMessageText;

  @NonNull
  public final TextView tagText;

  @NonNull
  public final TextView titleText;

  /**
   * A view class from the app's own ui package; the lookup succeeds only if the view with the
   * utilizationView id is of that class.
   */
  @NonNull
  public final GarvoRoUtilizationView utilizationView;

  /**
   * Declared as View, so only the presence of the id is checked, not the view's class.
   */
  @NonNull
  public final View viewContainer;

  /**
   * The field names drop the resource id suffixes, such as amountText for amountTv and
   * settingsIcon for settingsIv; that mapping exists only in bind.
   */
  private GarvoRoCardBinding(@NonNull TrackFrameLayout rootView,
      @NonNull TextView amountText, @NonNull ConstraintLayout constraintLayout,
      @NonNull ImageView expandButton, @NonNull TextView extraMessageText,
      @NonNull TextView limitText, @NonNull TextView seeMoreText, @NonNull ImageView settingsIcon,
      @NonNull TextView tagMessageText, @NonNull TextView tagText, @NonNull TextView titleText,
      @NonNull GarvoRoUtilizationView utilizationView, @NonNull View viewContainer) {
    this.rootView = rootView;
    this.amountText = amountText;
    this.constraintLayout = constraintLayout;
    this.expandButton = expandButton;
    this.extraMessageText = extraMessageText;
    this.limitText = limitText;
    this.seeMoreText = seeMoreText;
    this.settingsIcon = settingsIcon;
    this.tagMessageText = tagMessageText;
    this.tagText = tagText;
    this.titleText = titleText;
    this.utilizationView = utilizationView;
    this.viewContainer = viewContainer;
  }

  @Override
  @NonNull
  public TrackFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GarvoRoCardBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // If an id is absent, control leaves the block with id still at that value; e.g. a layout
    // missing only settingsIv passes the first six checks, and the exception names settingsIv.
    missingId: {
      id = R.id.amountTv;
      TextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.expandButton;
      ImageView expandButton = ViewBindings.findChildViewById(rootView, id);
      if (expandButton == null) {
        break missingId;
      }

      id = R.id.extraMessageTv;
      TextView extraMessageText = ViewBindings.findChildViewById(rootView, id);
      if (extraMessageText == null) {
        break missingId;
      }

      id = R.id.limitTv;
      TextView limitText = ViewBindings.findChildViewById(rootView, id);
      if (limitText == null) {
        break missingId;
      }

      id = R.id.seeMoreTv;
      TextView seeMoreText = ViewBindings.findChildViewById(rootView, id);
      if (seeMoreText == null) {
        break missingId;
      }

      id = R.id.settingsIv;
      ImageView settingsIcon = ViewBindings.findChildViewById(rootView, id);
      if (settingsIcon == null) {
        break missingId;
      }

      id = R.id.tagMessageTv;
      TextView tagMessageText = ViewBindings.findChildViewById(rootView, id);
      if (tagMessageText == null) {
        break missingId;
      }

      id = R.id.tagTv;
      TextView tagText = ViewBindings.findChildViewById(rootView, id);
      if (tagText == null) {
        break missingId;
      }

      // findChildViewById searches the root's children one by one and returns the first match, so
      // a layout holding several views with the titleTv id binds whichever it reaches first.
      id = R.id.titleTv;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.utilizationView;
      GarvoRoUtilizationView utilizationView = ViewBindings.findChildViewById(rootView, id);
      if (utilizationView == null) {
        break missingId;
      }

      id = R.id.viewContainer;
      View viewContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewContainer == null) {
        break missingId;
      }

      // The cast to TrackFrameLayout throws ClassCastException if bind is given a root of another
      // type.
      return new GarvoRoCardBinding((TrackFrameLayout) rootView, amountText, constraintLayout,
          expandButton, extraMessageText, limitText, seeMoreText, settingsIcon, tagMessageText,
          tagText, titleText, utilizationView, viewContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
