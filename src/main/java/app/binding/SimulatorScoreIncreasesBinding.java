/*
 * Binds the new-card score-increase card, whose root is a CardView. It exposes the approved and
 * declined potential rings and labels, the credit card list, the score factor change section and
 * the header as typed fields. inflate builds the tree from layout_simulator_ccscoreincreases_aoop,
 * attaches it to the parent if asked, and hands it to bind. bind checks nineteen child ids in a
 * fixed order, uses the root as layoutNewCardScoreIncreaseAOOP, and binds the included
 * scoreFactorChangesLayout through PotentialGradeBinding. The first missing id ends the method
 * with a NullPointerException.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.calravex.ui.views.SesamePotentialRingView;

public final class SimulatorScoreIncreasesBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * This field comes from the id approvedPotentialIncreaseLabelTextView. The declined label
   * likewise comes from declinedPotentialIncreaseLabelTextView, so the ids in the layout carry a
   * suffix that the field names lack.
   */
  @NonNull
  public final TextView approvedPotentialIncreaseLabel;

  @NonNull
  public final RelativeLayout approvedPotentialRingLayout;

  /**
   * This field is filled from the id approvedPotentialScoreChangeRingView. The declined ring view
   * likewise comes from declinedPotentialScoreChangeRingView.
   */
  @NonNull
  public final SesamePotentialRingView approvedPotentialRingView;

  @NonNull
  public final TextView approvedPotentialScoreChangeTextView;

  @NonNull
  public final RecyclerView creditCardsRecyclerView;

  @NonNull
  public final TextView declinedPotentialIncreaseLabel;

  @NonNull
  public final RelativeLayout declinedPotentialRingLayout;

  @NonNull
  public final SesamePotentialRingView declinedPotentialRingView;

  @NonNull
  public final TextView declinedPotentialScoreChangeTextView;

  /**
   * This field is the same CardView object as rootView.
   */
  @NonNull
  public final CardView layoutNewCardScoreIncreaseAOOP;

  @NonNull
  public final AppCompatTextView scoreChangedDisclaimerButton;

  /**
   * The divider is held as a plain View, so the layout may use any view type for that id.
   */
  @NonNull
  public final View scoreFactorChangesDivider;

  @NonNull
  public final ImageView scoreFactorChangesImageView;

  /**
   * This field holds the binding of the included layout, not its root view. Its children are
   * reached through the fields of PotentialGradeBinding.
   */
  @NonNull
  public final PotentialGradeBinding scoreFactorChangesLayout;

  @NonNull
  public final TextView seeMoreBigTextView;

  @NonNull
  public final TextView showFactorChangesTextView;

  @NonNull
  public final LinearLayout showScoreFactorChangesLayout;

  @NonNull
  public final TextView simulatorNewCCAoopActionTextView;

  @NonNull
  public final LinearLayout simulatorNewCCAoopHeader;

  @NonNull
  public final TextView simulatorNewCCAoopHeaderTextView;

  /**
   * The constructor is private, so instances come only from bind. bind has already checked every
   * child and bound the included layout.
   */
  private SimulatorScoreIncreasesBinding(@NonNull CardView rootView,
      @NonNull TextView approvedPotentialIncreaseLabel,
      @NonNull RelativeLayout approvedPotentialRingLayout,
      @NonNull SesamePotentialRingView approvedPotentialRingView,
      @NonNull TextView approvedPotentialScoreChangeTextView,
      @NonNull RecyclerView creditCardsRecyclerView,
      @NonNull TextView declinedPotentialIncreaseLabel,
      @NonNull RelativeLayout declinedPotentialRingLayout,
      @NonNull SesamePotentialRingView declinedPotentialRingView,
      @NonNull TextView declinedPotentialScoreChangeTextView, @NonNull CardView layoutNewCardScoreIncreaseAOOP,
      @NonNull AppCompatTextView scoreChangedDisclaimerButton,
      @NonNull View scoreFactorChangesDivider, @NonNull ImageView scoreFactorChangesImageView,
      @NonNull PotentialGradeBinding scoreFactorChangesLayout,
      @NonNull TextView seeMoreBigTextView, @NonNull TextView showFactorChangesTextView,
      @NonNull LinearLayout showScoreFactorChangesLayout,
      @NonNull TextView simulatorNewCCAoopActionTextView,
      @NonNull LinearLayout simulatorNewCCAoopHeader,
      @NonNull TextView simulatorNewCCAoopHeaderTextView) {
    this.rootView = rootView;
    this.approvedPotentialIncreaseLabel = approvedPotentialIncreaseLabel;
    this.approvedPotentialRingLayout = approvedPotentialRingLayout;
    this.approvedPotentialRingView = approvedPotentialRingView;
    this.approvedPotentialScoreChangeTextView = approvedPotentialScoreChangeTextView;
    this.creditCardsRecyclerView = creditCardsRecyclerView;
    this.declinedPotentialIncreaseLabel = declinedPotentialIncreaseLabel;
    this.declinedPotentialRingLayout = declinedPotentialRingLayout;
    this.declinedPotentialRingView = declinedPotentialRingView;
    this.declinedPotentialScoreChangeTextView = declinedPotentialScoreChangeTextView;
    this.layoutNewCardScoreIncreaseAOOP = layoutNewCardScoreIncreaseAOOP;
    this.scoreChangedDisclaimerButton = scoreChangedDisclaimerButton;
    this.scoreFactorChangesDivider = scoreFactorChangesDivider;
    this.scoreFactorChangesImageView = scoreFactorChangesImageView;
    this.scoreFactorChangesLayout = scoreFactorChangesLayout;
    this.seeMoreBigTextView = seeMoreBigTextView;
    this.showFactorChangesTextView = showFactorChangesTextView;
    this.showScoreFactorChangesLayout = showScoreFactorChangesLayout;
    this.simulatorNewCCAoopActionTextView = simulatorNewCCAoopActionTextView;
    this.simulatorNewCCAoopHeader = simulatorNewCCAoopHeader;
    this.simulatorNewCCAoopHeaderTextView = simulatorNewCCAoopHeaderTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * parent may be null only when attachToParent is false. A true flag with a null parent throws a
   * NullPointerException at addView.
   */
  @NonNull
  public static SimulatorScoreIncreasesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so the parent only provides layout parameters. The
    // explicit addView call attaches it, and bind then runs on the inflated CardView root.
    View root = inflater.inflate(R.layout.layout_simulator_ccscoreincreases_aoop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The checks run in the order of the ids below, so the exception names the earliest missing one.
   * For example, if both creditCardsRecyclerView and seeMoreBigTextView are absent, the message
   * names creditCardsRecyclerView.
   */
  @NonNull
  public static SimulatorScoreIncreasesBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.approvedPotentialIncreaseLabelTextView;
      TextView approvedPotentialIncreaseLabel = ViewBindings.findChildViewById(rootView, id);
      if (approvedPotentialIncreaseLabel == null) {
        break missingId;
      }

      id = R.id.approvedPotentialRingLayout;
      RelativeLayout approvedPotentialRingLayout = ViewBindings.findChildViewById(rootView, id);
      if (approvedPotentialRingLayout == null) {
        break missingId;
      }

      id = R.id.approvedPotentialScoreChangeRingView;
      SesamePotentialRingView approvedPotentialRingView = ViewBindings.findChildViewById(rootView, id);
      if (approvedPotentialRingView == null) {
        break missingId;
      }

      id = R.id.approvedPotentialScoreChangeTextView;
      TextView approvedPotentialScoreChangeTextView = ViewBindings.findChildViewById(rootView, id);
      if (approvedPotentialScoreChangeTextView == null) {
        break missingId;
      }

      id = R.id.creditCardsRecyclerView;
      RecyclerView creditCardsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (creditCardsRecyclerView == null) {
        break missingId;
      }

      id = R.id.declinedPotentialIncreaseLabelTextView;
      TextView declinedPotentialIncreaseLabel = ViewBindings.findChildViewById(rootView, id);
      if (declinedPotentialIncreaseLabel == null) {
        break missingId;
      }

      id = R.id.declinedPotentialRingLayout;
      RelativeLayout declinedPotentialRingLayout = ViewBindings.findChildViewById(rootView, id);
      if (declinedPotentialRingLayout == null) {
        break missingId;
      }

      id = R.id.declinedPotentialScoreChangeRingView;
      SesamePotentialRingView declinedPotentialRingView = ViewBindings.findChildViewById(rootView, id);
      if (declinedPotentialRingView == null) {
        break missingId;
      }

      id = R.id.declinedPotentialScoreChangeTextView;
      TextView declinedPotentialScoreChangeTextView = ViewBindings.findChildViewById(rootView, id);
      if (declinedPotentialScoreChangeTextView == null) {
        break missingId;
      }

      // layoutNewCardScoreIncreaseAOOP is the root itself. A root that is not a CardView fails here with a
      // ClassCastException, before the remaining ids are checked.
      CardView layoutNewCardScoreIncreaseAOOP = (CardView) rootView;

      id = R.id.scoreChangedDisclaimerButton;
      AppCompatTextView scoreChangedDisclaimerButton = ViewBindings.findChildViewById(rootView, id);
      if (scoreChangedDisclaimerButton == null) {
        break missingId;
      }

      id = R.id.scoreFactorChangesDivider;
      View scoreFactorChangesDivider = ViewBindings.findChildViewById(rootView, id);
      if (scoreFactorChangesDivider == null) {
        break missingId;
      }

      id = R.id.scoreFactorChangesImageView;
      ImageView scoreFactorChangesImageView = ViewBindings.findChildViewById(rootView, id);
      if (scoreFactorChangesImageView == null) {
        break missingId;
      }

      id = R.id.scoreFactorChangesLayout;
      // The included layout is looked up as a plain View here, because its type is checked later
      // by PotentialGradeBinding.bind.
      View scoreFactorChangesLayout = ViewBindings.findChildViewById(rootView, id);
      if (scoreFactorChangesLayout == null) {
        break missingId;
      }
      // Any failure inside the included layout comes from PotentialGradeBinding.bind rather
      // than from this method's missing-id exception. Such a failure happens before
      // seeMoreBigTextView and the later ids are checked.
      PotentialGradeBinding binding_scoreFactorChangesLayout = PotentialGradeBinding.bind(scoreFactorChangesLayout);

      id = R.id.seeMoreBigTextView;
      TextView seeMoreBigTextView = ViewBindings.findChildViewById(rootView, id);
      if (seeMoreBigTextView == null) {
        break missingId;
      }

      id = R.id.showFactorChangesTextView;
      TextView showFactorChangesTextView = ViewBindings.findChildViewById(rootView, id);
      if (showFactorChangesTextView == null) {
        break missingId;
      }

      id = R.id.showScoreFactorChangesLayout;
      LinearLayout showScoreFactorChangesLayout = ViewBindings.findChildViewById(rootView, id);
      if (showScoreFactorChangesLayout == null) {
        break missingId;
      }

      id = R.id.simulatorNewCCAoopActionTextView;
      TextView simulatorNewCCAoopActionTextView = ViewBindings.findChildViewById(rootView, id);
      if (simulatorNewCCAoopActionTextView == null) {
        break missingId;
      }

      id = R.id.simulatorNewCCAoopHeader;
      LinearLayout simulatorNewCCAoopHeader = ViewBindings.findChildViewById(rootView, id);
      if (simulatorNewCCAoopHeader == null) {
        break missingId;
      }

      id = R.id.simulatorNewCCAoopHeaderTextView;
      TextView simulatorNewCCAoopHeaderTextView = ViewBindings.findChildViewById(rootView, id);
      if (simulatorNewCCAoopHeaderTextView == null) {
        break missingId;
      }

      // The root is cast again here and also passed as layoutNewCardScoreIncreaseAOOP, so both fields refer to the same
      // object.
      return new SimulatorScoreIncreasesBinding((CardView) rootView, approvedPotentialIncreaseLabel,
          approvedPotentialRingLayout, approvedPotentialRingView,
          approvedPotentialScoreChangeTextView, creditCardsRecyclerView,
          declinedPotentialIncreaseLabel, declinedPotentialRingLayout, declinedPotentialRingView,
          declinedPotentialScoreChangeTextView, layoutNewCardScoreIncreaseAOOP, scoreChangedDisclaimerButton,
          scoreFactorChangesDivider, scoreFactorChangesImageView, binding_scoreFactorChangesLayout,
          seeMoreBigTextView, showFactorChangesTextView, showScoreFactorChangesLayout,
          simulatorNewCCAoopActionTextView, simulatorNewCCAoopHeader,
          simulatorNewCCAoopHeaderTextView);
    }
    // The id from the failed lookup is turned into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
