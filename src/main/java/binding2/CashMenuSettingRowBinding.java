/*
 * Collects the eleven views of a settings-row layout into typed public fields: title, subtitle and
 * pill texts, icon and chevron images, two spaces and four guidelines. inflate attaches the layout
 * to a non-null parent and passes that parent to bind. bind finds each view by ID in a fixed order
 * and builds the object only when every one is present. Otherwise it throws with the name of the
 * first missing ID. The searched view is kept as the root that getRoot returns.
 */
package binding2;

import com.calravex.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;


public final class CashMenuSettingRowBinding implements ViewBinding {
    public final Guideline bottomGuideLine;
    public final ImageView chevronRightImageView;
    public final Guideline endGuideLine;
    public final Space horizontalGap;
    public final ImageView iconImageView;
    public final AppCompatTextView pillTextView;
    public final Guideline startGuideLine;
    public final AppCompatTextView subtitleTextView;
    public final AppCompatTextView titleTextView;
    public final Guideline topGuideLine;
    public final Space verticalGap;

    private CashMenuSettingRowBinding(
            View rootView,
            Guideline bottomGuideLine,
            ImageView chevronRightImageView,
            Guideline endGuideLine,
            Space horizontalGap,
            ImageView iconImageView,
            AppCompatTextView pillTextView,
            Guideline startGuideLine,
            AppCompatTextView subtitleTextView,
            AppCompatTextView titleTextView,
            Guideline topGuideLine,
            Space verticalGap
    ) {
        this.rootView = rootView;
        this.bottomGuideLine = bottomGuideLine;
        this.chevronRightImageView = chevronRightImageView;
        this.endGuideLine = endGuideLine;
        this.horizontalGap = horizontalGap;
        this.iconImageView = iconImageView;
        this.pillTextView = pillTextView;
        this.startGuideLine = startGuideLine;
        this.subtitleTextView = subtitleTextView;
        this.titleTextView = titleTextView;
        this.topGuideLine = topGuideLine;
        this.verticalGap = verticalGap;
    }

    /**
     * Lookups run in alphabetical order of the field names, from bottomGuideLine to verticalGap,
     * and each one runs only after the previous view was found. Because id is overwritten just
     * before each lookup, it names the failed view when control falls through to the throw. For
     * example, a layout that has the five earlier views but lacks pillTextView leaves id equal to
     * R.id.pillTextView. The later views are not looked up in that case, so a layout missing
     * several views reports only the earliest one.
     */
    public static CashMenuSettingRowBinding bind(View rootView) {
        int id = R.id.bottomGuideLine;
        Guideline bottomGuideLine = rootView.findViewById(id);
        if (bottomGuideLine != null) {
            id = R.id.chevronRightImageView;
            ImageView chevronRightImageView = rootView.findViewById(id);
            if (chevronRightImageView != null) {
                id = R.id.endGuideLine;
                Guideline endGuideLine = rootView.findViewById(id);
                if (endGuideLine != null) {
                    id = R.id.horizontalGap;
                    Space horizontalGap = rootView.findViewById(id);
                    if (horizontalGap != null) {
                        id = R.id.iconImageView;
                        ImageView iconImageView = rootView.findViewById(id);
                        if (iconImageView != null) {
                            id = R.id.pillTextView;
                            AppCompatTextView pillTextView = rootView.findViewById(id);
                            if (pillTextView != null) {
                                id = R.id.startGuideLine;
                                Guideline startGuideLine = rootView.findViewById(id);
                                if (startGuideLine != null) {
                                    id = R.id.subtitleTextView;
                                    AppCompatTextView subtitleTextView = rootView.findViewById(id);
                                    if (subtitleTextView != null) {
                                        id = R.id.titleTextView;
                                        AppCompatTextView titleTextView = rootView.findViewById(id);
                                        if (titleTextView != null) {
                                            id = R.id.topGuideLine;
                                            Guideline topGuideLine = rootView.findViewById(id);
                                            if (topGuideLine != null) {
                                                id = R.id.verticalGap;
                                                Space verticalGap = rootView.findViewById(id);
                                                if (verticalGap != null) {
                                                    return new CashMenuSettingRowBinding(
                                                            rootView,
                                                            bottomGuideLine,
                                                            chevronRightImageView,
                                                            endGuideLine,
                                                            horizontalGap,
                                                            iconImageView,
                                                            pillTextView,
                                                            startGuideLine,
                                                            subtitleTextView,
                                                            titleTextView,
                                                            topGuideLine,
                                                            verticalGap
                                                    );
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any of the eleven checks fails. getResourceName turns the numeric ID back
        // into its resource name for the message, and no partial binding is returned.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }

    /**
     * Inflating with parent as the attach target makes parent both the root and the search scope
     * for bind. Views already inside parent are searched too, so one of them with a matching ID
     * could be found instead of the row's own view. A null parent is rejected before inflating
     * because bind needs it as the root.
     */
    public static CashMenuSettingRowBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.view_cash_menu_setting_row, parent);
        return bind(parent);
    }

    /**
     * Returns the view given to bind, which after inflate is the caller's parent and not a view
     * created for this row.
     */
    @Override
    public View getRoot() {
        return this.rootView;
    }

    /**
     * Declared after the methods but assigned in the constructor like the other fields. It is the
     * only non-public view reference and is read only through getRoot.
     */
    private final View rootView;
}
