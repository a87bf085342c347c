/*
 * Data binding for a row that shows a TimeLine's date item as a tinted image and two coloured text
 * views. invalidateAll and setViewModel set bits in a shared dirty-flag field and ask for a
 * rebind, and hasPendingBindings reports whether any bit is set. executeBindings snapshots and
 * clears the bits under a lock, then copies text, value and colour from the item into the views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.credit.items.TextItemWithCtaAndColor;
import app.credit.items.TimeLine;

public class IndicatorTextDataBinding extends AbstractItemBinding {
  /**
   * Both are null, so mapBindings has no included layouts and no id-only views to collect beyond
   * the four it maps.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  private long mDirtyFlags = -1L;

  public IndicatorTextDataBinding(DataBindingComponent bindingComponent, View root) {
    // mapBindings returns an array of four views. Index 0 is the root ConstraintLayout, and the
    // other three go to the superclass constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private IndicatorTextDataBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (androidx.appcompat.widget.AppCompatImageView) bindings[2], (androidx.appcompat.widget.AppCompatTextView) bindings[1], (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        );
    this.imageView.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.titleText.setTag(null);
    this.subtitleText.setTag(null);
    setRootTag(root);
    // Sets the initial dirty bit so that the first executeBindings fills the views even before any
    // view model is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the invalidate-all bit and setViewModel adds 0x1. The 0x3 mask in executeBindings
        // reacts to either, so a model set before the first pass gives 0x3 and still binds once.
        mDirtyFlags = 0x2L;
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
    // Only id 59 is accepted, and any other id returns false. The value is cast to TimeLine, so an
    // object of another type throws ClassCastException.
    if (59 == variableId) {
        setViewModel((TimeLine) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable TimeLine ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(59);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because the constructor passes a local field count of 0, so no observed field
    // ever reports here.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Clearing inside the lock means a setViewModel call that lands during binding sets a fresh
      // bit and gets its own pass instead of being lost.
      mDirtyFlags = 0;
    }
    TimeLine ViewModel = mViewModel;
    TextItemWithCtaAndColor viewModelA = null;
    java.lang.Integer viewModelAC = null;
    java.lang.String viewModelAB = null;
    int ColorCompatGetColorViewModelAC = 0;
    java.lang.String viewModelAD = null;

    if ((dirtyFlags & 0x3L) != 0) {



        // With a null view model or a null date item, both texts are set to null and the colour
        // stays 0.
        if (ViewModel != null) {
          // read ViewModel.a()
          viewModelA = ViewModel.getDate();
        }


        if (viewModelA != null) {
          // read ViewModel.a().c()
          viewModelAC = viewModelA.getTextColor();
          // read ViewModel.a().b()
          viewModelAB = viewModelA.getText();
          // read ViewModel.a().d()
          viewModelAD = viewModelA.getTextValue();
        }


        // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.a().c())
        ColorCompatGetColorViewModelAC = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAC);
        // read androidx.core.content.ContextCompat.getColor(getRoot().getContext(), androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.a().c()))
        if (ColorCompatGetColorViewModelAC != 0) {
          // A null or zero colour stays 0 and is applied as is. Any other value is treated as a
          // colour resource id and resolved against the root's context into the ARGB int it names.
          ColorCompatGetColorViewModelAC = androidx.core.content.ContextCompat.getColor(getRoot().getContext(), ColorCompatGetColorViewModelAC);
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // setImageTintList needs API 21, so on older platform versions the image keeps its tint
      // while the texts still get their colour.
      if (getBuildSdkInt() >= 21) {

        this.imageView.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(ColorCompatGetColorViewModelAC));
      }
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelAB);
      this.titleText.setTextColor(ColorCompatGetColorViewModelAC);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, viewModelAD);
      this.subtitleText.setTextColor(ColorCompatGetColorViewModelAC);
    }
  }
}
