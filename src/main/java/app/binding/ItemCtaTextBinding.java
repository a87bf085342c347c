/*
 * Wraps a ConstraintLayout row made of a title, a subtitle, a pill label, a clickable
 * call-to-action text, two tooltip image buttons and two barriers, each bound to a typed field.
 * bind checks all eight children in a fixed order and throws a NullPointerException naming the
 * first missing ID. getRoot returns the layout.
 */
package app.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.calravex.ui.views.RoleClickableTextView;

public final class ItemCtaTextBinding implements ViewBinding {
    /**
     * ctaText uses the custom RoleClickableTextView type, so the view declared in the layout must
     * be of that class or the cast in bind fails.
     */
    public final RoleClickableTextView ctaText;
    /**
     * The barriers are ConstraintLayout helpers that position themselves from the views they
     * reference. They are required by bind even though they draw nothing.
     */
    public final Barrier pillBarrier;
    public final TextView pillText;
    private final ConstraintLayout rootLayout;
    public final Barrier subTitleTooltipBarrier;
    public final ImageButton subTitleTooltipImage;
    public final TextView subtitleText;
    public final TextView titleText;
    public final ImageButton titleTooltipImage;

    private ItemCtaTextBinding(ConstraintLayout rootView, RoleClickableTextView ctaText, Barrier pillBarrier, TextView pillText, Barrier subTitleTooltipBarrier, ImageButton subTitleTooltipImage, TextView subtitleText, TextView titleText, ImageButton titleTooltipImage) {
        this.rootLayout = rootView;
        this.ctaText = ctaText;
        this.pillBarrier = pillBarrier;
        this.pillText = pillText;
        this.subTitleTooltipBarrier = subTitleTooltipBarrier;
        this.subTitleTooltipImage = subTitleTooltipImage;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.titleTooltipImage = titleTooltipImage;
    }

    /**
     * Lookup order: ctaText, pillBarrier, pillText, subTitleTooltipBarrier, subTitleTooltipImage,
     * subtitleText, titleText, titleTooltipImage. id is reassigned before each lookup, so when one
     * fails it holds that view's ID and the later lookups are skipped. For example, a layout
     * without pillText fails with R.id.pillText even if the views after it exist.
     */
    public static ItemCtaTextBinding bind(View rootView) {
        int id = R.id.ctaText;
        RoleClickableTextView roleClickableTextView = (RoleClickableTextView) ViewBindings.findChildViewById(rootView, id);
        if (roleClickableTextView != null) {
            id = R.id.pillBarrier;
            Barrier barrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
            if (barrier != null) {
                id = R.id.pillText;
                TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (textView != null) {
                    id = R.id.subTitleTooltipBarrier;
                    Barrier barrier2 = (Barrier) ViewBindings.findChildViewById(rootView, id);
                    if (barrier2 != null) {
                        id = R.id.subTitleTooltipImage;
                        ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
                        if (imageButton != null) {
                            id = R.id.subtitleText;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (textView2 != null) {
                                id = R.id.titleText;
                                TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (textView3 != null) {
                                    id = R.id.titleTooltipImage;
                                    ImageButton imageButton2 = (ImageButton) ViewBindings.findChildViewById(rootView, id);
                                    if (imageButton2 != null) {
                                        // Reached only when all eight lookups return non-null.
                                        // rootView must be a ConstraintLayout, or the cast throws.
                                        return new ItemCtaTextBinding((ConstraintLayout) rootView, roleClickableTextView, barrier, textView, barrier2, imageButton, textView2, textView3, imageButton2);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The numeric ID is turned into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }
}
