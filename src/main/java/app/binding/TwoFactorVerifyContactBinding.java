/*
 * View binding for the two-factor contact verification screen. It holds the email fields, three
 * phone-number fields, the email and phone sections, and the verify button. inflate builds the
 * fragment_twofactor_verifycontact tree unattached, adds it to parent when asked, then calls bind.
 * bind looks up all fourteen child views by id in a fixed order and constructs the binding only
 * when every one is found; otherwise it throws naming the first missing id. Both the email and
 * phone sections must therefore be present in the tree for binding to succeed.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.calravex.cashbase.analytics.view.button.TrackButton;
import com.calravex.cashbase.view.customview.CashToolbar;
import com.calravex.ui.views.CSAlert;
import com.calravex.ui.views.CSLoading;

/**
 * Binding class for layout fragment_twofactor_verifycontact.xml
 */
public final class TwoFactorVerifyContactBinding implements ViewBinding {
    /**
     * bind casts rootView to RelativeLayout, so a tree with another root type fails with
     * ClassCastException.
     */
    @NonNull
    private final RelativeLayout root;

    @NonNull
    public final EditText confirmEmailEditText;

    @NonNull
    public final CSAlert csAlert;

    @NonNull
    public final CSLoading csLoading;

    @NonNull
    public final EditText emailEditText;

    @NonNull
    public final TextView headerTextView;

    /**
     * The phone number is split over three EditTexts, each bound separately, and bind fails if any
     * of the three is absent.
     */
    @NonNull
    public final EditText phoneNumber1EditText;

    @NonNull
    public final EditText phoneNumber2EditText;

    @NonNull
    public final EditText phoneNumber3EditText;

    @NonNull
    public final LinearLayout phoneNumberContainer;

    /**
     * Typed as CashToolbar, not the platform Toolbar, so the view under the toolbar id in this
     * layout must be that class or bind fails with ClassCastException.
     */
    @NonNull
    public final CashToolbar toolbar;

    @NonNull
    public final TrackButton verifyButton;

    @NonNull
    public final LinearLayout verifyEmailLayout;

    @NonNull
    public final LinearLayout verifyPhoneLayout;

    @NonNull
    public final TextView verifySubtitleTextview;

    /**
     * Takes every view already resolved by bind and performs no lookups or checks itself; bind is
     * its only caller.
     */
    private TwoFactorVerifyContactBinding(@NonNull RelativeLayout root,
            @NonNull EditText confirmEmailEditText, @NonNull CSAlert csAlert,
            @NonNull CSLoading csLoading, @NonNull EditText emailEditText,
            @NonNull TextView headerTextView, @NonNull EditText phoneNumber1EditText,
            @NonNull EditText phoneNumber2EditText, @NonNull EditText phoneNumber3EditText,
            @NonNull LinearLayout phoneNumberContainer, @NonNull CashToolbar toolbar,
            @NonNull TrackButton verifyButton, @NonNull LinearLayout verifyEmailLayout,
            @NonNull LinearLayout verifyPhoneLayout, @NonNull TextView verifySubtitleTextview) {
        this.root = root;
        this.confirmEmailEditText = confirmEmailEditText;
        this.csAlert = csAlert;
        this.csLoading = csLoading;
        this.emailEditText = emailEditText;
        this.headerTextView = headerTextView;
        this.phoneNumber1EditText = phoneNumber1EditText;
        this.phoneNumber2EditText = phoneNumber2EditText;
        this.phoneNumber3EditText = phoneNumber3EditText;
        this.phoneNumberContainer = phoneNumberContainer;
        this.toolbar = toolbar;
        this.verifyButton = verifyButton;
        this.verifyEmailLayout = verifyEmailLayout;
        this.verifyPhoneLayout = verifyPhoneLayout;
        this.verifySubtitleTextview = verifySubtitleTextview;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static TwoFactorVerifyContactBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is false so inflate returns the layout root that bind needs; with attachToParent
        // true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.fragment_twofactor_verifycontact, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TwoFactorVerifyContactBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Checks run in alphabetical order of the field names, not layout order. For example, with
        // emailEditText and verifyButton both absent, the exit happens at emailEditText and the
        // message names only that id.
        missingId: {
            id = R.id.confirmEmailEditText;
            // findChildViewById looks only beneath rootView's children, so an id on the root
            // itself never satisfies a check.
            EditText confirmEmailEditText = ViewBindings.findChildViewById(rootView, id);
            if (confirmEmailEditText == null) {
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

            id = R.id.emailEditText;
            EditText emailEditText = ViewBindings.findChildViewById(rootView, id);
            if (emailEditText == null) {
                break missingId;
            }

            id = R.id.headerTextView;
            TextView headerTextView = ViewBindings.findChildViewById(rootView, id);
            if (headerTextView == null) {
                break missingId;
            }

            id = R.id.phoneNumber1EditText;
            EditText phoneNumber1EditText = ViewBindings.findChildViewById(rootView, id);
            if (phoneNumber1EditText == null) {
                break missingId;
            }

            id = R.id.phoneNumber2EditText;
            EditText phoneNumber2EditText = ViewBindings.findChildViewById(rootView, id);
            if (phoneNumber2EditText == null) {
                break missingId;
            }

            id = R.id.phoneNumber3EditText;
            EditText phoneNumber3EditText = ViewBindings.findChildViewById(rootView, id);
            if (phoneNumber3EditText == null) {
                break missingId;
            }

            id = R.id.phoneNumberContainer;
            LinearLayout phoneNumberContainer = ViewBindings.findChildViewById(rootView, id);
            if (phoneNumberContainer == null) {
                break missingId;
            }

            id = R.id.toolbar;
            CashToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.verifyButton;
            TrackButton verifyButton = ViewBindings.findChildViewById(rootView, id);
            if (verifyButton == null) {
                break missingId;
            }

            id = R.id.verifyEmailLayout;
            LinearLayout verifyEmailLayout = ViewBindings.findChildViewById(rootView, id);
            if (verifyEmailLayout == null) {
                break missingId;
            }

            id = R.id.verifyPhoneLayout;
            LinearLayout verifyPhoneLayout = ViewBindings.findChildViewById(rootView, id);
            if (verifyPhoneLayout == null) {
                break missingId;
            }

            id = R.id.verifySubtitleTextview;
            TextView verifySubtitleTextview = ViewBindings.findChildViewById(rootView, id);
            if (verifySubtitleTextview == null) {
                break missingId;
            }

            // Reached only after all fourteen lookups succeed. The argument order must match the
            // private constructor's parameters, because several neighbours share a type and a swap
            // would still compile.
            return new TwoFactorVerifyContactBinding((RelativeLayout) rootView, confirmEmailEditText,
                    csAlert, csLoading, emailEditText, headerTextView, phoneNumber1EditText,
                    phoneNumber2EditText, phoneNumber3EditText, phoneNumberContainer, toolbar,
                    verifyButton, verifyEmailLayout, verifyPhoneLayout, verifySubtitleTextview);
        }
        // id holds the failing lookup's id here, and getResourceName turns it into a
        // package:type/entry name for the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
