/*
 * Holds typed references to every required view of one inflated layout whose root is a
 * ConstraintLayout, so callers read fields instead of searching by id. inflate builds the tree
 * from a LayoutInflater, may attach it to a parent, and then hands the root to bind. bind resolves
 * each required id under that root in a fixed order, and the private constructor runs only when
 * every lookup produced a view of the expected class. A missing id ends bind with a
 * NullPointerException carrying that id's resource name. getRoot returns the root that bind
 * received.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.calravex.ui.views.CSAlert;
import com.calravex.ui.views.CSLoading;
import com.calravex.ui.views.IdProtectionSetupContainerView;
import com.calravex.ui.views.RoleClickableConstraintLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;

public final class FragmentIdProtectionSetupBinding implements ViewBinding {
  /**
   * Root view; bind casts its argument to ConstraintLayout, so a layout with any other root type
   * fails before this is set.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is final and set once by the constructor; it is non-null because bind
   * constructs only when every lookup succeeded.
   */
  @NonNull
  public final TextView addInformationProtectCardBody;

  @NonNull
  public final TextView addInformationProtectCardTitle;

  @NonNull
  public final MaterialCardView addProtectionCardView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * A ConstraintLayout Group is itself a View, so bind finds it by id the same way as a widget.
   */
  @NonNull
  public final Group cardContentGroup;

  @NonNull
  public final TextView cardTitle;

  /**
   * Filled from the id spelled containerContraintLayout, not from an id matching this field's
   * name; renaming either one does not change the other.
   */
  @NonNull
  public final ConstraintLayout containerConstraintLayout;

  @NonNull
  public final CSAlert csAlert;

  @NonNull
  public final CSLoading csLoading;

  @NonNull
  public final View divider;

  /**
   * Several fields share the IdProtectionSetupContainerView type; each is bound through its own
   * id, so their order in the layout does not matter, only their ids.
   */
  @NonNull
  public final IdProtectionSetupContainerView driversLicenseSetupContainerView;

  @NonNull
  public final IdProtectionSetupContainerView firstItemSetupContainerView;

  @NonNull
  public final IdProtectionSetupContainerView fourthItemSetupContainerView;

  @NonNull
  public final RoleClickableConstraintLayout headerArea;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final TextView learnMoreContactSupportTextView;

  @NonNull
  public final IdProtectionSetupContainerView medicalIdSetupContainerView;

  @NonNull
  public final ImageView openCloseCard;

  @NonNull
  public final IdProtectionSetupContainerView passportSetupContainerView;

  @NonNull
  public final TextView protectedAmountTextView;

  @NonNull
  public final MaterialCardView protectionInfoCardView;

  @NonNull
  public final IdProtectionSetupContainerView secondItemSetupContainerView;

  @NonNull
  public final ImageView sesamePlusIconImageView;

  @NonNull
  public final ImageView ssnIcon;

  /**
   * A Barrier is also a View, so bind locates it by id like the other children.
   */
  @NonNull
  public final Barrier ssnItemBarrier;

  @NonNull
  public final TextView ssnNameText;

  @NonNull
  public final ConstraintLayout ssnSecuredView;

  @NonNull
  public final TextView ssnValueTextView;

  @NonNull
  public final IdProtectionSetupContainerView thirdItemSetupContainerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tryPremiumText;

  @NonNull
  public final Button viewIDAlertsButton;

  @NonNull
  public final LinearLayout whatsIncludedBulletContainer;

  @NonNull
  public final TextView whatsIncludedText;

  @NonNull
  public final TextView whatsMonitored;

  @NonNull
  public final LinearLayout whatsMonitoredBulletContainer;

  /**
   * Private, so the only route to an instance is bind, through which inflate also passes; the
   * constructor checks nothing and trusts bind to supply a view for every parameter.
   */
  private FragmentIdProtectionSetupBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addInformationProtectCardBody,
      @NonNull TextView addInformationProtectCardTitle,
      @NonNull MaterialCardView addProtectionCardView, @NonNull AppBarLayout appBarLayout,
      @NonNull Group cardContentGroup, @NonNull TextView cardTitle,
      @NonNull ConstraintLayout containerConstraintLayout, @NonNull CSAlert csAlert,
      @NonNull CSLoading csLoading, @NonNull View divider,
      @NonNull IdProtectionSetupContainerView driversLicenseSetupContainerView,
      @NonNull IdProtectionSetupContainerView firstItemSetupContainerView,
      @NonNull IdProtectionSetupContainerView fourthItemSetupContainerView,
      @NonNull RoleClickableConstraintLayout headerArea, @NonNull ConstraintLayout headerLayout,
      @NonNull TextView learnMoreContactSupportTextView,
      @NonNull IdProtectionSetupContainerView medicalIdSetupContainerView,
      @NonNull ImageView openCloseCard,
      @NonNull IdProtectionSetupContainerView passportSetupContainerView,
      @NonNull TextView protectedAmountTextView,
      @NonNull MaterialCardView protectionInfoCardView,
      @NonNull IdProtectionSetupContainerView secondItemSetupContainerView,
      @NonNull ImageView sesamePlusIconImageView, @NonNull ImageView ssnIcon,
      @NonNull Barrier ssnItemBarrier, @NonNull TextView ssnNameText,
      @NonNull ConstraintLayout ssnSecuredView, @NonNull TextView ssnValueTextView,
      @NonNull IdProtectionSetupContainerView thirdItemSetupContainerView, @NonNull Toolbar toolbar,
      @NonNull AppCompatTextView tryPremiumText, @NonNull Button viewIDAlertsButton,
      @NonNull LinearLayout whatsIncludedBulletContainer, @NonNull TextView whatsIncludedText,
      @NonNull TextView whatsMonitored, @NonNull LinearLayout whatsMonitoredBulletContainer) {
    // Assigns references without copying, so each field refers to the live view inside the tree
    // held by rootView.
    this.rootView = rootView;
    this.addInformationProtectCardBody = addInformationProtectCardBody;
    this.addInformationProtectCardTitle = addInformationProtectCardTitle;
    this.addProtectionCardView = addProtectionCardView;
    this.appBarLayout = appBarLayout;
    this.cardContentGroup = cardContentGroup;
    this.cardTitle = cardTitle;
    this.containerConstraintLayout = containerConstraintLayout;
    this.csAlert = csAlert;
    this.csLoading = csLoading;
    this.divider = divider;
    this.driversLicenseSetupContainerView = driversLicenseSetupContainerView;
    this.firstItemSetupContainerView = firstItemSetupContainerView;
    this.fourthItemSetupContainerView = fourthItemSetupContainerView;
    this.headerArea = headerArea;
    this.headerLayout = headerLayout;
    this.learnMoreContactSupportTextView = learnMoreContactSupportTextView;
    this.medicalIdSetupContainerView = medicalIdSetupContainerView;
    this.openCloseCard = openCloseCard;
    this.passportSetupContainerView = passportSetupContainerView;
    this.protectedAmountTextView = protectedAmountTextView;
    this.protectionInfoCardView = protectionInfoCardView;
    this.secondItemSetupContainerView = secondItemSetupContainerView;
    this.sesamePlusIconImageView = sesamePlusIconImageView;
    this.ssnIcon = ssnIcon;
    this.ssnItemBarrier = ssnItemBarrier;
    this.ssnNameText = ssnNameText;
    this.ssnSecuredView = ssnSecuredView;
    this.ssnValueTextView = ssnValueTextView;
    this.thirdItemSetupContainerView = thirdItemSetupContainerView;
    this.toolbar = toolbar;
    this.tryPremiumText = tryPremiumText;
    this.viewIDAlertsButton = viewIDAlertsButton;
    this.whatsIncludedBulletContainer = whatsIncludedBulletContainer;
    this.whatsIncludedText = whatsIncludedText;
    this.whatsMonitored = whatsMonitored;
    this.whatsMonitoredBulletContainer = whatsMonitoredBulletContainer;
  }

  /**
   * Implements ViewBinding by returning the stored root, typed as ConstraintLayout so callers need
   * no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, since parent.addView is
   * called on it.
   */
  @NonNull
  public static FragmentIdProtectionSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root, which bind needs; with
    // true, inflate would return parent instead. Parent still supplies layout parameters for the
    // new root.
    View root = inflater.inflate(R.layout.fragment_id_protection_setup, parent, false);
    if (attachToParent) {
      // Attaching by hand here has the same effect as inflating with attachment, while keeping the
      // inflated root for bind.
      parent.addView(root);
    }
    // bind may throw after the root was already added to parent, so a failed call can leave that
    // root attached.
    return bind(root);
  }

  /**
   * Works on any view whose descendants carry every required id with the expected types; inflate
   * is only one way to obtain such a root.
   */
  @NonNull
  public static FragmentIdProtectionSetupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each failed lookup breaks out with id still naming the view just tried, so the lines after
    // the block know which id was absent; the label and the later String share a name but not a
    // namespace.
    missingId: {
      id = R.id.addInformationProtectCardBody;
      // findChildViewById searches the children of a ViewGroup root and their subtrees and returns
      // null when nothing matches; a non-ViewGroup root fails at this first lookup and is reported
      // as addInformationProtectCardBody.
      TextView addInformationProtectCardBody = ViewBindings.findChildViewById(rootView, id);
      if (addInformationProtectCardBody == null) {
        break missingId;
      }

      id = R.id.addInformationProtectCardTitle;
      TextView addInformationProtectCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (addInformationProtectCardTitle == null) {
        break missingId;
      }

      id = R.id.addProtectionCardView;
      MaterialCardView addProtectionCardView = ViewBindings.findChildViewById(rootView, id);
      if (addProtectionCardView == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.cardContentGroup;
      // The returned type is inferred from the assignment, so a view with this id that is not a
      // Group throws ClassCastException here rather than reaching the null check.
      Group cardContentGroup = ViewBindings.findChildViewById(rootView, id);
      if (cardContentGroup == null) {
        break missingId;
      }

      id = R.id.cardTitle;
      TextView cardTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardTitle == null) {
        break missingId;
      }

      // This is the spelling of the id resource looked up for the containerConstraintLayout field;
      // a layout using the field's spelling as its id would be reported missing here.
      id = R.id.containerContraintLayout;
      ConstraintLayout containerConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerConstraintLayout == null) {
        break missingId;
      }

      id = R.id.csAlert;
      CSAlert csAlert = ViewBindings.findChildViewById(rootView, id);
      if (csAlert == null) {
        break missingId;
      }

      id = R.id.csLoading;
      CSLoading csLoading = ViewBindings.findChildViewById(rootView, id);
      if (csLoading == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.driversLicenseSetupContainerView;
      // The lookup must yield an IdProtectionSetupContainerView; a plain view with this id fails
      // the cast instead of being bound.
      IdProtectionSetupContainerView driversLicenseSetupContainerView = ViewBindings.findChildViewById(rootView, id);
      if (driversLicenseSetupContainerView == null) {
        break missingId;
      }

      id = R.id.firstItemSetupContainerView;
      IdProtectionSetupContainerView firstItemSetupContainerView = ViewBindings.findChildViewById(rootView, id);
      if (firstItemSetupContainerView == null) {
        break missingId;
      }

      id = R.id.fourthItemSetupContainerView;
      IdProtectionSetupContainerView fourthItemSetupContainerView = ViewBindings.findChildViewById(rootView, id);
      if (fourthItemSetupContainerView == null) {
        break missingId;
      }

      // Lookups run in declaration order, so when headerArea and toolbar are both absent, the
      // block breaks here and the message names only headerArea.
      id = R.id.headerArea;
      RoleClickableConstraintLayout headerArea = ViewBindings.findChildViewById(rootView, id);
      if (headerArea == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.learnMoreContactSupportTextView;
      TextView learnMoreContactSupportTextView = ViewBindings.findChildViewById(rootView, id);
      if (learnMoreContactSupportTextView == null) {
        break missingId;
      }

      id = R.id.medicalIdSetupContainerView;
      IdProtectionSetupContainerView medicalIdSetupContainerView = ViewBindings.findChildViewById(rootView, id);
      if (medicalIdSetupContainerView == null) {
        break missingId;
      }

      id = R.id.openCloseCard;
      ImageView openCloseCard = ViewBindings.findChildViewById(rootView, id);
      if (openCloseCard == null) {
        break missingId;
      }

      id = R.id.passportSetupContainerView;
      IdProtectionSetupContainerView passportSetupContainerView = ViewBindings.findChildViewById(rootView, id);
      if (passportSetupContainerView == null) {
        break missingId;
      }

      id = R.id.protectedAmountTextView;
      TextView protectedAmountTextView = ViewBindings.findChildViewById(rootView, id);
      if (protectedAmountTextView == null) {
        break missingId;
      }

      id = R.id.protectionInfoCardView;
      MaterialCardView protectionInfoCardView = ViewBindings.findChildViewById(rootView, id);
      if (protectionInfoCardView == null) {
        break missingId;
      }

      id = R.id.secondItemSetupContainerView;
      IdProtectionSetupContainerView secondItemSetupContainerView = ViewBindings.findChildViewById(rootView, id);
      if (secondItemSetupContainerView == null) {
        break missingId;
      }

      id = R.id.sesamePlusIconImageView;
      ImageView sesamePlusIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (sesamePlusIconImageView == null) {
        break missingId;
      }

      id = R.id.ssnIcon;
      ImageView ssnIcon = ViewBindings.findChildViewById(rootView, id);
      if (ssnIcon == null) {
        break missingId;
      }

      id = R.id.ssnItemBarrier;
      // Like the Group, a Barrier with this id is matched by its id alone; no special handling
      // exists for helper views.
      Barrier ssnItemBarrier = ViewBindings.findChildViewById(rootView, id);
      if (ssnItemBarrier == null) {
        break missingId;
      }

      id = R.id.ssnNameText;
      TextView ssnNameText = ViewBindings.findChildViewById(rootView, id);
      if (ssnNameText == null) {
        break missingId;
      }

      id = R.id.ssnSecuredView;
      ConstraintLayout ssnSecuredView = ViewBindings.findChildViewById(rootView, id);
      if (ssnSecuredView == null) {
        break missingId;
      }

      id = R.id.ssnValueTextView;
      TextView ssnValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (ssnValueTextView == null) {
        break missingId;
      }

      id = R.id.thirdItemSetupContainerView;
      IdProtectionSetupContainerView thirdItemSetupContainerView = ViewBindings.findChildViewById(rootView, id);
      if (thirdItemSetupContainerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The appcompat Toolbar class is expected; a platform android.widget.Toolbar carrying this
      // id would fail the cast at this assignment.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tryPremiumText;
      AppCompatTextView tryPremiumText = ViewBindings.findChildViewById(rootView, id);
      if (tryPremiumText == null) {
        break missingId;
      }

      id = R.id.viewIDAlertsButton;
      // Typed as the platform Button, so any subclass of Button with this id is accepted.
      Button viewIDAlertsButton = ViewBindings.findChildViewById(rootView, id);
      if (viewIDAlertsButton == null) {
        break missingId;
      }

      id = R.id.whatsIncludedBulletContainer;
      LinearLayout whatsIncludedBulletContainer = ViewBindings.findChildViewById(rootView, id);
      if (whatsIncludedBulletContainer == null) {
        break missingId;
      }

      id = R.id.whatsIncludedText;
      TextView whatsIncludedText = ViewBindings.findChildViewById(rootView, id);
      if (whatsIncludedText == null) {
        break missingId;
      }

      id = R.id.whatsMonitored;
      TextView whatsMonitored = ViewBindings.findChildViewById(rootView, id);
      if (whatsMonitored == null) {
        break missingId;
      }

      id = R.id.whatsMonitoredBulletContainer;
      // Last lookup; if it succeeds, every required view has been found and construction follows.
      LinearLayout whatsMonitoredBulletContainer = ViewBindings.findChildViewById(rootView, id);
      if (whatsMonitoredBulletContainer == null) {
        break missingId;
      }

      // Runs only after all lookups passed; the cast to ConstraintLayout is the one check on the
      // root's own type and throws ClassCastException otherwise.
      return new FragmentIdProtectionSetupBinding((ConstraintLayout) rootView,
          addInformationProtectCardBody, addInformationProtectCardTitle, addProtectionCardView,
          appBarLayout, cardContentGroup, cardTitle, containerConstraintLayout, csAlert, csLoading,
          divider, driversLicenseSetupContainerView, firstItemSetupContainerView,
          fourthItemSetupContainerView, headerArea, headerLayout, learnMoreContactSupportTextView,
          medicalIdSetupContainerView, openCloseCard, passportSetupContainerView,
          protectedAmountTextView, protectionInfoCardView, secondItemSetupContainerView,
          sesamePlusIconImageView, ssnIcon, ssnItemBarrier, ssnNameText, ssnSecuredView,
          ssnValueTextView, thirdItemSetupContainerView, toolbar, tryPremiumText, viewIDAlertsButton,
          whatsIncludedBulletContainer, whatsIncludedText, whatsMonitored,
          whatsMonitoredBulletContainer);
    }
    // Resolves the numeric id to its package:type/entry resource name so the message carries the
    // id's entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is built on this path, so a caller receives either a fully populated instance or
    // this exception naming the first missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
