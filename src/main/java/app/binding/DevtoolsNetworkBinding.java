/*
 * Holds typed references to the views of the fragment_devtools_network layout, whose root is a
 * RelativeLayout. inflate builds the layout without attaching it, adds it to the parent on
 * request, then calls bind. bind looks up thirteen child views by id in a fixed order. It either
 * constructs the binding from them or throws, naming the first id it could not find. Callers then
 * reach each control through the public final fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Implements ViewBinding, so generic code can obtain the root through getRoot.
 */
public final class DevtoolsNetworkBinding implements ViewBinding {
    /**
     * The view passed to bind, cast to RelativeLayout; it is private and exposed only through
     * getRoot.
     */
    private final RelativeLayout rootView;

    public final AppBarLayout appBarLayout;

    public final EditText firstSignupNotificationEditText;

    public final Spinner forceExperimentsControlSpinner;

    public final Spinner forceOnboardingSpinner;

    public final Spinner kycSpinner;

    public final TextView optimizelyDemoTextView;

    public final EditText prefillTestIpEdit;

    public final TextView prefillTestLog;

    public final Switch prefillWifiSwitch;

    public final EditText returningUsersTimeout;

    public final EditText secondSignupNotificationEditText;

    public final EditText timeoutEditText;

    public final Toolbar toolbar;

    /**
     * Private, so instances come only from bind, and only after every view has been found
     * non-null; no field is ever null.
     */
    private DevtoolsNetworkBinding(RelativeLayout rootView, AppBarLayout appBarLayout,
            EditText firstSignupNotificationEditText,
            Spinner forceExperimentsControlSpinner,
            Spinner forceOnboardingSpinner, Spinner kycSpinner,
            TextView optimizelyDemoTextView, EditText prefillTestIpEdit,
            TextView prefillTestLog, Switch prefillWifiSwitch,
            EditText returningUsersTimeout,
            EditText secondSignupNotificationEditText, EditText timeoutEditText,
            Toolbar toolbar) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.firstSignupNotificationEditText = firstSignupNotificationEditText;
        this.forceExperimentsControlSpinner = forceExperimentsControlSpinner;
        this.forceOnboardingSpinner = forceOnboardingSpinner;
        this.kycSpinner = kycSpinner;
        this.optimizelyDemoTextView = optimizelyDemoTextView;
        this.prefillTestIpEdit = prefillTestIpEdit;
        this.prefillTestLog = prefillTestLog;
        this.prefillWifiSwitch = prefillWifiSwitch;
        this.returningUsersTimeout = returningUsersTimeout;
        this.secondSignupNotificationEditText = secondSignupNotificationEditText;
        this.timeoutEditText = timeoutEditText;
        this.toolbar = toolbar;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * When attachToParent is true, parent must be non-null because addView is called on it. parent
     * is still passed to inflate with false, so the root gets layout parameters from it without
     * being attached twice.
     */
    public static DevtoolsNetworkBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_devtools_network, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Returns bind's result, so a layout missing any required id makes inflate throw as well.
        return bind(root);
    }

    /**
     * rootView must be a RelativeLayout, or the cast on the return line throws ClassCastException
     * after all the lookups have succeeded.
     */
    public static DevtoolsNetworkBinding bind(View rootView) {
        // Holds the id of the lookup in progress, so after a break it identifies the missing view.
        int id;
        // Labeled block: each failed lookup breaks out to the error path below instead of nesting
        // thirteen if statements.
        missingId: {
            id = R.id.appBarLayout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.firstSignupNotificationEditText;
            EditText firstSignupNotificationEditText = ViewBindings.findChildViewById(rootView, id);
            if (firstSignupNotificationEditText == null) {
                break missingId;
            }

            id = R.id.forceExperimentsControlSpinner;
            Spinner forceExperimentsControlSpinner = ViewBindings.findChildViewById(rootView, id);
            if (forceExperimentsControlSpinner == null) {
                break missingId;
            }

            id = R.id.forceOnboardingSpinner;
            Spinner forceOnboardingSpinner = ViewBindings.findChildViewById(rootView, id);
            if (forceOnboardingSpinner == null) {
                break missingId;
            }

            id = R.id.kycSpinner;
            Spinner kycSpinner = ViewBindings.findChildViewById(rootView, id);
            if (kycSpinner == null) {
                break missingId;
            }

            id = R.id.optimizelyDemoTextView;
            TextView optimizelyDemoTextView = ViewBindings.findChildViewById(rootView, id);
            if (optimizelyDemoTextView == null) {
                break missingId;
            }

            id = R.id.prefill_test_ip_edit;
            EditText prefillTestIpEdit = ViewBindings.findChildViewById(rootView, id);
            if (prefillTestIpEdit == null) {
                break missingId;
            }

            id = R.id.prefill_test_log;
            TextView prefillTestLog = ViewBindings.findChildViewById(rootView, id);
            if (prefillTestLog == null) {
                break missingId;
            }

            id = R.id.prefill_wifi_switch;
            Switch prefillWifiSwitch = ViewBindings.findChildViewById(rootView, id);
            if (prefillWifiSwitch == null) {
                break missingId;
            }

            id = R.id.returningUsersTimeout;
            EditText returningUsersTimeout = ViewBindings.findChildViewById(rootView, id);
            if (returningUsersTimeout == null) {
                break missingId;
            }

            id = R.id.secondSignupNotificationEditText;
            EditText secondSignupNotificationEditText = ViewBindings.findChildViewById(rootView, id);
            if (secondSignupNotificationEditText == null) {
                break missingId;
            }

            id = R.id.timeoutEditText;
            EditText timeoutEditText = ViewBindings.findChildViewById(rootView, id);
            if (timeoutEditText == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // Reached only when all thirteen lookups returned a view.
            return new DevtoolsNetworkBinding((RelativeLayout) rootView, appBarLayout, firstSignupNotificationEditText, forceExperimentsControlSpinner, forceOnboardingSpinner, kycSpinner, optimizelyDemoTextView, prefillTestIpEdit, prefillTestLog, prefillWifiSwitch, returningUsersTimeout, secondSignupNotificationEditText, timeoutEditText, toolbar);
        }
        // getResourceName turns the numeric id into its full resource name for the message; it
        // throws Resources.NotFoundException if the id is unknown.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as a NullPointerException, so callers that catch that type
        // also catch this case.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
