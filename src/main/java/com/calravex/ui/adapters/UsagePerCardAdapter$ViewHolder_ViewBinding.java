/*
 * Connects the view fields of UsagePerCardAdapter.ViewHolder to their views in the ButterKnife
 * style. The constructor keeps the holder as its target and fills nine fields by looking up each
 * view by id in the row's view. unbind reverses this by clearing the target reference first and
 * then every field. The target being null marks the binding as cleared, so unbind works at most
 * once.
 */
package com.calravex.ui.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calravex.R;

public class UsagePerCardAdapter$ViewHolder_ViewBinding implements Unbinder {

    /**
     * Non-null while the binding is active and null once unbind has run; unbind checks this to
     * reject a second call.
     */
    private UsagePerCardAdapter.ViewHolder target;

    @UiThread
    public UsagePerCardAdapter$ViewHolder_ViewBinding(UsagePerCardAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from the layout or the view has the wrong class,
        // and the quoted field description is included in the error message. Every field is
        // therefore non-null after construction.
        target.cardNameTextView = Utils.findRequiredViewAsType(source, R.id.cardNameTextView, "field 'cardNameTextView'", TextView.class);
        target.usagePercentTextView = Utils.findRequiredViewAsType(source, R.id.usagePercentTextView, "field 'usagePercentTextView'", TextView.class);
        target.usageTooltipImageView = Utils.findRequiredViewAsType(source, R.id.usageTooltipImageView, "field 'usageTooltipImageView'", ImageView.class);
        target.balanceTextView = Utils.findRequiredViewAsType(source, R.id.balanceTextView, "field 'balanceTextView'", TextView.class);
        target.limitTextView = Utils.findRequiredViewAsType(source, R.id.limitTextView, "field 'limitTextView'", TextView.class);
        target.usageProgressBar = Utils.findRequiredViewAsType(source, R.id.usageProgressBar, "field 'usageProgressBar'", ProgressBar.class);
        target.expandUsagePerCardImageView = Utils.findRequiredViewAsType(source, R.id.expandUsagePerCardImageView, "field 'expandUsagePerCardImageView'", ImageView.class);
        target.emptyDetailLayout = Utils.findRequiredViewAsType(source, R.id.emptyDetailLayout, "field 'emptyDetailLayout'", LinearLayout.class);
        target.headerLayout = Utils.findRequiredViewAsType(source, R.id.headerLayout, "field 'headerLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // The target is read into a local and the field is cleared before the view fields are
        // nulled, so a second call fails at the check below.
        UsagePerCardAdapter.ViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling each field stops the holder from keeping references to the inflated views after
        // unbinding.
        target.cardNameTextView = null;
        target.usagePercentTextView = null;
        target.usageTooltipImageView = null;
        target.balanceTextView = null;
        target.limitTextView = null;
        target.usageProgressBar = null;
        target.expandUsagePerCardImageView = null;
        target.emptyDetailLayout = null;
        target.headerLayout = null;
    }
}
