/*
 * Data binding for a card layout whose view fields are declared in FlowComposeBinding; this class
 * fills them from an eleven-slot array and keeps three Boolean inputs in step with the screen.
 * Each setter stores its value, sets one bit in mDirtyFlags and requests a rebind. executeBindings
 * later takes and clears those bits under the lock, updates only the views whose bits are set, and
 * finally runs the included binding's own pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.calravex.R;
import com.calravex.util.DataBindingUtilsKt;

public class OfferCardBinding extends FlowComposeBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes =
      new ViewDataBinding.IncludedLayouts(11);

  @NonNull
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 3, offerLayout, contains the included layout_saved_offer, whose binding is placed in
    // slot 5 of the array that mapBindings fills.
    sIncludes.setIncludes(3, new String[] {"layout_saved_offer"}, new int[] {5},
        new int[] {R.layout.layout_saved_offer});
    // Views found by id rather than by tag go into slots 6 to 10; the constructor casts each slot
    // to a fixed type, so these numbers must match it.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.creditCardImage, 6);
    sViewsWithIds.put(R.id.badgeText, 7);
    sViewsWithIds.put(R.id.ctaLayout, 8);
    sViewsWithIds.put(R.id.ctaButton, 9);
    sViewsWithIds.put(R.id.bottomActionFlow, 10);
  }

  // 0x1 section, 0x2 enabled, 0x4 visible, 0x8 selected, 0x10 invalidate all
  private long mDirtyFlags = -1L;

  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  private final ConstraintLayout offerLayout;

  public OfferCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private OfferCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1, (TextView) bindings[2], (TextView) bindings[7],
        (Flow) bindings[10], (ImageView) bindings[6], (ComposeView) bindings[9],
        (LinearLayout) bindings[8], (LoadingOverlayBinding) bindings[5], (TextView) bindings[1],
        (TextView) bindings[4]);
    this.primaryText.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.offerLayout = (ConstraintLayout) bindings[3];
    this.offerLayout.setTag(null);
    setContainedBinding(this.section);
    this.footerText.setTag(null);
    this.subtitleText.setTag(null);
    setRootTag(root);
    // Replaces the initial all-ones mDirtyFlags with only the invalidate-all bit and asks for a
    // first binding pass.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included layout also counts even when this binding has nothing dirty; it
    // is read outside the lock.
    if (section.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x10L;
    }
    section.invalidateAll();
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeSavedOffer((LoadingOverlayBinding) object, fieldId);
    }
    return false;
  }

  private boolean onChangeSavedOffer(LoadingOverlayBinding SavedOffer, int fieldId) {
    // Only field id 0 from the included binding marks the section bit; any other id returns false
    // and changes nothing.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.section.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // These ids are the same ones each setter passes to notifyPropertyChanged; a value that is not
    // a Boolean fails the cast with ClassCastException, and an unknown id returns false.
    if (52 == variableId) {
      setEnabled((Boolean) variable);
    }
    else if (51 == variableId) {
      setSelected((Boolean) variable);
    }
    else if (49 == variableId) {
      setVisible((Boolean) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setEnabled(@Nullable Boolean enabled) {
    this.enabled = enabled;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(52);
    super.requestRebind();
  }
  @Override
  public void setSelected(@Nullable Boolean selected) {
    this.selected = selected;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(51);
    super.requestRebind();
  }
  @Override
  public void setVisible(@Nullable Boolean visible) {
    this.visible = visible;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(49);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Clearing under the lock means a setter that runs during this pass sets its bit again and
      // triggers a later pass instead of being lost.
      mDirtyFlags = 0;
    }
    java.lang.Boolean enabled = this.enabled;
    java.lang.Boolean visible = this.visible;
    java.lang.Boolean selected = this.selected;
    int subtitleTextColor = 0;
    boolean enabledBoolean = false;

    // 0x12 is the enabled bit plus invalidate-all. For example, after setEnabled(false) the flags
    // are 0x2, which passes this test but not 0x18 or 0x14, so only the subtitle colour is
    // recomputed. A null enabled leaves enabledBoolean false, which selects text_link_default.
    if ((dirtyFlags & 0x12L) != 0) {


        if (enabled != null) {
            // read enabled
            enabledBoolean = enabled;
        }
        if((dirtyFlags & 0x12L) != 0) {
            if(enabledBoolean) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }


        // read enabled ? @color/system_info_i050 : @color/text_link_default
        subtitleTextColor = enabledBoolean ? getColorFromResource(subtitleText, R.color.system_info_i050) : getColorFromResource(subtitleText, R.color.text_link_default);
    }
    // 0x18 is the selected bit plus invalidate-all; a null selected is passed on unchanged.
    if ((dirtyFlags & 0x18L) != 0) {
      DataBindingUtilsKt.bindVisible(this.primaryText, selected);
    }
    // 0x14 is the visible bit plus invalidate-all; the same value drives both the section's
    // loading state and the footer.
    if ((dirtyFlags & 0x14L) != 0) {
      this.section.setLoading(visible);
      DataBindingUtilsKt.bindVisible(this.footerText, visible);
    }
    if ((dirtyFlags & 0x12L) != 0) {
      this.subtitleText.setTextColor(subtitleTextColor);
    }
    executeBindingsOn(section);
  }
}
