/*
 * Binds a FooterItem to the FooterView in item_footer. setItem stores the item and sets a dirty
 * bit, requestRebind schedules executeBindings, and that pass copies the year and the three show
 * flags onto the view. The item can only come in through setItem, because setVariable accepts no
 * id.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.calravex.ui.items.footer.FooterItem;
import com.calravex.ui.views.FooterView;

/**
 * The concrete binding of item_footer: the footer view takes the item's year and its divider,
 * copyright and credit data flags.
 */
public class ItemFooterBindingImpl extends FooterItemBinding {
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // mapBindings is given two slots: the root goes at 0 and the footer found by this id goes at
    // 1.
    sViewsWithIds.put(com.calravex.R.id.footer, 1);
  }

  private long mDirtyFlags = -1L;

  public ItemFooterBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private ItemFooterBindingImpl(@Nullable DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (FooterView) bindings[1]);
    root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setItem(@Nullable FooterItem item) {
    this.item = item;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    requestRebind();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // This is an assignment, not an OR. Any nonzero value is enough for hasPendingBindings to
      // report work.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    FooterItem footerItem;
    synchronized (this) {
      // The flags are cleared but never tested. Every pass copies all four values while an item is
      // set, and with a null item the view keeps whatever it last showed.
      mDirtyFlags = 0;
      footerItem = item;
    }
    if (footerItem != null) {
      footer.setYear(footerItem.getYear());
      footer.setShowDivider(footerItem.getShowDivider());
      footer.setShowCopyright(footerItem.getShowCopyright());
      footer.setShowCreditData(footerItem.getShowCreditData());
    }
  }
}
