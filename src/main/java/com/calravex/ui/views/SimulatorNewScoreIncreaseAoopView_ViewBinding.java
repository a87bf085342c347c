/*
 * Connects each view field of a SimulatorNewScoreIncreaseAoopView to a child of its inflated
 * layout, and later releases those links. The constructor looks up each child by resource id
 * inside the given root view and writes it straight into the target's fields, so the layout must
 * contain every one of these ids. unbind undoes this and may run only once. After it runs, the
 * binding holds no target and every field it set on that view is null again.
 */
package com.calravex.ui.views;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calravex.R;

/**
 * Keeps the link between one target view and its bound children. The only state it needs is the
 * target reference, which unbind clears.
 */
public class SimulatorNewScoreIncreaseAoopView_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind runs. A null value is how unbind recognises a second
   * call.
   */
  private SimulatorNewScoreIncreaseAoopView target;

  /**
   * Runs on the main thread, because it reads the view hierarchy and writes view fields. The root
   * view passed in must already hold the inflated layout, or the first required lookup fails.
   */
  @UiThread
  public SimulatorNewScoreIncreaseAoopView_ViewBinding(SimulatorNewScoreIncreaseAoopView target,
      View view) {
    // Stored before any lookup. Each lookup below can throw, and in that case no Unbinder is
    // returned and the fields set so far stay on the target.
    this.target = target;

    // findRequiredViewAsType searches the subtree under view for the id and casts the result to
    // the given class. It throws IllegalStateException if the id is missing or the view has
    // another type. The quoted field name only appears in that error message.
    target.cardView = Utils.findRequiredViewAsType(view, R.id.layoutNewCardScoreIncreaseAOOP, "field 'cardView'", CardView.class);
    target.aoopHeader = Utils.findRequiredViewAsType(view, R.id.simulatorNewCCAoopHeader, "field 'aoopHeader'", LinearLayout.class);
    target.aoopActionTextView = Utils.findRequiredViewAsType(view, R.id.simulatorNewCCAoopActionTextView, "field 'aoopActionTextView'", TextView.class);
    target.aoopHeaderTextView = Utils.findRequiredViewAsType(view, R.id.simulatorNewCCAoopHeaderTextView, "field 'aoopHeaderTextView'", TextView.class);
    target.creditCardsRecyclerView = Utils.findRequiredViewAsType(view, R.id.creditCardsRecyclerView, "field 'creditCardsRecyclerView'", RecyclerView.class);
    target.showScoreFactorChangesLayout = Utils.findRequiredViewAsType(view, R.id.showScoreFactorChangesLayout, "field 'showScoreFactorChangesLayout'", LinearLayout.class);
    target.scoreFactorChangesImageView = Utils.findRequiredViewAsType(view, R.id.scoreFactorChangesImageView, "field 'scoreFactorChangesImageView'", ImageView.class);
    // Uses findRequiredView without a class argument, so any View type with this id is accepted
    // and only its absence throws.
    target.scoreFactorChangesLayout = Utils.findRequiredView(view, R.id.scoreFactorChangesLayout, "field 'scoreFactorChangesLayout'");
    target.currentCreditUsageGradeImageView = Utils.findRequiredViewAsType(view, R.id.currentCreditUsageGradeImageView, "field 'currentCreditUsageGradeImageView'", ImageView.class);
    target.potentialCreditUsageGradeImageView = Utils.findRequiredViewAsType(view, R.id.potentialCreditUsageGradeImageView, "field 'potentialCreditUsageGradeImageView'", ImageView.class);
    target.potentialUsageValueTextView = Utils.findRequiredViewAsType(view, R.id.potentialUsageValueTextView, "field 'potentialUsageValueTextView'", TextView.class);
    target.potentialUsageValueTooltipImageView = Utils.findRequiredViewAsType(view, R.id.potentialUsageValueTooltipImageView, "field 'potentialUsageValueTooltipImageView'", ImageView.class);
    target.potentialUsageLimitTextView = Utils.findRequiredViewAsType(view, R.id.potentialUsageLimitTextView, "field 'potentialUsageLimitTextView'", TextView.class);
    target.potentialUsageLimitTooltipImageView = Utils.findRequiredViewAsType(view, R.id.potentialUsageLimitTooltipImageView, "field 'potentialUsageLimitTooltipImageView'", ImageView.class);
    target.currentCreditAgeGradeImageView = Utils.findRequiredViewAsType(view, R.id.currentCreditAgeGradeImageView, "field 'currentCreditAgeGradeImageView'", ImageView.class);
    target.potentialCreditAgeGradeImageView = Utils.findRequiredViewAsType(view, R.id.potentialCreditAgeGradeImageView, "field 'potentialCreditAgeGradeImageView'", ImageView.class);
    target.potentialCreditAgeTextView = Utils.findRequiredViewAsType(view, R.id.potentialCreditAgeTextView, "field 'potentialCreditAgeTextView'", TextView.class);
    target.potentialCreditAgeTooltipImageView = Utils.findRequiredViewAsType(view, R.id.potentialCreditAgeTooltipImageView, "field 'potentialCreditAgeTooltipImageView'", ImageView.class);
    target.currentCreditInquiriesGradeImageView = Utils.findRequiredViewAsType(view, R.id.currentCreditInquiriesGradeImageView, "field 'currentCreditInquiriesGradeImageView'", ImageView.class);
    target.potentialCreditInquiriesGradeImageView = Utils.findRequiredViewAsType(view, R.id.potentialCreditInquiriesGradeImageView, "field 'potentialCreditInquiriesGradeImageView'", ImageView.class);
    target.potentialCreditInquiriesValueTextView = Utils.findRequiredViewAsType(view, R.id.potentialCreditInquiriesValueTextView, "field 'potentialCreditInquiriesValueTextView'", TextView.class);
    target.potentialCreditInquiriesTooltipImageView = Utils.findRequiredViewAsType(view, R.id.potentialCreditInquiriesTooltipImageView, "field 'potentialCreditInquiriesTooltipImageView'", ImageView.class);
    target.showFactorChangesTextView = Utils.findRequiredViewAsType(view, R.id.showFactorChangesTextView, "field 'showFactorChangesTextView'", TextView.class);
    target.potentialCreditUsageGradeChangeLayout = Utils.findRequiredViewAsType(view, R.id.potentialCreditUsageGradeChangeLayout, "field 'potentialCreditUsageGradeChangeLayout'", LinearLayout.class);
    target.potentialCreditAgeGradeChangeLayout = Utils.findRequiredViewAsType(view, R.id.potentialCreditAgeGradeChangeLayout, "field 'potentialCreditAgeGradeChangeLayout'", LinearLayout.class);
    target.potentialCreditInquiriesGradeChangeLayout = Utils.findRequiredViewAsType(view, R.id.potentialCreditInquiriesGradeChangeLayout, "field 'potentialCreditInquiriesGradeChangeLayout'", LinearLayout.class);
    target.seeMoreBigTextView = Utils.findRequiredViewAsType(view, R.id.seeMoreBigTextView, "field 'seeMoreBigTextView'", TextView.class);
    target.approvedPotentialRingLayout = Utils.findRequiredViewAsType(view, R.id.approvedPotentialRingLayout, "field 'approvedPotentialRingLayout'", RelativeLayout.class);
    target.approvedPotentialScoreChangeTextView = Utils.findRequiredViewAsType(view, R.id.approvedPotentialScoreChangeTextView, "field 'approvedPotentialScoreChangeTextView'", TextView.class);
    target.approvedPotentialIncreaseLabelTextView = Utils.findRequiredViewAsType(view, R.id.approvedPotentialIncreaseLabelTextView, "field 'approvedPotentialIncreaseLabelTextView'", TextView.class);
    // The ring view is a custom view class from the same package. The type check therefore needs
    // the layout to declare exactly that class, or a subclass of it, under this id.
    target.approvedPotentialScoreChangeRingView = Utils.findRequiredViewAsType(view, R.id.approvedPotentialScoreChangeRingView, "field 'approvedPotentialScoreChangeRingView'", SesamePotentialRingView.class);
    target.declinedPotentialRingLayout = Utils.findRequiredViewAsType(view, R.id.declinedPotentialRingLayout, "field 'declinedPotentialRingLayout'", RelativeLayout.class);
    target.declinedPotentialScoreChangeTextView = Utils.findRequiredViewAsType(view, R.id.declinedPotentialScoreChangeTextView, "field 'declinedPotentialScoreChangeTextView'", TextView.class);
    target.declinedPotentialIncreaseLabelTextView = Utils.findRequiredViewAsType(view, R.id.declinedPotentialIncreaseLabelTextView, "field 'declinedPotentialIncreaseLabelTextView'", TextView.class);
    target.declinedPotentialScoreChangeRingView = Utils.findRequiredViewAsType(view, R.id.declinedPotentialScoreChangeRingView, "field 'declinedPotentialScoreChangeRingView'", SesamePotentialRingView.class);
    // Like scoreFactorChangesLayout, the divider is bound as a plain View, with no cast check.
    target.scoreFactorChangesDivider = Utils.findRequiredView(view, R.id.scoreFactorChangesDivider, "field 'scoreFactorChangesDivider'");
    // This is the last lookup. Only after it succeeds is every field listed in unbind set.
    target.scoreChangedDisclaimerButton = Utils.findRequiredViewAsType(view, R.id.scoreChangedDisclaimerButton, "field 'scoreChangedDisclaimerButton'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local variable so the field can be cleared first while the fields below are
    // still reachable through the local.
    SimulatorNewScoreIncreaseAoopView target = this.target;
    // A second call, or a call after an earlier unbind, finds the reference already null and
    // throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled. The binding therefore drops its hold on the view even
    // though it goes on to touch the view's fields.
    this.target = null;

    // Each field is reset to null so the target no longer keeps its child views alive. Code on the
    // target that reads these fields after unbind gets null.
    target.cardView = null;
    target.aoopHeader = null;
    target.aoopActionTextView = null;
    target.aoopHeaderTextView = null;
    target.creditCardsRecyclerView = null;
    target.showScoreFactorChangesLayout = null;
    target.scoreFactorChangesImageView = null;
    target.scoreFactorChangesLayout = null;
    target.currentCreditUsageGradeImageView = null;
    target.potentialCreditUsageGradeImageView = null;
    target.potentialUsageValueTextView = null;
    target.potentialUsageValueTooltipImageView = null;
    target.potentialUsageLimitTextView = null;
    target.potentialUsageLimitTooltipImageView = null;
    target.currentCreditAgeGradeImageView = null;
    target.potentialCreditAgeGradeImageView = null;
    target.potentialCreditAgeTextView = null;
    target.potentialCreditAgeTooltipImageView = null;
    target.currentCreditInquiriesGradeImageView = null;
    target.potentialCreditInquiriesGradeImageView = null;
    target.potentialCreditInquiriesValueTextView = null;
    target.potentialCreditInquiriesTooltipImageView = null;
    target.showFactorChangesTextView = null;
    target.potentialCreditUsageGradeChangeLayout = null;
    target.potentialCreditAgeGradeChangeLayout = null;
    target.potentialCreditInquiriesGradeChangeLayout = null;
    target.seeMoreBigTextView = null;
    target.approvedPotentialRingLayout = null;
    target.approvedPotentialScoreChangeTextView = null;
    target.approvedPotentialIncreaseLabelTextView = null;
    target.approvedPotentialScoreChangeRingView = null;
    target.declinedPotentialRingLayout = null;
    target.declinedPotentialScoreChangeTextView = null;
    target.declinedPotentialIncreaseLabelTextView = null;
    target.declinedPotentialScoreChangeRingView = null;
    target.scoreFactorChangesDivider = null;
    // This is the last field the constructor set. Every field assigned in the constructor has a
    // matching reset here.
    target.scoreChangedDisclaimerButton = null;
  }
}
