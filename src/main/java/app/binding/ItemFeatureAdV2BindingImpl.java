/*
 * Implements the feature-ad card binding with dirty-flag bookkeeping. setItem and setClickHandler
 * store their variable, set a bit in mDirtyFlags and request a rebind; executeBindings later takes
 * and clears the bits under a lock and copies the item's fields into the views. Bit 0x1 marks the
 * click handler, 0x2 the item and 0x4 a full rebind, which also installs the three click
 * listeners. Each ClickListener carries a source id that comes back through
 * _internalCallbackOnClick, which reads both variables at click time.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calravex.R;

/**
 * Fills the card's texts, image and visibility from the FeaturedAdItem in mItem. Clicks on
 * three views are routed to the ProfileListener in mClickHandler.
 */
public class ItemFeatureAdV2BindingImpl extends ItemFeatureAdV2Binding implements ClickListener.ClickHandler
 {

    /**
     * The layout has no included layouts, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // headerBarrier has an id but no binding expression; registering it at index 7 makes
        // mapBindings put it in bindings[7], where the constructor picks it up.
        sViewsWithIds.put(R.id.headerBarrier, 7);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView rootCard;
    // listeners
    private final android.view.View.OnClickListener primaryClickListener;
    /**
     * Each listener is built once in the constructor and attached in executeBindings only on a
     * full rebind.
     */
    private final android.view.View.OnClickListener secondaryClickListener;
    private final android.view.View.OnClickListener tertiaryClickListener;

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x4 before
     * any rebind runs.
     */
    private long mDirtyFlags = -1;
    public ItemFeatureAdV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree from root and fills eight slots, 0 to 7, by binding
        // index; the private constructor casts each slot to its view type, with slot 0 as the card
        // root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemFeatureAdV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable is tracked, which matches onFieldChange returning
        // false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.Barrier) bindings[7]
            , (com.calravex.ui.views.RoleLinkTextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the marker tags that mapBindings read from these views while it was locating
        // them.
        this.button.setTag(null);
        this.subTitleText.setTag(null);
        this.icon.setTag(null);
        this.title.setTag(null);
        this.rootCard = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.rootCard.setTag(null);
        this.linkText.setTag(null);
        this.description.setTag(null);
        // Stores this binding on the root view so that the data-binding library can find it again
        // from the view.
        setRootTag(root);
        // listeners
        primaryClickListener = new ClickListener(this, 2);
        // The second argument is the source id passed back to _internalCallbackOnClick:
        // executeBindings gives button the listener for 1, subTitleText the one for 2 and linkText
        // the one for 3.
        secondaryClickListener = new ClickListener(this, 3);
        tertiaryClickListener = new ClickListener(this, 1);
        // Requests the first full rebind, so listeners are attached and texts cleared and hidden
        // even if setItem is never called.
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The local named clickHandler holds mItem and the one named item holds mClickHandler; a
        // sourceId other than 1, 2 or 3 does nothing.
        switch(sourceId) {
            case 1: {
                // item != null
                boolean itemJavaLangObjectNull = false;
                // clickHandler
                com.calravex.ui.profile.FeaturedAdItem clickHandler = mItem;
                // item
                com.calravex.ui.profile.ProfileListener item = mClickHandler;

                // With no ProfileListener set the click is ignored; mItem is passed on even when
                // it is null.
                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {
                    // Source 1 comes from button and is the only branch that calls addListener.
                    item.addListener(clickHandler);
                }
                break;
            }
            // Source 2 comes from subTitleText and source 3 from linkText; both branches call
            // removeListener with the current mItem.
            case 2: {
                // item != null
                boolean itemJavaLangObjectNull = false;
                // clickHandler
                com.calravex.ui.profile.FeaturedAdItem clickHandler = mItem;
                // item
                com.calravex.ui.profile.ProfileListener item = mClickHandler;

                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {
                    item.removeListener(clickHandler);
                }
                break;
            }
            case 3: {
                // item != null
                boolean itemJavaLangObjectNull = false;
                // clickHandler
                com.calravex.ui.profile.FeaturedAdItem clickHandler = mItem;
                // item
                com.calravex.ui.profile.ProfileListener item = mClickHandler;

                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {
                    item.removeListener(clickHandler);
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes the flags under the same lock the setters use, so a setter that runs
        // during this pass leaves its bit for the next pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null or false, so with a null mItem the views below get null text
        // and both visibility checks come out false.
        com.calravex.ui.profile.FeaturedAdItem clickHandler = mItem;
        boolean clickHandlerApplyNowLabelJavaLangObjectNull = false;
        boolean clickHandlerVisibileRatesAndFees = false;
        java.lang.String clickHandlerTitleToString = null;
        java.lang.CharSequence clickHandlerCtaText = null;
        java.lang.String clickHandlerDescription = null;
        java.lang.String clickHandlerImageUrl = null;
        java.lang.String clickHandlerRatesAndFeesTooltip = null;
        java.lang.String clickHandlerApplyNowLabel = null;

        // flag 0x2L: the FeaturedAdItem (mItem) changed, flag 0x4L: full rebind
        if ((dirtyFlags & 0x6L) != 0) {
            // The title comes back as a CharSequence and is turned into a String, like the other
            // HTML-formatted fields, before setHtmlText.
            java.lang.CharSequence clickHandlerTitle = null;
            if (clickHandler != null) {
                clickHandlerDescription = clickHandler.getDescription();
                clickHandlerCtaText = clickHandler.getCtaText();
                clickHandlerImageUrl = clickHandler.getImageUrl();
                clickHandlerTitle = clickHandler.getTitle();
                clickHandlerRatesAndFeesTooltip = clickHandler.getRatesAndFeesTooltip();
                clickHandlerApplyNowLabel = clickHandler.getApplyNowLabel();
            }
            if (clickHandlerTitle != null) {
                clickHandlerTitleToString = clickHandlerTitle.toString();
            }
            // linkText is shown only when a tooltip exists; for example, a null tooltip gives
            // false, which hides linkText and sets its text to null.
            clickHandlerVisibileRatesAndFees = (clickHandlerRatesAndFeesTooltip) != null;
            // subTitleText follows the same rule for the apply-now label: a non-null label shows
            // it, a null label leaves the flag false.
            if (clickHandlerApplyNowLabel != null) {
                clickHandlerApplyNowLabelJavaLangObjectNull = true;
            }
        }
        // Only a full rebind (0x4) attaches listeners; their objects never change, so item updates
        // skip this step.
        if ((dirtyFlags & 0x4L) != 0) {
            this.button.setOnClickListener(tertiaryClickListener);
            this.subTitleText.setOnClickListener(primaryClickListener);
            this.linkText.setOnClickListener(secondaryClickListener);
        }
        // Runs for item changes or full rebinds; a lone 0x1 from setClickHandler updates no view,
        // because the handler is read only when a click happens.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.button, clickHandlerCtaText);
            com.calravex.util.DataBindingUtilsKt.bindVisible(this.subTitleText, clickHandlerApplyNowLabelJavaLangObjectNull);
            com.calravex.util.DataBindingUtilsKt.setHtmlText(this.subTitleText, clickHandlerApplyNowLabel);
            com.calravex.util.DataBindingUtilsKt.imgUrl(this.icon, clickHandlerImageUrl);
            com.calravex.util.DataBindingUtilsKt.setHtmlText(this.title, clickHandlerTitleToString);
            com.calravex.util.DataBindingUtilsKt.bindVisible(this.linkText, clickHandlerVisibileRatesAndFees);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.linkText, clickHandlerRatesAndFeesTooltip);
            com.calravex.util.DataBindingUtilsKt.setHtmlText(this.description, clickHandlerDescription);
        }
    }

    @Override
    public void setItem(@Nullable com.calravex.ui.profile.FeaturedAdItem item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // 31 is the variable id that setVariable routes to setItem; requestRebind schedules
        // executeBindings and does not run it here.
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public void setClickHandler(@Nullable com.calravex.ui.profile.ProfileListener clickHandler) {
        this.mClickHandler = clickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 32 is the variable id that setVariable routes to setClickHandler; the 0x1 bit only marks
        // the binding as pending.
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x1 alone, even though that bit changes no
            // view.
            if (mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Plain assignment, not OR: bits already set are dropped, because 0x4 on its own makes
            // every block of executeBindings run.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to react to.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Variable id 31 goes to setItem and 32 to setClickHandler; any other id returns false to
        // show it was not used. A value of the wrong type throws ClassCastException at the cast.
        if (31 == variableId) {
            setItem((com.calravex.ui.profile.FeaturedAdItem) variable);
        } else {
            if (32 != variableId) {
                return false;
            }
            setClickHandler((com.calravex.ui.profile.ProfileListener) variable);
        }
        return true;
    }
}
