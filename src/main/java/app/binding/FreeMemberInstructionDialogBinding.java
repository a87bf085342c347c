package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calravex.R;
import com.calravex.ui.items.instructionpopup.InstructionDialogClickListener;
import com.calravex.ui.items.instructionpopup.InstructionPopUpItems;
import com.calravex.ui.views.CreditFactorBreakdownView;

/**
 * Abstract data-binding base for the free-member instruction dialog. It holds the dialog's views
 * plus two variables, and a concrete subclass applies those variables to the views.
 */
public abstract class FreeMemberInstructionDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button negativeButton;

  @NonNull
  public final TextView actionView;

  @NonNull
  public final CreditFactorBreakdownView breakdownView;

  @NonNull
  public final TextView closeView;

  @NonNull
  public final TextView footerView;

  @NonNull
  public final TextView linkView;

  @NonNull
  public final TextView messageView;

  @NonNull
  public final Button positiveButton;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView titleView;

  /**
   * Stays null until setClickListener is called; the concrete subclass reads it when binding.
   */
  protected InstructionDialogClickListener mClickListener;

  /**
   * Stays null until setPopUpItems is called; the concrete subclass reads it when binding.
   */
  protected InstructionPopUpItems mPopUpItems;

  protected FreeMemberInstructionDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button negativeButton, Button positiveButton,
      ConstraintLayout rootLayout, ScrollView scrollView, TextView actionView,
      TextView closeView, TextView footerView, TextView linkView, TextView messageView,
      TextView titleView, CreditFactorBreakdownView breakdownView) {
    // The super call must come first; the view fields are then assigned without any checks.
    super(_bindingComponent, _root, _localFieldCount);
    this.negativeButton = negativeButton;
    this.actionView = actionView;
    this.breakdownView = breakdownView;
    this.closeView = closeView;
    this.footerView = footerView;
    this.linkView = linkView;
    this.messageView = messageView;
    this.positiveButton = positiveButton;
    this.rootLayout = rootLayout;
    this.scrollView = scrollView;
    this.titleView = titleView;
  }

  /**
   * Null is accepted here, so the listener can be cleared.
   */
  public abstract void setClickListener(@Nullable InstructionDialogClickListener clickListener);

  @Nullable
  public InstructionDialogClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setPopUpItems(@Nullable InstructionPopUpItems popUpItems);

  @NonNull
  public static FreeMemberInstructionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which may be null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FreeMemberInstructionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the ViewBinding inflaters, attachToRoot is passed straight through. The layout must
    // be a data-binding layout for inflateInternal to return this type.
    return ViewDataBinding.<FreeMemberInstructionDialogBinding>inflateInternal(inflater, R.layout.dialog_free_member_instruction, root, attachToRoot, component);
  }
}
