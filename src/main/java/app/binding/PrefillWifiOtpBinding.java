/*
 * Gives typed access to the root and seventeen child views of the activity_prefill_wifi_otp
 * layout. Either inflate overload builds the tree and calls bind, or a caller that already has a
 * root calls bind directly. bind looks up each child in a fixed order and throws a
 * NullPointerException naming the first ID it cannot find; otherwise it builds a holder that never
 * changes. getRoot returns the ConstraintLayout root passed to bind. The one-argument inflate
 * suits callers that have no parent view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.calravex.ui.views.CSAlert;
import com.calravex.ui.views.CSLoading;
import com.calravex.ui.views.EmailChangeView;
import com.calravex.ui.views.NotificationView;
import com.calravex.ui.views.pin.OtpEditText;
import com.google.android.material.appbar.AppBarLayout;

/**
 * The constructor is private, so every instance has passed all seventeen null checks in bind.
 */
public final class PrefillWifiOtpBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final CSAlert csAlert;

    @NonNull
    public final CSLoading csLoading;

    @NonNull
    public final EmailChangeView emailChangeView;

    @NonNull
    public final ProgressBar horizontalProgressBar;

    /**
     * imagePhoneSms, textOtpNotReceive and the three wifiOtp text fields are looked up by
     * snake_case IDs such as R.id.image_phone_sms. The field names are the camel-case forms of
     * those IDs.
     */
    @NonNull
    public final ImageView imagePhoneSms;

    @NonNull
    public final NotificationView notificationView;

    @NonNull
    public final OtpEditText otpCustomEditText;

    @NonNull
    public final ConstraintLayout otpFlowLayout;

    @NonNull
    public final LinearLayout otpLayouts;

    /**
     * A ConstraintLayout Group is a View, so it is found like any other view. bind only checks
     * that it exists and is a Group.
     */
    @NonNull
    public final Group otpViews;

    @NonNull
    public final TextView textOtpNotReceive;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Required like the other views: bind throws if it is absent, so any layout bound here must
     * contain it.
     */
    @NonNull
    public final WebView webView;

    @NonNull
    public final TextView wifiOtpHintText;

    @NonNull
    public final TextView wifiOtpNumberText;

    @NonNull
    public final TextView wifiOtpTitleText;

    /**
     * Assigns the fields in parameter order, so the argument order in bind must match this list.
     * Many parameters share a type, for example four TextViews and two ConstraintLayouts counting
     * the root, so a swap would still compile.
     */
    private PrefillWifiOtpBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull AppBarLayout appBarLayout,
            @NonNull CSAlert csAlert,
            @NonNull CSLoading csLoading,
            @NonNull EmailChangeView emailChangeView,
            @NonNull ProgressBar horizontalProgressBar,
            @NonNull ImageView imagePhoneSms,
            @NonNull NotificationView notificationView,
            @NonNull OtpEditText otpCustomEditText,
            @NonNull ConstraintLayout otpFlowLayout,
            @NonNull LinearLayout otpLayouts,
            @NonNull Group otpViews,
            @NonNull TextView textOtpNotReceive,
            @NonNull Toolbar toolbar,
            @NonNull WebView webView,
            @NonNull TextView wifiOtpHintText,
            @NonNull TextView wifiOtpNumberText,
            @NonNull TextView wifiOtpTitleText
    ) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.csAlert = csAlert;
        this.csLoading = csLoading;
        this.emailChangeView = emailChangeView;
        this.horizontalProgressBar = horizontalProgressBar;
        this.imagePhoneSms = imagePhoneSms;
        this.notificationView = notificationView;
        this.otpCustomEditText = otpCustomEditText;
        this.otpFlowLayout = otpFlowLayout;
        this.otpLayouts = otpLayouts;
        this.otpViews = otpViews;
        this.textOtpNotReceive = textOtpNotReceive;
        this.toolbar = toolbar;
        this.webView = webView;
        this.wifiOtpHintText = wifiOtpHintText;
        this.wifiOtpNumberText = wifiOtpNumberText;
        this.wifiOtpTitleText = wifiOtpTitleText;
    }

    @NonNull
    public static PrefillWifiOtpBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress. For example, if appBarLayout, csAlert and csLoading
        // are found but emailChangeView is not, the throw at that step uses R.id.emailChangeView,
        // and the message ends with the name getResourceName returns for it.
        int id = R.id.appBarLayout;
        AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, R.id.appBarLayout);
        if (appBarLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.csAlert;
        CSAlert csAlert = ViewBindings.findChildViewById(rootView, R.id.csAlert);
        if (csAlert == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.csLoading;
        CSLoading csLoading = ViewBindings.findChildViewById(rootView, R.id.csLoading);
        if (csLoading == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.emailChangeView;
        EmailChangeView emailChangeView = ViewBindings.findChildViewById(rootView, R.id.emailChangeView);
        if (emailChangeView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.horizontalProgressBar;
        ProgressBar horizontalProgressBar = ViewBindings.findChildViewById(rootView, R.id.horizontalProgressBar);
        if (horizontalProgressBar == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // The snake_case ID is looked up as declared; only the local variable and field names are
        // camel case.
        id = R.id.image_phone_sms;
        ImageView imagePhoneSms = ViewBindings.findChildViewById(rootView, R.id.image_phone_sms);
        if (imagePhoneSms == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.notificationView;
        NotificationView notificationView = ViewBindings.findChildViewById(rootView, R.id.notificationView);
        if (notificationView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.otpCustomEditText;
        // The assignment casts the generic result to OtpEditText, so a different view class under
        // this ID throws ClassCastException before the null check runs.
        OtpEditText otpCustomEditText = ViewBindings.findChildViewById(rootView, R.id.otpCustomEditText);
        if (otpCustomEditText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.otpFlowLayout;
        ConstraintLayout otpFlowLayout = ViewBindings.findChildViewById(rootView, R.id.otpFlowLayout);
        if (otpFlowLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.otpLayouts;
        LinearLayout otpLayouts = ViewBindings.findChildViewById(rootView, R.id.otpLayouts);
        if (otpLayouts == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.otpViews;
        Group otpViews = ViewBindings.findChildViewById(rootView, R.id.otpViews);
        if (otpViews == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.text_otp_not_receive;
        TextView textOtpNotReceive = ViewBindings.findChildViewById(rootView, R.id.text_otp_not_receive);
        if (textOtpNotReceive == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.toolbar;
        // This is appcompat's Toolbar, which is not a subclass of the platform
        // android.widget.Toolbar. A platform Toolbar under this ID would therefore fail the cast.
        Toolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
        if (toolbar == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.webView;
        WebView webView = ViewBindings.findChildViewById(rootView, R.id.webView);
        if (webView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.wifi_otp_hint_text;
        TextView wifiOtpHintText = ViewBindings.findChildViewById(rootView, R.id.wifi_otp_hint_text);
        if (wifiOtpHintText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.wifi_otp_number_text;
        TextView wifiOtpNumberText = ViewBindings.findChildViewById(rootView, R.id.wifi_otp_number_text);
        if (wifiOtpNumberText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.wifi_otp_title_text;
        TextView wifiOtpTitleText = ViewBindings.findChildViewById(rootView, R.id.wifi_otp_title_text);
        // The last check is inverted: if the view is found, the holder is returned. A null result
        // falls to the throw below, where id still equals R.id.wifi_otp_title_text.
        if (wifiOtpTitleText != null) {
            // The root cast requires a ConstraintLayout; any other root class throws
            // ClassCastException.
            return new PrefillWifiOtpBinding(
                    (ConstraintLayout) rootView,
                    appBarLayout,
                    csAlert,
                    csLoading,
                    emailChangeView,
                    horizontalProgressBar,
                    imagePhoneSms,
                    notificationView,
                    otpCustomEditText,
                    otpFlowLayout,
                    otpLayouts,
                    otpViews,
                    textOtpNotReceive,
                    toolbar,
                    webView,
                    wifiOtpHintText,
                    wifiOtpNumberText,
                    wifiOtpTitleText
            );
        }

        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }

    @NonNull
    public static PrefillWifiOtpBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Same as inflating with no parent and no attach. The layout_ attributes on the layout
        // root are then not turned into LayoutParams, because there is no parent to build them.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static PrefillWifiOtpBinding inflate(
            @NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup,
            boolean attachToRoot
    ) {
        // attachToRoot is always false here, so the returned view is the layout root that bind
        // expects. With a non-null viewGroup, that root still gets LayoutParams built from the
        // parent.
        View view = layoutInflater.inflate(R.layout.activity_prefill_wifi_otp, viewGroup, false);
        // A true attachToRoot with a null viewGroup throws NullPointerException at addView, so
        // callers passing true must supply a parent.
        if (attachToRoot) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
