/*
 * Binds a credit-card item and a click listener to a lite card layout. The item's image URL is
 * loaded into the icon, and the listener is attached to both the card root and the learn-more
 * text. Setters record bits in mDirtyFlags and request a rebind; executeBindings takes and clears
 * those bits and updates only the views whose bits are set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calravex.R;

@SuppressWarnings("all")
public class ItemCreditCardLiteBindingImpl extends ItemCreditCardLiteBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slots 3 to 5 are found by id and get no bound values. Slots 1 and 2, the icon and the
    // learn-more text, come from layout tags, and slot 0 is the card root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.titleText, 3);
    sViewsWithIds.put(R.id.subTitleText, 4);
    sViewsWithIds.put(R.id.chevronEnd, 5);
  }

  // views
  @NonNull
  private final androidx.cardview.widget.CardView root;
  /**
   * Bit 0x1 marks the item, 0x2 the click listener and 0x4 a full invalidate. The constructor's
   * invalidateAll replaces the all-ones start value with 0x4.
   */
  private long mDirtyFlags = -1L;

  public ItemCreditCardLiteBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ItemCreditCardLiteBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
      @NonNull Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (com.calravex.ui.views.RoleLinkTextView) bindings[2]
        );
    this.iconImage.setTag(null);
    this.root = (androidx.cardview.widget.CardView) bindings[0];
    this.root.setTag(null);
    this.learnMoreText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 21 sets the item and id 65 sets the click listener. Any other id is ignored and returns
    // false.
    if (21 == variableId) {
      setItem((com.calravex.ui.items.creditcards.CreditCardItem) variable);
    }
    else if (65 == variableId) {
      setClickListener((View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable com.calravex.ui.items.creditcards.CreditCardItem Item) {
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(21);
    super.requestRebind();
  }
  @Override
  public void setClickListener(@Nullable View.OnClickListener clickListener) {
    this.mClickListener = clickListener;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(65);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.calravex.ui.items.creditcards.CreditCardItem Item = mItem;
    java.lang.String itemImgUrl = null;
    View.OnClickListener clickListener = mClickListener;

    // 0x5 means a new item or a full invalidate. A null item passes a null URL to imgUrl.
    if ((dirtyFlags & 0x5L) != 0) {

        if (Item != null) {
            // read Item.imgUrl
            itemImgUrl = Item.getImgUrl();
        }
    }
    if ((dirtyFlags & 0x5L) != 0) {
      com.calravex.util.DataBindingUtilsKt.imgUrl(this.iconImage, itemImgUrl);
    }
    // 0x6 means a new listener or a full invalidate. The same listener goes to the root and the
    // learn-more text, so a tap on either calls it, and a null listener clears both.
    if ((dirtyFlags & 0x6L) != 0) {
      this.root.setOnClickListener(clickListener);
      this.learnMoreText.setOnClickListener(clickListener);
    }
  }
}
