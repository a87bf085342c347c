/*
 * Implements the select-card binding by collecting the inflated tree's views into an array and
 * passing them to the abstract base. Back-button clicks read the listener at click time, so
 * setListener works whether it is called before or after construction. Dirty flags follow the
 * ViewDataBinding cycle: invalidateAll marks work and requests a rebind, and executeBindings
 * clears the flags. Nothing in this class marks the binding dirty apart from invalidateAll.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.calravex.ui.profile.creditCardReview.CreditCardReviewListener;
import com.calravex.ui.views.CSLoading;

/**
 * The concrete binding of fragment_select_card: its views are found by id, and the back button
 * sends the listener back to the previous page.
 */
public class FragmentSelectCardBindingImpl extends FragmentSelectCardBinding {
  /**
   * Maps each view id to the slot in the bindings array that the constructor reads; slot 0 is not
   * filled from this map.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(com.calravex.R.id.rootView, 1);
    sViewsWithIds.put(com.calravex.R.id.csLoading, 2);
    sViewsWithIds.put(com.calravex.R.id.backButton, 3);
    sViewsWithIds.put(com.calravex.R.id.recyclerView, 4);
    sViewsWithIds.put(com.calravex.R.id.titleText, 5);
    sViewsWithIds.put(com.calravex.R.id.toolbar, 6);
  }

  /**
   * Starts with every bit set, so hasPendingBindings reports true until executeBindings first
   * runs.
   */
  private long mDirtyFlags = -1L;

  public FragmentSelectCardBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
    // mapBindings returns an array of 7 entries; slots 1 to 6 hold the views listed in
    // sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private FragmentSelectCardBindingImpl(@Nullable DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (ConstraintLayout) bindings[1], (CSLoading) bindings[2],
        (AppCompatImageView) bindings[3], (RecyclerView) bindings[4],
        (AppCompatTextView) bindings[5], (Toolbar) bindings[6]);
    // The root's tag is cleared before setRootTag, which replaces it with this binding.
    root.setTag(null);
    setRootTag(root);
    // If no listener is set at click time, the click does nothing.
    backButton.setOnClickListener(view -> {
      CreditCardReviewListener listener = mListener;
      if (listener != null) {
        listener.navigateToPreviousPageForSelectCard();
      }
    });
    // Schedules the first rebind as soon as the views are wired.
    invalidateAll();
  }

  @Override
  public void setListener(@Nullable CreditCardReviewListener listener) {
    mListener = listener;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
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
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
