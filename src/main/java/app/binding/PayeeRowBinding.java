/*
 * Binds a TrackLinearLayout row to its single payee-name text view. The root is cast first and
 * stored twice: as rootLayout for getRoot and as the public layout field.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.calravex.cashbase.analytics.view.linearlayout.TrackLinearLayout;

public final class PayeeRowBinding implements ViewBinding {
    @NonNull
    private final TrackLinearLayout rootLayout;

    @NonNull
    public final TrackLinearLayout layout;

    @NonNull
    public final TextView payeeName;

    private PayeeRowBinding(@NonNull TrackLinearLayout rootLayout, @NonNull TrackLinearLayout layout,
            @NonNull TextView payeeName) {
        this.rootLayout = rootLayout;
        this.layout = layout;
        this.payeeName = payeeName;
    }

    @Override
    @NonNull
    public TrackLinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static PayeeRowBinding bind(@NonNull View rootView) {
        TrackLinearLayout layout = (TrackLinearLayout) rootView;


        // The field is named payeeName but is filled from the payeeNameTv id. With only one lookup
        // no labeled block is needed, and the throw names that id when the view is absent.
        int id = R.id.payeeNameTv;
        TextView payeeName = ViewBindings.findChildViewById(rootView, id);
        if (payeeName == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new PayeeRowBinding((TrackLinearLayout) rootView, layout, payeeName);
    }
}
