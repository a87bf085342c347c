/*
 * Binds an existing transfer-money view tree to typed fields: a TrackLinearLayout root with title,
 * body and disclaimer texts and a TrackButton. Only bind is offered. It checks the four children
 * in a fixed order and throws on the first missing one, so a returned binding has every child set.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.calravex.cashbase.analytics.view.button.TrackButton;
import com.calravex.cashbase.analytics.view.linearlayout.TrackLinearLayout;

public final class TransferMoneyBinding implements ViewBinding {
    @NonNull
    private final TrackLinearLayout rootView;

    @NonNull
    public final TextView bodyTv;

    @NonNull
    public final TextView disclaimersText;

    @NonNull
    public final TextView titleTv;

    @NonNull
    public final TrackButton transferMoneyButton;

    private TransferMoneyBinding(@NonNull TrackLinearLayout rootView, @NonNull TextView bodyTv,
            @NonNull TextView disclaimersText, @NonNull TextView titleTv,
            @NonNull TrackButton transferMoneyButton) {
        this.rootView = rootView;
        this.bodyTv = bodyTv;
        this.disclaimersText = disclaimersText;
        this.titleTv = titleTv;
        this.transferMoneyButton = transferMoneyButton;
    }

    @Override
    @NonNull
    public TrackLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TransferMoneyBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run bodyTv, disclaimersText, titleTv, then transferMoneyButton; when several are
        // missing, the earliest of these is the one named in the message.
        missingId: {
            id = R.id.bodyTv;
            TextView bodyTv = ViewBindings.findChildViewById(rootView, id);
            if (bodyTv == null) {
                break missingId;
            }

            id = R.id.disclaimersText;
            TextView disclaimersText = ViewBindings.findChildViewById(rootView, id);
            if (disclaimersText == null) {
                break missingId;
            }

            id = R.id.titleTv;
            TextView titleTv = ViewBindings.findChildViewById(rootView, id);
            if (titleTv == null) {
                break missingId;
            }

            id = R.id.transferMoneyButton;
            // The button must be a TrackButton; a view of another class under this id makes the
            // assignment throw ClassCastException.
            TrackButton transferMoneyButton = ViewBindings.findChildViewById(rootView, id);
            if (transferMoneyButton == null) {
                break missingId;
            }

            // The root must be a TrackLinearLayout, or the cast throws ClassCastException.
            return new TransferMoneyBinding((TrackLinearLayout) rootView, bodyTv, disclaimersText,
                    titleTv, transferMoneyButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
