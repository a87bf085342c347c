/*
 * Binds the layout view_covidbanner to typed references. inflate builds the view tree and hands it
 * to bind, which casts the root to CardView and looks up four required descendants by ID. A
 * missing descendant aborts binding with an exception naming that ID, so a returned instance
 * always has every field set. The root CardView is exposed both through getRoot and as card.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;

public final class CovidBannerBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final Button covidBannerButton;

  @NonNull
  public final TextView covidBannerTitle;

  @NonNull
  public final ImageView newTipDot;

  private CovidBannerBinding(@NonNull CardView rootView, @NonNull CardView card,
      @NonNull LinearLayout containerLayout, @NonNull Button covidBannerButton,
      @NonNull TextView covidBannerTitle, @NonNull ImageView newTipDot) {
    this.rootView = rootView;
    this.card = card;
    this.containerLayout = containerLayout;
    this.covidBannerButton = covidBannerButton;
    this.covidBannerTitle = covidBannerTitle;
    this.newTipDot = newTipDot;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CovidBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the inflater give the root layout params for that
    // parent while returning the layout's own root; attaching is done by hand below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_covidbanner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CovidBannerBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by its resource name.
    int id;
    missingId: {
      // The root itself is the card, so this cast runs before any lookup, and a root of another
      // type fails with ClassCastException rather than the missing-view error.
      CardView card = (CardView) rootView;

      id = R.id.containerLayout;
      LinearLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.covidBannerButton;
      Button covidBannerButton = ViewBindings.findChildViewById(rootView, id);
      if (covidBannerButton == null) {
        break missingId;
      }

      id = R.id.covidBannerTitle;
      TextView covidBannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (covidBannerTitle == null) {
        break missingId;
      }

      id = R.id.newTipDot;
      ImageView newTipDot = ViewBindings.findChildViewById(rootView, id);
      if (newTipDot == null) {
        break missingId;
      }

      return new CovidBannerBinding((CardView) rootView, card, containerLayout, covidBannerButton,
          covidBannerTitle, newTipDot);
    }
    // Reached only through a break, and id still holds the last ID tried; for example, if the
    // button lookup returned null, the message names the covidBannerButton resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
