/*
 * Data binding for a personal info layout whose only bound work is a foreground gradient on the
 * gradient view, running from the hosted_app_gradient_start colour to no_color. The other views
 * are mapped by id and exposed through the base class without values. invalidateAll sets the
 * single tested dirty bit, and executeBindings takes and clears the bits before drawing.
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
public class PersonalInfoBinding extends PersonalInfoLayoutBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slots 2 to 9 are found by id. Slot 1, the gradient view, comes from a layout tag, and slot 0
    // is the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cardNameText, 2);
    sViewsWithIds.put(R.id.cardImage, 3);
    sViewsWithIds.put(R.id.cardDetailsText, 4);
    sViewsWithIds.put(R.id.editImage, 5);
    sViewsWithIds.put(R.id.personalInfoHeaderText, 6);
    sViewsWithIds.put(R.id.personalInfoText, 7);
    sViewsWithIds.put(R.id.dateOfBirthHeaderText, 8);
    sViewsWithIds.put(R.id.dateOfBirthText, 9);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout root;
  /**
   * executeBindings tests only bit 0x2, which invalidateAll sets. The constructor's invalidateAll
   * replaces the all-ones start value.
   */
  private long mDirtyFlags = -1L;

  public PersonalInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // 10 slots hold the root, the tagged gradient view and the eight views listed in
    // sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private PersonalInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
      @NonNull Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[4]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.ImageView) bindings[5]
        , (android.view.View) bindings[1]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        );
    this.gradientView.setTag(null);
    this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 2L;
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
      // Id 13 is the tagline; any other id returns false.
      if (13 == variableId) {
        setTagline((java.lang.String) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  public void setTagline(@Nullable String Tagline) {
    this.mTagline = Tagline;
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
    // Only a full invalidate sets 0x2, so the gradient is applied on the first pass after
    // construction and after each later invalidateAll. Both colours are read again from the
    // gradient view's resources each time.
    if ((dirtyFlags & 0x2L) != 0) {
      com.calravex.util.DataBindingUtilsKt.foregroundGradient(this.gradientView, getColorFromResource(this.gradientView, R.color.hosted_app_gradient_start), getColorFromResource(this.gradientView, R.color.no_color));
    }
  }
}
