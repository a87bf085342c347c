/*
 * Binds a CardView that holds three numbered subheader title and body text pairs, three images,
 * two divider views, a button and a title text. bind fetches all thirteen children by ID in the
 * order below. It builds the binding only after every lookup succeeds, and otherwise throws an
 * exception naming the first ID that was missing.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;

public final class HowBuilderWorksBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; it is the same View passed to bind, cast to
   * CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final View firstDivider;

  @NonNull
  public final View secondDivider;

  @NonNull
  public final Button howItWorksButton;

  @NonNull
  public final TextView subheader1Body;

  @NonNull
  public final TextView subheader1Title;

  @NonNull
  public final TextView subheader2Body;

  @NonNull
  public final TextView subheader2Title;

  @NonNull
  public final TextView subheader3Body;

  @NonNull
  public final TextView subheader3Title;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView image3;

  @NonNull
  public final TextView titleText;

  /**
   * Private, so every instance comes from bind with all thirteen views already checked for null.
   */
  private HowBuilderWorksBinding(@NonNull CardView rootView, @NonNull View firstDivider,
      @NonNull View secondDivider, @NonNull Button howItWorksButton,
      @NonNull TextView subheader1Body, @NonNull TextView subheader1Title,
      @NonNull TextView subheader2Body, @NonNull TextView subheader2Title,
      @NonNull TextView subheader3Body, @NonNull TextView subheader3Title, @NonNull ImageView image1,
      @NonNull ImageView image2, @NonNull ImageView image3, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.firstDivider = firstDivider;
    this.secondDivider = secondDivider;
    this.howItWorksButton = howItWorksButton;
    this.subheader1Body = subheader1Body;
    this.subheader1Title = subheader1Title;
    this.subheader2Body = subheader2Body;
    this.subheader2Title = subheader2Title;
    this.subheader3Body = subheader3Body;
    this.subheader3Title = subheader3Title;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HowBuilderWorksBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so the code after the block can still read it; on any
    // break it holds the ID whose lookup just returned null.
    int id;
    missingId: {
      // Field names do not match the IDs. divider1 and divider2 become firstDivider and
      // secondDivider, and getGarvoRoHowWorksButton becomes howItWorksButton. Each
      // howBuilderWorksSubheaderNText and NBodyText becomes subheaderNTitle and subheaderNBody.
      id = R.id.divider1;
      View firstDivider = ViewBindings.findChildViewById(rootView, id);
      if (firstDivider == null) {
        break missingId;
      }

      id = R.id.divider2;
      View secondDivider = ViewBindings.findChildViewById(rootView, id);
      if (secondDivider == null) {
        break missingId;
      }

      id = R.id.getGarvoRoHowWorksButton;
      Button howItWorksButton = ViewBindings.findChildViewById(rootView, id);
      if (howItWorksButton == null) {
        break missingId;
      }

      id = R.id.howBuilderWorksSubheader1BodyText;
      TextView subheader1Body = ViewBindings.findChildViewById(rootView, id);
      if (subheader1Body == null) {
        break missingId;
      }

      id = R.id.howBuilderWorksSubheader1Text;
      TextView subheader1Title = ViewBindings.findChildViewById(rootView, id);
      if (subheader1Title == null) {
        break missingId;
      }

      id = R.id.howBuilderWorksSubheader2BodyText;
      TextView subheader2Body = ViewBindings.findChildViewById(rootView, id);
      if (subheader2Body == null) {
        break missingId;
      }

      id = R.id.howBuilderWorksSubheader2Text;
      TextView subheader2Title = ViewBindings.findChildViewById(rootView, id);
      if (subheader2Title == null) {
        break missingId;
      }

      id = R.id.howBuilderWorksSubheader3BodyText;
      TextView subheader3Body = ViewBindings.findChildViewById(rootView, id);
      if (subheader3Body == null) {
        break missingId;
      }

      id = R.id.howBuilderWorksSubheader3Text;
      TextView subheader3Title = ViewBindings.findChildViewById(rootView, id);
      if (subheader3Title == null) {
        break missingId;
      }

      // image1 is looked up by the unnumbered R.id.image, unlike image2 and image3, so renaming
      // that ID in the layout means changing this line too.
      id = R.id.image;
      ImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image2;
      ImageView image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.image3;
      ImageView image3 = ViewBindings.findChildViewById(rootView, id);
      if (image3 == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeds; if rootView is not a CardView it throws
      // ClassCastException here instead of the NullPointerException below.
      return new HowBuilderWorksBinding((CardView) rootView, firstDivider, secondDivider,
          howItWorksButton, subheader1Body, subheader1Title, subheader2Body, subheader2Title,
          subheader3Body, subheader3Title, image1, image2, image3, titleText);
    }
    // getResourceName turns the numeric ID into its full package:type/name form, so a layout
    // missing, say, divider2 fails with that name rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
