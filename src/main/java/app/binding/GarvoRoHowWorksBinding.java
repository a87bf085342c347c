/*
 * Gives typed access to the views of a card made of titled feature items, checkmark lines, images,
 * dividers, two buttons and ConstraintLayout groups. bind receives an already inflated view, finds
 * 28 required descendants one after another, casts the root to CardView, and passes everything to
 * the private constructor in one call. Nothing is cached between calls: each call to bind does a
 * fresh set of lookups and yields a new binding whose fields are final. If any descendant is
 * absent, bind stops at that lookup and throws, so a partly filled binding is never produced.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;

/**
 * Implements ViewBinding, whose only method here is getRoot; all other access goes through the
 * public final fields.
 */
public final class GarvoRoHowWorksBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * A ConstraintLayout Group is a helper view that lists other view IDs. It is found by ID like
   * any other child, and changing its visibility changes the visibility of the views it
   * references.
   */
  @NonNull
  public final Group cashCentricViews;

  @NonNull
  public final LinearLayout checkmarkLayout;

  @NonNull
  public final TextView checkmarkText1;

  @NonNull
  public final TextView checkmarkText2;

  @NonNull
  public final TextView checkmarkText3;

  @NonNull
  public final TextView checkmarkText4;

  /**
   * Declared as plain View, so the lookup accepts whatever widget type the layout uses for this
   * divider.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final TextView feature1Body;

  @NonNull
  public final TextView feature1Text;

  @NonNull
  public final TextView feature2Body;

  @NonNull
  public final TextView feature2Text;

  @NonNull
  public final TextView feature3Body;

  @NonNull
  public final TextView feature3Text;

  /**
   * Filled from the lookup of R.id.getGarvoRoHowWorksButton, whose name differs from this field's.
   * Renaming either one means editing that lookup step in bind.
   */
  @NonNull
  public final Button garvoRoHowWorksButton;

  @NonNull
  public final RelativeLayout howItWorksLayout;

  /**
   * Also a Group. Finding it says nothing about whether the views it references are present; only
   * their own lookups check that.
   */
  @NonNull
  public final Group howWorksBottomViewsGroup;

  @NonNull
  public final Group howWorksCollapseExpandViews;

  @NonNull
  public final TextView howWorksText;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView image3;

  @NonNull
  public final ImageView imagePlusMinus;

  @NonNull
  public final TextView interestedGarvoRoBodyText;

  @NonNull
  public final Button interestedGarvoRoCTAButton;

  @NonNull
  public final TextView interestedGarvoRoText;

  @NonNull
  public final TextView titleText;

  /**
   * Only bind calls this. The parameter order must match bind's argument list exactly, because
   * neighbouring parameters share types such as TextView, and a swapped pair would still compile
   * but fill the wrong fields.
   */
  private GarvoRoHowWorksBinding(@NonNull CardView rootView, @NonNull Group cashCentricViews,
      @NonNull LinearLayout checkmarkLayout, @NonNull TextView checkmarkText1,
      @NonNull TextView checkmarkText2, @NonNull TextView checkmarkText3,
      @NonNull TextView checkmarkText4, @NonNull View divider1, @NonNull View divider2,
      @NonNull View divider3, @NonNull TextView feature1Body, @NonNull TextView feature1Text,
      @NonNull TextView feature2Body, @NonNull TextView feature2Text, @NonNull TextView feature3Body,
      @NonNull TextView feature3Text, @NonNull Button garvoRoHowWorksButton,
      @NonNull RelativeLayout howItWorksLayout, @NonNull Group howWorksBottomViewsGroup,
      @NonNull Group howWorksCollapseExpandViews, @NonNull TextView howWorksText,
      @NonNull ImageView image, @NonNull ImageView image2, @NonNull ImageView image3,
      @NonNull ImageView imagePlusMinus, @NonNull TextView interestedGarvoRoBodyText,
      @NonNull Button interestedGarvoRoCTAButton,
      @NonNull TextView interestedGarvoRoText, @NonNull TextView titleText) {
    // These assignments only store references and touch no view, so building the binding has no
    // visible effect on the layout.
    this.rootView = rootView;
    this.cashCentricViews = cashCentricViews;
    this.checkmarkLayout = checkmarkLayout;
    this.checkmarkText1 = checkmarkText1;
    this.checkmarkText2 = checkmarkText2;
    this.checkmarkText3 = checkmarkText3;
    this.checkmarkText4 = checkmarkText4;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.feature1Body = feature1Body;
    this.feature1Text = feature1Text;
    this.feature2Body = feature2Body;
    this.feature2Text = feature2Text;
    this.feature3Body = feature3Body;
    this.feature3Text = feature3Text;
    this.garvoRoHowWorksButton = garvoRoHowWorksButton;
    this.howItWorksLayout = howItWorksLayout;
    this.howWorksBottomViewsGroup = howWorksBottomViewsGroup;
    this.howWorksCollapseExpandViews = howWorksCollapseExpandViews;
    this.howWorksText = howWorksText;
    this.image = image;
    this.image2 = image2;
    this.image3 = image3;
    this.imagePlusMinus = imagePlusMinus;
    this.interestedGarvoRoBodyText = interestedGarvoRoBodyText;
    this.interestedGarvoRoCTAButton = interestedGarvoRoCTAButton;
    this.interestedGarvoRoText = interestedGarvoRoText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Returns the object that was passed to bind, typed as CardView because bind cast it.
    return rootView;
  }

  /**
   * Looks up children in a fixed order. At the first one missing, the remaining lookups are
   * skipped and the exception names that ID. For example, if only divider2 is absent, the seven
   * lookups before it succeed, id holds R.id.divider2 at the break, and the message names
   * divider2.
   */
  @NonNull
  public static GarvoRoHowWorksBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so its last value is still readable when a break lands
    // at the throw.
    int id;
    missingId: {
      id = R.id.cashCentricViews;
      // findChildViewById returns a generic type, so the cast to Group is implied by this
      // assignment. A view of another type under this ID throws ClassCastException here instead of
      // producing null.
      Group cashCentricViews = ViewBindings.findChildViewById(rootView, id);
      if (cashCentricViews == null) {
        break missingId;
      }

      id = R.id.checkmarkLayout;
      LinearLayout checkmarkLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkmarkLayout == null) {
        break missingId;
      }

      id = R.id.checkmarkText1;
      TextView checkmarkText1 = ViewBindings.findChildViewById(rootView, id);
      if (checkmarkText1 == null) {
        break missingId;
      }

      id = R.id.checkmarkText2;
      TextView checkmarkText2 = ViewBindings.findChildViewById(rootView, id);
      if (checkmarkText2 == null) {
        break missingId;
      }

      id = R.id.checkmarkText3;
      TextView checkmarkText3 = ViewBindings.findChildViewById(rootView, id);
      if (checkmarkText3 == null) {
        break missingId;
      }

      id = R.id.checkmarkText4;
      TextView checkmarkText4 = ViewBindings.findChildViewById(rootView, id);
      if (checkmarkText4 == null) {
        break missingId;
      }

      id = R.id.divider1;
      // The search covers views beneath rootView, not rootView itself, so an ID placed on the card
      // root would count as missing.
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider3;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.feature1Body;
      TextView feature1Body = ViewBindings.findChildViewById(rootView, id);
      if (feature1Body == null) {
        break missingId;
      }

      id = R.id.feature1Text;
      TextView feature1Text = ViewBindings.findChildViewById(rootView, id);
      if (feature1Text == null) {
        break missingId;
      }

      id = R.id.feature2Body;
      TextView feature2Body = ViewBindings.findChildViewById(rootView, id);
      if (feature2Body == null) {
        break missingId;
      }

      id = R.id.feature2Text;
      TextView feature2Text = ViewBindings.findChildViewById(rootView, id);
      if (feature2Text == null) {
        break missingId;
      }

      id = R.id.feature3Body;
      TextView feature3Body = ViewBindings.findChildViewById(rootView, id);
      if (feature3Body == null) {
        break missingId;
      }

      id = R.id.feature3Text;
      TextView feature3Text = ViewBindings.findChildViewById(rootView, id);
      if (feature3Text == null) {
        break missingId;
      }

      // This is the one lookup whose resource ID name does not match the local variable and field
      // it fills.
      id = R.id.getGarvoRoHowWorksButton;
      Button garvoRoHowWorksButton = ViewBindings.findChildViewById(rootView, id);
      if (garvoRoHowWorksButton == null) {
        break missingId;
      }

      id = R.id.howItWorksLayout;
      RelativeLayout howItWorksLayout = ViewBindings.findChildViewById(rootView, id);
      if (howItWorksLayout == null) {
        break missingId;
      }

      id = R.id.howWorksBottomViewsGroup;
      Group howWorksBottomViewsGroup = ViewBindings.findChildViewById(rootView, id);
      if (howWorksBottomViewsGroup == null) {
        break missingId;
      }

      id = R.id.howWorksCollapseExpandViews;
      // The third Group lookup. Like the other two, its type is checked only through the implied
      // cast at this assignment.
      Group howWorksCollapseExpandViews = ViewBindings.findChildViewById(rootView, id);
      if (howWorksCollapseExpandViews == null) {
        break missingId;
      }

      id = R.id.howWorksText;
      TextView howWorksText = ViewBindings.findChildViewById(rootView, id);
      if (howWorksText == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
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

      id = R.id.imagePlusMinus;
      ImageView imagePlusMinus = ViewBindings.findChildViewById(rootView, id);
      if (imagePlusMinus == null) {
        break missingId;
      }

      id = R.id.interestedGarvoRoBodyText;
      TextView interestedGarvoRoBodyText = ViewBindings.findChildViewById(rootView, id);
      if (interestedGarvoRoBodyText == null) {
        break missingId;
      }

      id = R.id.interestedGarvoRoCTAButton;
      Button interestedGarvoRoCTAButton = ViewBindings.findChildViewById(rootView, id);
      if (interestedGarvoRoCTAButton == null) {
        break missingId;
      }

      id = R.id.interestedGarvoRoText;
      TextView interestedGarvoRoText = ViewBindings.findChildViewById(rootView, id);
      if (interestedGarvoRoText == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root is cast without a check. The child lookups above do not test its type, so a root
      // that is not a CardView throws ClassCastException here, after all 28 lookups have
      // succeeded.
      return new GarvoRoHowWorksBinding((CardView) rootView, cashCentricViews,
          checkmarkLayout, checkmarkText1, checkmarkText2, checkmarkText3, checkmarkText4, divider1,
          divider2, divider3, feature1Body, feature1Text, feature2Body, feature2Text, feature3Body,
          feature3Text, garvoRoHowWorksButton, howItWorksLayout, howWorksBottomViewsGroup,
          howWorksCollapseExpandViews, howWorksText, image, image2, image3, imagePlusMinus,
          interestedGarvoRoBodyText, interestedGarvoRoCTAButton,
          interestedGarvoRoText, titleText);
    }
    // Reached only through a break. The numeric ID is turned into its resource name so the
    // NullPointerException message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
