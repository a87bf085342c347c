/*
 * Builds and fills one page view made from plus_up_sell_interstitial_pager_layout. inflate creates
 * the view and passes it to bind, which looks up the image, title and body views in turn and
 * throws at the first one it cannot find. Once bound, the same instance can take setData
 * repeatedly, and each call overwrites the image visibility, texts and text colours from the new
 * data.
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
import com.calravex.ui.profile.plusUpsellInterstitial.PlusUpsellInterstitialData;
import com.calravex.ui.profile.plusUpsellInterstitial.TextDetails;
import com.calravex.util.DataBindingUtilsKt;

/**
 * Binds one page of the plus upsell carousel: its image, title and body. setData fills them from
 * the page's data, each text in its own colour.
 */
public final class PlusUpSellInterstitialPagerLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView bodyText;

  private PlusUpSellInterstitialPagerLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView image, @NonNull TextView titleText, @NonNull TextView bodyText) {
    this.rootView = rootView;
    this.image = image;
    this.titleText = titleText;
    this.bodyText = bodyText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /** Shows the page: the image only when the page has one, and the title and body texts. */
  public void setData(@Nullable PlusUpsellInterstitialData data) {
    // Null data changes nothing, so the views keep whatever the previous call put in them.
    if (data == null) {
      return;
    }
    // The uri is null when either the image object or its uri is null, and both cases hide the
    // image view.
    String uri = data.getImage() == null ? null : data.getImage().getUri();
    image.setVisibility(uri == null ? View.GONE : View.VISIBLE);
    DataBindingUtilsKt.imgUrl(image, uri);
    setText(titleText, data.getTitle());
    setText(bodyText, data.getBody());
  }

  private static void setText(TextView view, TextDetails details) {
    // Text and colour come from the same details object, so the title and body can each carry a
    // different colour. The int from getColorValue goes to setTextColor, which takes a colour
    // value, not a resource id.
    view.setText(details.getText());
    view.setTextColor(details.getColorValue());
  }

  @NonNull
  public static PlusUpSellInterstitialPagerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.plus_up_sell_interstitial_pager_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view that is missing. */
  @NonNull
  public static PlusUpSellInterstitialPagerLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so after a break it still holds the ID that was not
    // found. Lookups run image, titleText, bodyText, so if both titleText and bodyText are missing
    // the message names titleText.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.bodyText;
      TextView bodyText = ViewBindings.findChildViewById(rootView, id);
      if (bodyText == null) {
        break missingId;
      }

      return new PlusUpSellInterstitialPagerLayoutBinding((LinearLayout) rootView, image, titleText,
          bodyText);
    }
    // getResourceName turns the numeric ID into its full package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
