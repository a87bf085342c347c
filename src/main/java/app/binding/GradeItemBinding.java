/*
 * Base type for the data binding of the item_grade layout. It keeps the two AppCompatTextView
 * children and protected slots for the bound click presenter and grade item, while the static bind
 * methods resolve the concrete binding for a view inflated from that layout.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calravex.R;
import grade.ClickPresenter;
import grade.GradeItem;

/**
 * Data-binding base for item_grade. The generated subclass implements the two setters and fills
 * mPresenter and mGradeItem.
 */
public abstract class GradeItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView gradeLabel;

  @NonNull
  public final AppCompatTextView title;

  protected ClickPresenter mPresenter;

  protected GradeItem mGradeItem;

  protected GradeItemBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount,
      @NonNull AppCompatTextView gradeLabel, @NonNull AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gradeLabel = gradeLabel;
    this.title = title;
  }

  public abstract void setPresenter(@Nullable ClickPresenter presenter);

  public abstract void setGradeItem(@Nullable GradeItem gradeItem);

  public static GradeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks the binding up through ViewDataBinding.bind using the item_grade layout ID and casts the
   * result to this base type; component is passed through unchanged and may be null.
   */
  public static GradeItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (GradeItemBinding) ViewDataBinding.bind(component, view, R.layout.item_grade);
  }
}
