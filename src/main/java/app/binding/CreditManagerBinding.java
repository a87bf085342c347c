package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.calravex.R;

/**
 * Tracks five included layouts as observable local fields 0–4 and two variables. Pending work is
 * kept in the mDirtyFlags bitmask described by the flag mapping below.
 */
public class CreditManagerBinding extends CreditManagerCardUsageBinding {
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * -1L sets every bit, so anything checking before the constructor's invalidateAll() still sees
   * pending work.
   */
  private long mDirtyFlags = -1L;

  public CreditManagerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // 18 slots must equal the IncludedLayouts size in the static block; slot 0 is the root view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }

  private CreditManagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 5 local fields matches cases 0–4 in onFieldChange. bindings[5] is wrapped with bind() rather
    // than mapped as an include; if that slot is empty, null is passed.
    super(bindingComponent, root, 5
        , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (AbstractItemBinding) bindings[6]
        , (TextTripletBinding) bindings[10]
        , (bindings[5] != null) ? ScoreComparisonBinding.bind((android.view.View) bindings[5]) : null
        , (ChartViewModelBinding) bindings[7]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (ChartDataBinding) bindings[9]
        , (ChartDataBinding) bindings[8]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
        );
    this.subtitleText.setTag(null);
    setContainedBinding(this.includedHeader);
    setContainedBinding(this.includedPanel);
    setContainedBinding(this.includedFooter);
    // This is slot 1, not the root at slot 0; it hosts includes 6–9 per setIncludes(1, ...).
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
    this.mboundView0.setTag(null);
    this.contentLayout.setTag(null);
    setContainedBinding(this.includedRowOne);
    setContainedBinding(this.includedRowTwo);
    this.footerLayout.setTag(null);
    this.percentText.setTag(null);
    setRootTag(root);
    // Runs last so the first executeBindings pass binds everything, not just what a setter marked.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x80 is flag 7, which both executeBindings masks include: 0x80 & 0xa0 and 0x80 & 0xc0
        // are non-zero, so both variables get re-applied.
        mDirtyFlags = 0x80L;
    }
    includedHeader.invalidateAll();
    includedFooter.invalidateAll();
    includedRowTwo.invalidateAll();
    includedRowOne.invalidateAll();
    includedPanel.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (includedHeader.hasPendingBindings()) {
        return true;
    }
    if (includedFooter.hasPendingBindings()) {
        return true;
    }
    if (includedRowTwo.hasPendingBindings()) {
        return true;
    }
    if (includedRowOne.hasPendingBindings()) {
        return true;
    }
    if (includedPanel.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 59 and 57 are the same ids passed to notifyPropertyChanged. Unknown ids return false; a
    // wrong value type throws ClassCastException.
    if (59 == variableId) {
        setUsageViewModel((app.credit.items.CreditUsageItem) variable);
    }
    else if (57 == variableId) {
        setCardModel((listeners.CreditManagerActions) variable);
    }
    else {
        variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setUsageViewModel(@Nullable app.credit.items.CreditUsageItem UsageViewModel) {
    this.usageViewModel = UsageViewModel;
    synchronized(this) {
        // Flag 5 is picked up by the 0xa0 mask in executeBindings.
        mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(59);
    super.requestRebind();
  }
  @Override
  public void setCardModel(@Nullable listeners.CreditManagerActions cardModel) {
    this.cardModel = cardModel;
    synchronized(this) {
        // Flag 6 is picked up only by the 0xc0 mask, which re-sets just the panel listener.
        mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(57);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    // Forwarded to every include so all of them observe with the same owner as this binding.
    super.setLifecycleOwner(lifecycleOwner);
    includedHeader.setLifecycleOwner(lifecycleOwner);
    includedFooter.setLifecycleOwner(lifecycleOwner);
    includedRowTwo.setLifecycleOwner(lifecycleOwner);
    includedRowOne.setLifecycleOwner(lifecycleOwner);
    includedPanel.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeTitle((ChartViewModelBinding) object, fieldId);
      case 1 :
        return onChangeMiniPieOne((ChartDataBinding) object, fieldId);
      case 2 :
        return onChangeGradeImpactedPills((TextTripletBinding) object, fieldId);
      case 3 :
        return onChangeMiniPieTwo((ChartDataBinding) object, fieldId);
      case 4 :
        return onChangeDateAndTime((AbstractItemBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTitle(ChartViewModelBinding TitleCurrentUsageItemBinding6, int fieldId) {
    // Only fieldId 0 counts as a change; other ids return false and leave the flags untouched. The
    // same rule applies in the four handlers below.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeMiniPieOne(ChartDataBinding MiniPieOne7, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeGradeImpactedPills(TextTripletBinding GradeImpactedPillsCurrentUsageItemBinding10, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeMiniPieTwo(ChartDataBinding MiniPieTwo8, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeDateAndTime(AbstractItemBinding DateAndTimeCurrentUsageItemBinding6, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear under the lock, so a setter running during this pass sets a fresh bit for
    // the next pass instead of being wiped.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    app.credit.items.CreditUsageItem usageViewModel = this.usageViewModel;
    app.credit.items.MiniPieChartItem usageViewModelMiniPieChartItemEnd = null;
    app.credit.items.GradeImpactedItem usageViewModelGradeImpacted = null;
    app.credit.items.TimeLine usageViewModelTimeLine = null;
    java.lang.String usageViewModelDescriptionOne = null;
    app.credit.items.TextItemWithCtaAndColor usageViewModelTitle = null;
    listeners.CreditManagerActions cardModel = this.cardModel;
    app.credit.items.MiniPieChartItem usageViewModelMiniPieChartItemStart = null;
    java.lang.String usageViewModelDescriptionText = null;

    // 0xa0 is usageViewModel (0x20) or invalidate-all (0x80). A null usageViewModel leaves every
    // local null, and that null is pushed into each include and text.
    if ((dirtyFlags & 0xa0L) != 0) {
        if (usageViewModel != null) {
            usageViewModelMiniPieChartItemEnd = usageViewModel.getMiniPieChartItemEnd();
            usageViewModelTimeLine = usageViewModel.getTimeLine();
            usageViewModelDescriptionOne = usageViewModel.getDescriptionOne();
            usageViewModelTitle = usageViewModel.getTitle();
            usageViewModelMiniPieChartItemStart = usageViewModel.getMiniPieChartItemStart();
            usageViewModelDescriptionText = usageViewModel.getDescriptionText();
            usageViewModelGradeImpacted = usageViewModel.getGradeImpacted();
        }
    }
    if ((dirtyFlags & 0xa0L) != 0) {
        com.calravex.util.DataBindingUtilsKt.setHtmlText(this.subtitleText, usageViewModelDescriptionText);
        this.includedHeader.setViewModel(usageViewModelTimeLine);
        this.includedPanel.setViewModel(usageViewModelGradeImpacted);
        this.includedFooter.setBalanceItem(usageViewModelTitle);
        this.includedRowOne.setViewModel(usageViewModelMiniPieChartItemEnd);
        this.includedRowTwo.setViewModel(usageViewModelMiniPieChartItemStart);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.percentText, usageViewModelDescriptionOne);
    }
    if ((dirtyFlags & 0xc0L) != 0) {
        this.includedPanel.setListener(cardModel);
    }
    // Includes execute after their variables are set above, so they bind this pass's values.
    executeBindingsOn(includedHeader);
    executeBindingsOn(includedFooter);
    executeBindingsOn(includedRowTwo);
    executeBindingsOn(includedRowOne);
    executeBindingsOn(includedPanel);
  }

  /* flag mapping
      flag 0 (0x1L): title
      flag 1 (0x2L): miniPieOne
      flag 2 (0x4L): gradeImpactedPills
      flag 3 (0x8L): miniPieTwo
      flag 4 (0x10L): dateAndTime
      flag 5 (0x20L): usageViewModel
      flag 6 (0x40L): cardModel
      flag 7 (0x80L): null
    flag mapping end*/
  static {
      sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
      // Slot 1 hosts four includes at slots 6–9; slots 8 and 9 reuse the same layout.
      sIncludes.setIncludes(1, 
              new String[] {"layout_credit_manager_date_and_time", "layout_credit_manager_title", "layout_pie_chart_mini", "layout_pie_chart_mini"},
              new int[] {6, 7, 8, 9},
              new int[] {com.calravex.R.layout.layout_credit_manager_date_and_time,
                  com.calravex.R.layout.layout_credit_manager_title,
                  com.calravex.R.layout.layout_pie_chart_mini,
                  com.calravex.R.layout.layout_pie_chart_mini});
      sIncludes.setIncludes(3, 
              new String[] {"layout_grade_impacted_pills"},
              new int[] {10},
              new int[] {com.calravex.R.layout.layout_grade_impacted_pills});
      // These views are found by id rather than by tag, at the slot numbers given.
      sViewsWithIds = new android.util.SparseIntArray();
      sViewsWithIds.put(R.id.includeItemGrade, 5);
      sViewsWithIds.put(R.id.arrowImage, 11);
      sViewsWithIds.put(R.id.showMoreText, 12);
      sViewsWithIds.put(R.id.currentUsageText, 13);
      sViewsWithIds.put(R.id.textViewWhatNext, 14);
      sViewsWithIds.put(R.id.textViewWhatNextBulletPointSecond, 15);
      sViewsWithIds.put(R.id.textViewWhatNextBulletPointThird, 16);
      sViewsWithIds.put(R.id.textClose, 17);
  }
}
