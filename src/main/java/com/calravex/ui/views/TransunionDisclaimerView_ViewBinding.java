/*
 * Binds the five child views of a TransunionDisclaimerView to its fields by resource id, and
 * clears them again on unbind. Each binding can be unbound only once.
 */
package com.calravex.ui.views;

import com.calravex.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;


public class TransunionDisclaimerView_ViewBinding implements Unbinder {
    private TransunionDisclaimerView target;

    @UiThread
    public TransunionDisclaimerView_ViewBinding(TransunionDisclaimerView target, View source) {
        // Each lookup below throws if its id is missing from source or the view is not of the
        // given class, so the footer layout must contain all five ids with matching types.
        this.target = target;

        target.creditDataLayout = Utils.findRequiredViewAsType(source, R.id.creditDataLayout, "field 'creditDataLayout'", LinearLayout.class);
        target.editorialDisclosureLayout = Utils.findRequiredViewAsType(source, R.id.editorialDisclosureLayout, "field 'editorialDisclosureLayout'", LinearLayout.class);
        target.providerTermsTextView = Utils.findRequiredViewAsType(source, R.id.providerTermsTextView, "field 'providerTermsTextView'", TextView.class);
        target.editorialContentDisclosureTextView = Utils.findRequiredViewAsType(source, R.id.editorialContentDisclosureTextView, "field 'editorialContentDisclosureTextView'", TextView.class);
        target.transUnionLogoImageView = Utils.findRequiredViewAsType(source, R.id.transUnionLogoImageView, "field 'transUnionLogoImageView'", ImageView.class);
    }

    @Override
    public void unbind() {
        TransunionDisclaimerView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing this.target before the fields makes any later unbind fail with
        // IllegalStateException rather than clear twice.
        this.target = null;

        target.creditDataLayout = null;
        target.editorialDisclosureLayout = null;
        target.providerTermsTextView = null;
        target.editorialContentDisclosureTextView = null;
        target.transUnionLogoImageView = null;
    }
}
