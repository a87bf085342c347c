/*
 * Binds the views of a trend bar graph layout to fields of a TrendBarGraphFragment and later
 * clears them, under Butter Knife's Unbinder contract. The constructor looks up each view under
 * the given root by resource id and writes it into the fragment, and unbind nulls the same fields
 * in the same order. The fragment's view fields are filled only between these two calls, and
 * unbind may run once per binding. The layout has six month slots, and each slot has a label,
 * score and usage views, score and usage layouts, bars and grey bars.
 */
package com.calravex.ui.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calravex.R;

public class TrendBarGraphFragment_ViewBinding implements Unbinder {
    /**
     * The fragment whose fields this binding fills; it is null once unbind has run, which is how a
     * second unbind is detected.
     */
    private TrendBarGraphFragment target;

    /**
     * Must run on the UI thread. The source view must contain a view for each listed id, because
     * each required lookup throws an exception naming the field when its id is missing or, for
     * typed lookups, when the view has the wrong class; the quoted strings are used only in that
     * message.
     */
    @UiThread
    public TrendBarGraphFragment_ViewBinding(TrendBarGraphFragment target, View source) {
        // Kept so that unbind can later reach the same fragment.
        this.target = target;

        // The summary views come first. These are typed lookups, so a view of another class at one
        // of these ids fails here rather than at first use.
        target.graphTitleTextView = Utils.findRequiredViewAsType(source, R.id.graphTitleTextView, "field 'graphTitleTextView'", TextView.class);
        target.lastUpdatedTextView = Utils.findRequiredViewAsType(source, R.id.lastUpdatedTextView, "field 'lastUpdatedTextView'", TextView.class);
        target.currentValueTextView = Utils.findRequiredViewAsType(source, R.id.currentValueTextView, "field 'currentValueTextView'", TextView.class);
        target.arrowImageView = Utils.findRequiredViewAsType(source, R.id.arrowImageView, "field 'arrowImageView'", ImageView.class);
        target.differenceCurrentPastTextView = Utils.findRequiredViewAsType(source, R.id.differenceCurrentPastTextView, "field 'differenceCurrentPastTextView'", TextView.class);
        // Containers for the graph and for the two indicator layouts, one for credit usage and one
        // for credit score, all cast to RelativeLayout.
        target.rlGraphContainer = Utils.findRequiredViewAsType(source, R.id.rlGraphContainer, "field 'rlGraphContainer'", RelativeLayout.class);
        target.creditUsageIndicatorsLayout = Utils.findRequiredViewAsType(source, R.id.creditUsageIndicatorsLayout, "field 'creditUsageIndicatorsLayout'", RelativeLayout.class);
        target.creditScoreIndicatorsLayout = Utils.findRequiredViewAsType(source, R.id.creditScoreIndicatorsLayout, "field 'creditScoreIndicatorsLayout'", RelativeLayout.class);
        target.rlGraphLayout = Utils.findRequiredViewAsType(source, R.id.rlGraphLayout, "field 'rlGraphLayout'", RelativeLayout.class);
        // Labels for six month slots, numbered 1 to 6. Each per-month group below uses the same
        // numbering, so slot n in every group belongs to one month.
        target.month1TextView = Utils.findRequiredViewAsType(source, R.id.month1TextView, "field 'month1TextView'", TextView.class);
        target.month2TextView = Utils.findRequiredViewAsType(source, R.id.month2TextView, "field 'month2TextView'", TextView.class);
        target.month3TextView = Utils.findRequiredViewAsType(source, R.id.month3TextView, "field 'month3TextView'", TextView.class);
        target.month4TextView = Utils.findRequiredViewAsType(source, R.id.month4TextView, "field 'month4TextView'", TextView.class);
        target.month5TextView = Utils.findRequiredViewAsType(source, R.id.month5TextView, "field 'month5TextView'", TextView.class);
        target.month6TextView = Utils.findRequiredViewAsType(source, R.id.month6TextView, "field 'month6TextView'", TextView.class);
        // Score views are bound through the untyped lookup, so any view class at these ids is
        // accepted.
        target.month1Score = Utils.findRequiredView(source, R.id.month1Score, "field 'month1Score'");
        target.month2Score = Utils.findRequiredView(source, R.id.month2Score, "field 'month2Score'");
        target.month3Score = Utils.findRequiredView(source, R.id.month3Score, "field 'month3Score'");
        target.month4Score = Utils.findRequiredView(source, R.id.month4Score, "field 'month4Score'");
        target.month5Score = Utils.findRequiredView(source, R.id.month5Score, "field 'month5Score'");
        target.month6Score = Utils.findRequiredView(source, R.id.month6Score, "field 'month6Score'");
        // Usage views follow the same untyped pattern as the score views, one per month slot.
        target.month1Usage = Utils.findRequiredView(source, R.id.month1Usage, "field 'month1Usage'");
        target.month2Usage = Utils.findRequiredView(source, R.id.month2Usage, "field 'month2Usage'");
        target.month3Usage = Utils.findRequiredView(source, R.id.month3Usage, "field 'month3Usage'");
        target.month4Usage = Utils.findRequiredView(source, R.id.month4Usage, "field 'month4Usage'");
        target.month5Usage = Utils.findRequiredView(source, R.id.month5Usage, "field 'month5Usage'");
        target.month6Usage = Utils.findRequiredView(source, R.id.month6Usage, "field 'month6Usage'");
        // Per-month usage containers, each of which must be a RelativeLayout.
        target.month1UsageLayout = Utils.findRequiredViewAsType(source, R.id.month1UsageLayout, "field 'month1UsageLayout'", RelativeLayout.class);
        target.month2UsageLayout = Utils.findRequiredViewAsType(source, R.id.month2UsageLayout, "field 'month2UsageLayout'", RelativeLayout.class);
        target.month3UsageLayout = Utils.findRequiredViewAsType(source, R.id.month3UsageLayout, "field 'month3UsageLayout'", RelativeLayout.class);
        target.month4UsageLayout = Utils.findRequiredViewAsType(source, R.id.month4UsageLayout, "field 'month4UsageLayout'", RelativeLayout.class);
        target.month5UsageLayout = Utils.findRequiredViewAsType(source, R.id.month5UsageLayout, "field 'month5UsageLayout'", RelativeLayout.class);
        target.month6UsageLayout = Utils.findRequiredViewAsType(source, R.id.month6UsageLayout, "field 'month6UsageLayout'", RelativeLayout.class);
        // Per-month score containers, also RelativeLayout, which match the usage containers slot
        // for slot.
        target.month1ScoreLayout = Utils.findRequiredViewAsType(source, R.id.month1ScoreLayout, "field 'month1ScoreLayout'", RelativeLayout.class);
        target.month2ScoreLayout = Utils.findRequiredViewAsType(source, R.id.month2ScoreLayout, "field 'month2ScoreLayout'", RelativeLayout.class);
        target.month3ScoreLayout = Utils.findRequiredViewAsType(source, R.id.month3ScoreLayout, "field 'month3ScoreLayout'", RelativeLayout.class);
        target.month4ScoreLayout = Utils.findRequiredViewAsType(source, R.id.month4ScoreLayout, "field 'month4ScoreLayout'", RelativeLayout.class);
        target.month5ScoreLayout = Utils.findRequiredViewAsType(source, R.id.month5ScoreLayout, "field 'month5ScoreLayout'", RelativeLayout.class);
        target.month6ScoreLayout = Utils.findRequiredViewAsType(source, R.id.month6ScoreLayout, "field 'month6ScoreLayout'", RelativeLayout.class);
        // Per-month usage bars must be LinearLayout; if the layout changes one to another class,
        // this constructor throws.
        target.month1UsageBar = Utils.findRequiredViewAsType(source, R.id.month1UsageBar, "field 'month1UsageBar'", LinearLayout.class);
        target.month2UsageBar = Utils.findRequiredViewAsType(source, R.id.month2UsageBar, "field 'month2UsageBar'", LinearLayout.class);
        target.month3UsageBar = Utils.findRequiredViewAsType(source, R.id.month3UsageBar, "field 'month3UsageBar'", LinearLayout.class);
        target.month4UsageBar = Utils.findRequiredViewAsType(source, R.id.month4UsageBar, "field 'month4UsageBar'", LinearLayout.class);
        target.month5UsageBar = Utils.findRequiredViewAsType(source, R.id.month5UsageBar, "field 'month5UsageBar'", LinearLayout.class);
        target.month6UsageBar = Utils.findRequiredViewAsType(source, R.id.month6UsageBar, "field 'month6UsageBar'", LinearLayout.class);
        // Score bars, one LinearLayout per month, matching the usage bars.
        target.month1ScoreBar = Utils.findRequiredViewAsType(source, R.id.month1ScoreBar, "field 'month1ScoreBar'", LinearLayout.class);
        target.month2ScoreBar = Utils.findRequiredViewAsType(source, R.id.month2ScoreBar, "field 'month2ScoreBar'", LinearLayout.class);
        target.month3ScoreBar = Utils.findRequiredViewAsType(source, R.id.month3ScoreBar, "field 'month3ScoreBar'", LinearLayout.class);
        target.month4ScoreBar = Utils.findRequiredViewAsType(source, R.id.month4ScoreBar, "field 'month4ScoreBar'", LinearLayout.class);
        target.month5ScoreBar = Utils.findRequiredViewAsType(source, R.id.month5ScoreBar, "field 'month5ScoreBar'", LinearLayout.class);
        target.month6ScoreBar = Utils.findRequiredViewAsType(source, R.id.month6ScoreBar, "field 'month6ScoreBar'", LinearLayout.class);
        // A single greyedLayout RelativeLayout, not one per month.
        target.greyedLayout = Utils.findRequiredViewAsType(source, R.id.greyedLayout, "field 'greyedLayout'", RelativeLayout.class);
        // Grey score bars, one per month, bound untyped like the score views.
        target.month1ScoreGreyBar = Utils.findRequiredView(source, R.id.month1ScoreGreyBar, "field 'month1ScoreGreyBar'");
        target.month2ScoreGreyBar = Utils.findRequiredView(source, R.id.month2ScoreGreyBar, "field 'month2ScoreGreyBar'");
        target.month3ScoreGreyBar = Utils.findRequiredView(source, R.id.month3ScoreGreyBar, "field 'month3ScoreGreyBar'");
        target.month4ScoreGreyBar = Utils.findRequiredView(source, R.id.month4ScoreGreyBar, "field 'month4ScoreGreyBar'");
        target.month5ScoreGreyBar = Utils.findRequiredView(source, R.id.month5ScoreGreyBar, "field 'month5ScoreGreyBar'");
        target.month6ScoreGreyBar = Utils.findRequiredView(source, R.id.month6ScoreGreyBar, "field 'month6ScoreGreyBar'");
        // Grey usage bars, one per month, also bound untyped.
        target.month1UsageGreyBar = Utils.findRequiredView(source, R.id.month1UsageGreyBar, "field 'month1UsageGreyBar'");
        target.month2UsageGreyBar = Utils.findRequiredView(source, R.id.month2UsageGreyBar, "field 'month2UsageGreyBar'");
        target.month3UsageGreyBar = Utils.findRequiredView(source, R.id.month3UsageGreyBar, "field 'month3UsageGreyBar'");
        target.month4UsageGreyBar = Utils.findRequiredView(source, R.id.month4UsageGreyBar, "field 'month4UsageGreyBar'");
        target.month5UsageGreyBar = Utils.findRequiredView(source, R.id.month5UsageGreyBar, "field 'month5UsageGreyBar'");
        target.month6UsageGreyBar = Utils.findRequiredView(source, R.id.month6UsageGreyBar, "field 'month6UsageGreyBar'");
        // greyedMonths is one untyped view; the months row and the top-label row that end the
        // binding must both be LinearLayout.
        target.greyedMonths = Utils.findRequiredView(source, R.id.greyedMonths, "field 'greyedMonths'");
        target.monthsLayout = Utils.findRequiredViewAsType(source, R.id.monthsLayout, "field 'monthsLayout'", LinearLayout.class);
        target.graphTopLabelsLayout = Utils.findRequiredViewAsType(source, R.id.graphTopLabelsLayout, "field 'graphTopLabelsLayout'", LinearLayout.class);
    }

    /**
     * Clears each field set by the constructor so that the fragment no longer holds references to
     * the bound views. It can be called once, and a second call throws.
     */
    @Override
    public void unbind() {
        // Reads the fragment into a local first, because the field is cleared on the next lines
        // but the fragment's view fields still have to be nulled.
        TrendBarGraphFragment target = this.target;
        // A null target means unbind already ran for this binding, so a repeat call fails with
        // IllegalStateException instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropped before the fields are cleared, so the binding stops referencing the fragment and
        // a later unbind hits the check above.
        this.target = null;

        // Fields are nulled in the same order they were bound. Adding a view means adding both a
        // lookup in the constructor and a null here.
        target.graphTitleTextView = null;
        target.lastUpdatedTextView = null;
        target.currentValueTextView = null;
        target.arrowImageView = null;
        target.differenceCurrentPastTextView = null;
        target.rlGraphContainer = null;
        target.creditUsageIndicatorsLayout = null;
        target.creditScoreIndicatorsLayout = null;
        target.rlGraphLayout = null;
        // Month labels, then score views and usage views, for slots 1 to 6.
        target.month1TextView = null;
        target.month2TextView = null;
        target.month3TextView = null;
        target.month4TextView = null;
        target.month5TextView = null;
        target.month6TextView = null;
        target.month1Score = null;
        target.month2Score = null;
        target.month3Score = null;
        target.month4Score = null;
        target.month5Score = null;
        target.month6Score = null;
        target.month1Usage = null;
        target.month2Usage = null;
        target.month3Usage = null;
        target.month4Usage = null;
        target.month5Usage = null;
        target.month6Usage = null;
        // Per-month containers and bars; each group must list all six slots so that no view stays
        // referenced.
        target.month1UsageLayout = null;
        target.month2UsageLayout = null;
        target.month3UsageLayout = null;
        target.month4UsageLayout = null;
        target.month5UsageLayout = null;
        target.month6UsageLayout = null;
        target.month1ScoreLayout = null;
        target.month2ScoreLayout = null;
        target.month3ScoreLayout = null;
        target.month4ScoreLayout = null;
        target.month5ScoreLayout = null;
        target.month6ScoreLayout = null;
        target.month1UsageBar = null;
        target.month2UsageBar = null;
        target.month3UsageBar = null;
        target.month4UsageBar = null;
        target.month5UsageBar = null;
        target.month6UsageBar = null;
        target.month1ScoreBar = null;
        target.month2ScoreBar = null;
        target.month3ScoreBar = null;
        target.month4ScoreBar = null;
        target.month5ScoreBar = null;
        target.month6ScoreBar = null;
        // The greyed container and the grey bars, followed by the remaining month rows.
        target.greyedLayout = null;
        target.month1ScoreGreyBar = null;
        target.month2ScoreGreyBar = null;
        target.month3ScoreGreyBar = null;
        target.month4ScoreGreyBar = null;
        target.month5ScoreGreyBar = null;
        target.month6ScoreGreyBar = null;
        target.month1UsageGreyBar = null;
        target.month2UsageGreyBar = null;
        target.month3UsageGreyBar = null;
        target.month4UsageGreyBar = null;
        target.month5UsageGreyBar = null;
        target.month6UsageGreyBar = null;
        // These last three fields close the list and match the end of the constructor.
        target.greyedMonths = null;
        target.monthsLayout = null;
        target.graphTopLabelsLayout = null;
    }
}
