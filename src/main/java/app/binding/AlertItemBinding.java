/*
 * Holds direct references to the seven child views of an alert list row whose root is a
 * RelativeLayout. The static bind method resolves each child by resource ID from a view that has
 * already been inflated, then hands them to the private constructor. If any lookup fails, bind
 * throws instead of returning a partly filled binding. Callers read the public final fields after
 * binding, and getRoot returns the same root view that was passed to bind.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;

/**
 * Binding class that provides a direct reference to views in the layout.
 */
public final class AlertItemBinding implements ViewBinding {
    /**
     * The root passed to bind, stored after a cast so that getRoot can expose it with its concrete
     * RelativeLayout type.
     */
    private final RelativeLayout root;

    public final TextView alertDateTextView;

    public final LinearLayout alertInfoLayout;

    public final TextView alertIssuerTextView;

    public final TextView alertReportNumberTextView;

    /**
     * Filled from the view with ID alertTextTextView, so this field name and the layout ID differ.
     */
    public final TextView alertTextView;

    public final ImageView caretIcon;

    public final ImageView newAlertDotIcon;

    private AlertItemBinding(RelativeLayout root, TextView alertDateTextView,
            LinearLayout alertInfoLayout, TextView alertIssuerTextView,
            TextView alertReportNumberTextView, TextView alertTextView, ImageView caretIcon,
            ImageView newAlertDotIcon) {
        this.root = root;
        this.alertDateTextView = alertDateTextView;
        this.alertInfoLayout = alertInfoLayout;
        this.alertIssuerTextView = alertIssuerTextView;
        this.alertReportNumberTextView = alertReportNumberTextView;
        this.alertTextView = alertTextView;
        this.caretIcon = caretIcon;
        this.newAlertDotIcon = newAlertDotIcon;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static AlertItemBinding bind(@NonNull View view) {
        int id;
        missingId: {
            id = R.id.alertDateTextView;
            TextView alertDateTextView = ViewBindings.findChildViewById(view, id);
            if (alertDateTextView == null) {
                break missingId;
            }

            id = R.id.alertInfoLayout;
            LinearLayout alertInfoLayout = ViewBindings.findChildViewById(view, id);
            if (alertInfoLayout == null) {
                break missingId;
            }

            id = R.id.alertIssuerTextView;
            TextView alertIssuerTextView = ViewBindings.findChildViewById(view, id);
            if (alertIssuerTextView == null) {
                break missingId;
            }

            id = R.id.alertReportNumberTextView;
            TextView alertReportNumberTextView = ViewBindings.findChildViewById(view, id);
            if (alertReportNumberTextView == null) {
                break missingId;
            }

            id = R.id.alertTextTextView;
            TextView alertTextView = ViewBindings.findChildViewById(view, id);
            if (alertTextView == null) {
                break missingId;
            }

            id = R.id.ivCaretIcon;
            ImageView caretIcon = ViewBindings.findChildViewById(view, id);
            if (caretIcon == null) {
                break missingId;
            }

            id = R.id.newAlertDot;
            ImageView newAlertDotIcon = ViewBindings.findChildViewById(view, id);
            if (newAlertDotIcon == null) {
                break missingId;
            }

            return new AlertItemBinding((RelativeLayout) view, alertDateTextView, alertInfoLayout,
                    alertIssuerTextView, alertReportNumberTextView, alertTextView, caretIcon,
                    newAlertDotIcon);
        }
        // Reached only through a break; getResourceName turns the numeric id into its full
        // resource name for the message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
