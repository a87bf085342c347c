/*
 * Binds an AvailableForYouItem to a layout of up to four cards. Each card gets its title, link,
 * highlight and highlight-description text, and the visibilities for those, from the matching
 * Component. setItem and invalidateAll set bits in mDirtyFlags under the object lock and ask for a
 * rebind. executeBindings later takes and clears those bits. When bit 0x1 or 0x2 is set, it reads
 * all four components and writes every value to the views in one pass. A card is shown only when
 * its component is non-null, and the bottom card row follows the third component alone.
 */
package app.binding;

import com.calravex.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.calravex.ui.items.creditcards.AvailableForYouItem;
import com.calravex.ui.items.creditcards.Component;

/**
 * Each card slot has five views (card, title, link, highlight, highlight description), passed to
 * the superclass by the constructor. All of them are rewritten on every bind, so a missing
 * component blanks its texts with null instead of leaving old ones.
 */
public class AvailableForYouBindingImpl extends AvailableForYouItemBinding  {

    /**
     * No included layouts are mapped, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // topCardsLayout is found by id, not by binding tag, and lands in slot 22, the last of the
        // 23 slots the public constructor asks mapBindings to fill. It is passed to the superclass
        // but gets no bound values in this class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topCardsLayout, 22);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the inflated root and returns an array of 23 views indexed by binding
     * slot. The private constructor then casts them into typed fields.
     */
    public AvailableForYouBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the view type at that slot in the layout, or construction fails with
     * ClassCastException. The 0 tells the superclass that no observable local fields are tracked,
     * which is why onFieldChange can simply return false.
     */
    private AvailableForYouBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (com.google.android.material.card.MaterialCardView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (com.google.android.material.card.MaterialCardView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (com.google.android.material.card.MaterialCardView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[22]
            );
        // Clears the tags used to locate each view while mapping, so they do not stay on the views
        // once the views are held in fields.
        this.bottomCardsLayout.setTag(null);
        this.firstHighlightTextView.setTag(null);
        this.firstHighlightDescriptionTextView.setTag(null);
        this.firstCardView.setTag(null);
        this.firstLinkTextView.setTag(null);
        this.firstTitleTextView.setTag(null);
        this.fourthHighlightTextView.setTag(null);
        this.fourthHighlightDescriptionTextView.setTag(null);
        this.fourthCardView.setTag(null);
        this.fourthLinkTextView.setTag(null);
        this.fourthTitleTextView.setTag(null);
        // Slot 0 holds the root ConstraintLayout, kept here so its tag can be cleared like the
        // others.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.secondHighlightTextView.setTag(null);
        this.secondHighlightDescriptionTextView.setTag(null);
        this.secondCardView.setTag(null);
        this.secondLinkTextView.setTag(null);
        this.secondTitleTextView.setTag(null);
        this.thirdHighlightTextView.setTag(null);
        this.thirdHighlightDescriptionTextView.setTag(null);
        this.thirdCardView.setTag(null);
        this.thirdLinkTextView.setTag(null);
        this.thirdTitleTextView.setTag(null);
        // Links the root view back to this binding so it can be found again from the view.
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x2 and schedules the first bind. The views
        // are filled even if setItem is never called, and in that case every card ends up GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full invalidation. executeBindings treats it like an item change
                // because it tests the mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the all-ones value the field holds before the
            // constructor's invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 55 is handled. Any other id leaves state untouched and returns false,
        // telling the caller this layout has no such variable.
        if (55 == variableId) {
            setItem((com.calravex.ui.items.creditcards.AvailableForYouItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.calravex.ui.items.creditcards.AvailableForYouItem Item) {
        // Bit 0x1 marks the item as changed. requestRebind then schedules executeBindings instead
        // of running it at once, so several calls before it runs lead to one pass.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset inside the lock. A setItem arriving during this pass sets
        // fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mItem is read once into a local, so the whole pass uses one item even if setItem
        // replaces it meanwhile.
        AvailableForYouItem item = mItem;
        String firstComponentTitle = null;
        String firstComponentLinkText = null;
        String firstComponentHighlightText = null;
        CharSequence firstComponentHighlightDescription = null;
        // Visibility locals start at 0, which equals View.VISIBLE. With a null component the
        // highlight views keep that value, but the card holding them is set to GONE.
        int firstComponentHighlightVisibility = 0;
        int firstComponentHighlightDescriptionVisibility = 0;
        String secondComponentTitle = null;
        String secondComponentLinkText = null;
        String secondComponentHighlightText = null;
        CharSequence secondComponentHighlightDescription = null;
        int secondComponentHighlightVisibility = 0;
        int secondComponentHighlightDescriptionVisibility = 0;
        String thirdComponentTitle = null;
        String thirdComponentLinkText = null;
        String thirdComponentHighlightText = null;
        CharSequence thirdComponentHighlightDescription = null;
        int thirdComponentHighlightVisibility = 0;
        int thirdComponentHighlightDescriptionVisibility = 0;
        String fourthComponentTitle = null;
        String fourthComponentLinkText = null;
        String fourthComponentHighlightText = null;
        CharSequence fourthComponentHighlightDescription = null;
        int fourthComponentHighlightVisibility = 0;
        int fourthComponentHighlightDescriptionVisibility = 0;
        int firstCardVisibility = 0;
        int secondCardVisibility = 0;
        int thirdCardVisibility = 0;
        int fourthCardVisibility = 0;

        // Bit 0x1 (item set) or 0x2 (full invalidate) triggers the recompute. With neither bit
        // set, nothing below runs and the views keep their current values.
        if ((dirtyFlags & 0x3L) != 0) {
            Component firstComponent = null;
            Component secondComponent = null;
            Component thirdComponent = null;
            Component fourthComponent = null;
            // A null item leaves all four components null, so every card becomes GONE and every
            // text is set to null.
            if (item != null) {
                firstComponent = item.getFirstComponent();
                fourthComponent = item.getFourthComponent();
                thirdComponent = item.getThirdComponent();
                secondComponent = item.getSecondComponent();
            }
            if (firstComponent != null) {
                firstComponentLinkText = firstComponent.getLinkText();
                firstComponentTitle = firstComponent.getTitle();
                firstComponentHighlightDescriptionVisibility = firstComponent.getHighlightDescriptionVisibility();
                firstComponentHighlightVisibility = firstComponent.getHighlightVisibility();
                firstComponentHighlightText = firstComponent.getHighlightText();
                firstComponentHighlightDescription = firstComponent.getHighlightDescription();
            }
            boolean hasFirstComponent = firstComponent != null;
            boolean hasFourthComponent = fourthComponent != null;
            boolean hasThirdComponent = thirdComponent != null;
            boolean hasSecondComponent = secondComponent != null;
            // note in the dirty flags which components are present
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= hasFirstComponent ? 0x8L : 0x4L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= hasFourthComponent ? 0x20L : 0x10L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= hasThirdComponent ? 0x80L : 0x40L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= hasSecondComponent ? 0x200L : 0x100L;
            }
            if (fourthComponent != null) {
                fourthComponentLinkText = fourthComponent.getLinkText();
                fourthComponentTitle = fourthComponent.getTitle();
                fourthComponentHighlightText = fourthComponent.getHighlightText();
                fourthComponentHighlightDescription = fourthComponent.getHighlightDescription();
                fourthComponentHighlightVisibility = fourthComponent.getHighlightVisibility();
                fourthComponentHighlightDescriptionVisibility = fourthComponent.getHighlightDescriptionVisibility();
            }
            if (thirdComponent != null) {
                thirdComponentHighlightText = thirdComponent.getHighlightText();
                thirdComponentLinkText = thirdComponent.getLinkText();
                thirdComponentHighlightVisibility = thirdComponent.getHighlightVisibility();
                thirdComponentHighlightDescription = thirdComponent.getHighlightDescription();
                thirdComponentHighlightDescriptionVisibility = thirdComponent.getHighlightDescriptionVisibility();
                thirdComponentTitle = thirdComponent.getTitle();
            }
            if (secondComponent != null) {
                secondComponentHighlightDescriptionVisibility = secondComponent.getHighlightDescriptionVisibility();
                secondComponentLinkText = secondComponent.getLinkText();
                secondComponentHighlightDescription = secondComponent.getHighlightDescription();
                secondComponentHighlightText = secondComponent.getHighlightText();
                secondComponentHighlightVisibility = secondComponent.getHighlightVisibility();
                secondComponentTitle = secondComponent.getTitle();
            }
            // Example: an item with only first and second components gives VISIBLE for those two
            // cards and GONE for the third and fourth. That also hides the bottom card row.
            firstCardVisibility = hasFirstComponent ? View.VISIBLE : View.GONE;
            fourthCardVisibility = hasFourthComponent ? View.VISIBLE : View.GONE;
            thirdCardVisibility = hasThirdComponent ? View.VISIBLE : View.GONE;
            secondCardVisibility = hasSecondComponent ? View.VISIBLE : View.GONE;
        }
        // Same 0x3 test as the recompute, so views are written only in a pass where the values
        // were recomputed.
        if ((dirtyFlags & 0x3L) != 0) {
            // The bottom card row takes the third card's visibility. It is shown exactly when a
            // third component exists, whatever the fourth component holds.
            this.bottomCardsLayout.setVisibility(thirdCardVisibility);
            // TextViewBindingAdapter.setText returns early when the new text equals the current
            // one, so repeated binds of the same item do not reset unchanged text.
            TextViewBindingAdapter.setText(this.firstHighlightTextView, firstComponentHighlightText);
            this.firstHighlightTextView.setVisibility(firstComponentHighlightVisibility);
            TextViewBindingAdapter.setText(this.firstHighlightDescriptionTextView, firstComponentHighlightDescription);
            this.firstHighlightDescriptionTextView.setVisibility(firstComponentHighlightDescriptionVisibility);
            this.firstCardView.setVisibility(firstCardVisibility);
            TextViewBindingAdapter.setText(this.firstLinkTextView, firstComponentLinkText);
            TextViewBindingAdapter.setText(this.firstTitleTextView, firstComponentTitle);
            TextViewBindingAdapter.setText(this.fourthHighlightTextView, fourthComponentHighlightText);
            this.fourthHighlightTextView.setVisibility(fourthComponentHighlightVisibility);
            TextViewBindingAdapter.setText(this.fourthHighlightDescriptionTextView, fourthComponentHighlightDescription);
            this.fourthHighlightDescriptionTextView.setVisibility(fourthComponentHighlightDescriptionVisibility);
            this.fourthCardView.setVisibility(fourthCardVisibility);
            TextViewBindingAdapter.setText(this.fourthLinkTextView, fourthComponentLinkText);
            TextViewBindingAdapter.setText(this.fourthTitleTextView, fourthComponentTitle);
            TextViewBindingAdapter.setText(this.secondHighlightTextView, secondComponentHighlightText);
            this.secondHighlightTextView.setVisibility(secondComponentHighlightVisibility);
            TextViewBindingAdapter.setText(this.secondHighlightDescriptionTextView, secondComponentHighlightDescription);
            this.secondHighlightDescriptionTextView.setVisibility(secondComponentHighlightDescriptionVisibility);
            this.secondCardView.setVisibility(secondCardVisibility);
            TextViewBindingAdapter.setText(this.secondLinkTextView, secondComponentLinkText);
            TextViewBindingAdapter.setText(this.secondTitleTextView, secondComponentTitle);
            TextViewBindingAdapter.setText(this.thirdHighlightTextView, thirdComponentHighlightText);
            this.thirdHighlightTextView.setVisibility(thirdComponentHighlightVisibility);
            TextViewBindingAdapter.setText(this.thirdHighlightDescriptionTextView, thirdComponentHighlightDescription);
            this.thirdHighlightDescriptionTextView.setVisibility(thirdComponentHighlightDescriptionVisibility);
            this.thirdCardView.setVisibility(thirdCardVisibility);
            TextViewBindingAdapter.setText(this.thirdLinkTextView, thirdComponentLinkText);
            TextViewBindingAdapter.setText(this.thirdTitleTextView, thirdComponentTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
