/*
 * Binds fragment_add_payee, a RelativeLayout with a toolbar, account-number and nickname inputs, a
 * payee-name label, an add button, and CSAlert and CSLoading views. inflate creates the tree and
 * hands it to bind, which resolves seven children by ID in a fixed order and passes them to the
 * private constructor. If any child is absent, no instance is built and the first missing ID is
 * thrown. Field names differ from the IDs: addPayeeButton comes from R.id.addPayeeBtn, and
 * accountNumberEditText comes from R.id.payeeAccountNumberEt.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.calravex.cashbase.analytics.view.textview.TrackTextView;
import com.calravex.cashbase.view.customview.CashToolbar;
import com.calravex.ui.views.CSAlert;
import com.calravex.ui.views.CSLoading;

public final class AddPayeeBinding implements ViewBinding {
    /**
     * Private, and handed out as a RelativeLayout by getRoot, which matches the cast done in bind.
     */
    private final RelativeLayout rootView;

    @NonNull
    public final TrackTextView addPayeeButton;

    @NonNull
    public final CSAlert alert;

    @NonNull
    public final CSLoading loading;

    @NonNull
    public final EditText accountNumberEditText;

    @NonNull
    public final TextView payeeNameTextView;

    @NonNull
    public final EditText nicknameEditText;

    @NonNull
    public final CashToolbar toolbar;

    /**
     * Only bind calls this, so every argument has already passed a null check.
     */
    private AddPayeeBinding(@NonNull RelativeLayout rootView,
            @NonNull TrackTextView addPayeeButton, @NonNull CSAlert alert,
            @NonNull CSLoading loading, @NonNull EditText accountNumberEditText,
            @NonNull TextView payeeNameTextView, @NonNull EditText nicknameEditText,
            @NonNull CashToolbar toolbar) {
        this.rootView = rootView;
        this.addPayeeButton = addPayeeButton;
        this.alert = alert;
        this.loading = loading;
        this.accountNumberEditText = accountNumberEditText;
        this.payeeNameTextView = payeeNameTextView;
        this.nicknameEditText = nicknameEditText;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AddPayeeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated detached so it still gets the parent's layout params; it is
        // attached by hand only when attachToParent is true, which then requires a non-null
        // parent.
        View root = inflater.inflate(R.layout.fragment_add_payee, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AddPayeeBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its resource name.
        int id;
        // Lookups run in declaration order, and the block exits at the first failure. If both
        // csAlert and toolbar are missing, the exception names csAlert, because it is checked
        // first.
        missingId: {
            id = R.id.addPayeeBtn;
            // findChildViewById is generic, so the result is cast to TrackTextView at this
            // assignment. A view of an unrelated class under this ID throws ClassCastException
            // here rather than returning null.
            TrackTextView addPayeeButton = ViewBindings.findChildViewById(rootView, id);
            if (addPayeeButton == null) {
                break missingId;
            }

            id = R.id.csAlert;
            CSAlert alert = ViewBindings.findChildViewById(rootView, id);
            if (alert == null) {
                break missingId;
            }

            id = R.id.csLoading;
            CSLoading loading = ViewBindings.findChildViewById(rootView, id);
            if (loading == null) {
                break missingId;
            }

            id = R.id.payeeAccountNumberEt;
            EditText accountNumberEditText = ViewBindings.findChildViewById(rootView, id);
            if (accountNumberEditText == null) {
                break missingId;
            }

            id = R.id.payeeNameTv;
            TextView payeeNameTextView = ViewBindings.findChildViewById(rootView, id);
            if (payeeNameTextView == null) {
                break missingId;
            }

            id = R.id.payeeNicknameEt;
            EditText nicknameEditText = ViewBindings.findChildViewById(rootView, id);
            if (nicknameEditText == null) {
                break missingId;
            }

            id = R.id.toolbar;
            CashToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            return new AddPayeeBinding((RelativeLayout) rootView, addPayeeButton, alert, loading,
                    accountNumberEditText, payeeNameTextView, nicknameEditText, toolbar);
        }
        // getResourceName turns the failed int ID into its full resource name for the message. It
        // needs id to be a resource known to these Resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
