/*
 * Binds the fourteen child views of a UsagePerCardDetailLayout to its fields by resource id, and
 * clears them on unbind. bindAccount reads these fields, so it needs this constructor to have run.
 * Calling it after unbind would hit null fields. Each binding can be unbound only once.
 */
package com.calravex.ui.views;

import com.calravex.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;


public class UsagePerCardDetailLayout_ViewBinding implements Unbinder {
    private UsagePerCardDetailLayout target;

    @UiThread
    public UsagePerCardDetailLayout_ViewBinding(UsagePerCardDetailLayout target, View source) {
        this.target = target;

        target.balanceTextView = Utils.findRequiredViewAsType(source, R.id.balanceTextView, "field 'balanceTextView'", TextView.class);
        target.limitTextView = Utils.findRequiredViewAsType(source, R.id.limitTextView, "field 'limitTextView'", TextView.class);
        target.minimumPaymentTextView = Utils.findRequiredViewAsType(source, R.id.minimumPaymentTextView, "field 'minimumPaymentTextView'", TextView.class);
        target.tipProgressBar = Utils.findRequiredViewAsType(source, R.id.tipProgressBar, "field 'tipProgressBar'", ProgressBar.class);
        target.suggestedUsageLimitTooltip = Utils.findRequiredViewAsType(source, R.id.suggestedUsageLimitTooltip, "field 'suggestedUsageLimitTooltip'", ImageView.class);
        target.suggestedUsageLimitTextView = Utils.findRequiredViewAsType(source, R.id.suggestedUsageLimitTextView, "field 'suggestedUsageLimitTextView'", TextView.class);
        target.suggestedUsageByTextView = Utils.findRequiredViewAsType(source, R.id.suggestedUsageByTextView, "field 'suggestedUsageByTextView'", TextView.class);
        target.suggestedUsageByAmountTextView = Utils.findRequiredViewAsType(source, R.id.suggestedUsageByAmountTextView, "field 'suggestedUsageByAmountTextView'", TextView.class);
        target.tipContentTextView = Utils.findRequiredViewAsType(source, R.id.tipContentTextView, "field 'tipContentTextView'", TextView.class);
        target.tipProgressBarLayout = Utils.findRequiredViewAsType(source, R.id.tipProgressBarLayout, "field 'tipProgressBarLayout'", LinearLayout.class);
        target.tipCircleLayout = Utils.findRequiredViewAsType(source, R.id.tipCircleLayout, "field 'tipCircleLayout'", RelativeLayout.class);
        target.tipCircleProgressBar = Utils.findRequiredViewAsType(source, R.id.tipCircleProgressBar, "field 'tipCircleProgressBar'", ProgressBar.class);
        target.tipCirclePercentTextView = Utils.findRequiredViewAsType(source, R.id.tipCirclePercentTextView, "field 'tipCirclePercentTextView'", TextView.class);
        target.tipForThisCardLayout = Utils.findRequiredViewAsType(source, R.id.tipForThisCardLayout, "field 'tipForThisCardLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // A local copy is taken and the field is nulled before clearing, so a repeated call throws
        // IllegalStateException.
        UsagePerCardDetailLayout target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing drops the target's references to its child views, and each of these fields is
        // null from here on.
        target.balanceTextView = null;
        target.limitTextView = null;
        target.minimumPaymentTextView = null;
        target.tipProgressBar = null;
        target.suggestedUsageLimitTooltip = null;
        target.suggestedUsageLimitTextView = null;
        target.suggestedUsageByTextView = null;
        target.suggestedUsageByAmountTextView = null;
        target.tipContentTextView = null;
        target.tipProgressBarLayout = null;
        target.tipCircleLayout = null;
        target.tipCircleProgressBar = null;
        target.tipCirclePercentTextView = null;
        target.tipForThisCardLayout = null;
    }
}
