/*
 * Abstract data-binding holder for the free member instruction dialog layout: it keeps final
 * references to its eleven views plus two bound variables, a click listener and pop-up items. The
 * setters for those variables are abstract, so this class only declares the protected fields and a
 * getter for the listener. Both inflate overloads end in ViewDataBinding.inflateInternal, which
 * inflates the layout and returns the binding built for it.
 */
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

public abstract class FreeMemberInstructionDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button continueButton;

  @NonNull
  public final TextView freeHeaderTextView;

  @NonNull
  public final CreditFactorBreakdownView userCreditFactorBreakdownView;

  @NonNull
  public final TextView messageTextView;

  @NonNull
  public final TextView freeDetailsTextView;

  @NonNull
  public final TextView welcomeTextView;

  @NonNull
  public final TextView premiumHeaderTextView;

  @NonNull
  public final Button plusContinueButton;

  @NonNull
  public final ConstraintLayout freeMemberInstructionDialog;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView premiumDetailsTextView;

  /**
   * Read by getClickListener; this class never assigns it, so it stays null unless a subclass sets
   * it.
   */
  protected InstructionDialogClickListener mClickListener;

  /**
   * Has no getter here and, like mClickListener, is never assigned in this class.
   */
  protected InstructionPopUpItems mPopUpItems;

  /**
   * _localFieldCount is handed to ViewDataBinding, which sizes its tracking of observable fields
   * by it; the views arrive already resolved, in an order that differs from the field
   * declarations.
   */
  protected FreeMemberInstructionDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button continueButton, Button plusContinueButton,
      ConstraintLayout freeMemberInstructionDialog, ScrollView scrollView, TextView freeHeaderTextView,
      TextView messageTextView, TextView freeDetailsTextView, TextView welcomeTextView, TextView premiumHeaderTextView,
      TextView premiumDetailsTextView, CreditFactorBreakdownView userCreditFactorBreakdownView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.continueButton = continueButton;
    this.freeHeaderTextView = freeHeaderTextView;
    this.userCreditFactorBreakdownView = userCreditFactorBreakdownView;
    this.messageTextView = messageTextView;
    this.freeDetailsTextView = freeDetailsTextView;
    this.welcomeTextView = welcomeTextView;
    this.premiumHeaderTextView = premiumHeaderTextView;
    this.plusContinueButton = plusContinueButton;
    this.freeMemberInstructionDialog = freeMemberInstructionDialog;
    this.scrollView = scrollView;
    this.premiumDetailsTextView = premiumDetailsTextView;
  }

  public abstract void setClickListener(@Nullable InstructionDialogClickListener clickListener);

  @Nullable
  public InstructionDialogClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setPopUpItems(@Nullable InstructionPopUpItems popUpItems);

  @NonNull
  public static FreeMemberInstructionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component from DataBindingUtil, which is null unless one
    // has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FreeMemberInstructionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the view-binding classes, attachToRoot is passed straight through, so inflateInternal
    // itself attaches the layout to root when asked.
    return ViewDataBinding.<FreeMemberInstructionDialogBinding>inflateInternal(inflater, R.layout.dialog_free_member_instruction, root, attachToRoot, component);
  }
}
