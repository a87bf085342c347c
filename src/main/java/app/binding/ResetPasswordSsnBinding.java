/*
 * Wraps fragment_resetpassword_stepssn as a view binding with a RelativeLayout root. It holds a
 * digits4 group with one EditText, a digits9 group with three, a PinKeyboard, two texts, the app
 * bar and the toolbar. bind looks up each of the eleven views by id and builds an instance only
 * when all are present, so both digit groups must exist in the layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.calravex.ui.views.PinKeyboard;
import com.google.android.material.appbar.AppBarLayout;

public final class ResetPasswordSsnBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Comes from id appBarLayout. Several fields here are renamed from their ids, such as
   * ssn4EditText from digits4SSNEditText and safeText from safeTextView.
   */
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final EditText ssn4EditText;

  @NonNull
  public final LinearLayout ssn4Layout;

  /**
   * The three digits9 EditTexts are separate lookups. Each must be found, and they reach the
   * constructor in order 1, 2, 3.
   */
  @NonNull
  public final EditText digits9SSNEditText1;

  @NonNull
  public final EditText digits9SSNEditText2;

  @NonNull
  public final EditText digits9SSNEditText3;

  @NonNull
  public final LinearLayout ssn9Layout;

  @NonNull
  public final PinKeyboard pinKeyboard;

  @NonNull
  public final TextView safeText;

  @NonNull
  public final TextView signupLine1Text;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private; reached only from bind, after every lookup has succeeded.
   */
  private ResetPasswordSsnBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull EditText ssn4EditText, @NonNull LinearLayout ssn4Layout,
      @NonNull EditText digits9SSNEditText1, @NonNull EditText digits9SSNEditText2,
      @NonNull EditText digits9SSNEditText3, @NonNull LinearLayout ssn9Layout,
      @NonNull PinKeyboard pinKeyboard, @NonNull TextView safeText,
      @NonNull TextView signupLine1Text, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.ssn4EditText = ssn4EditText;
    this.ssn4Layout = ssn4Layout;
    this.digits9SSNEditText1 = digits9SSNEditText1;
    this.digits9SSNEditText2 = digits9SSNEditText2;
    this.digits9SSNEditText3 = digits9SSNEditText3;
    this.ssn9Layout = ssn9Layout;
    this.pinKeyboard = pinKeyboard;
    this.safeText = safeText;
    this.signupLine1Text = signupLine1Text;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResetPasswordSsnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout root, not the parent, comes back for bind.
    View root = inflater.inflate(R.layout.fragment_resetpassword_stepssn, parent, false);
    // With attachToParent true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResetPasswordSsnBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Any failed lookup leaves this labelled block early and reaches the throw with id set to the
    // view that failed.
    missingId: {
      // Lookups follow the ids in alphabetical order rather than field order. For example, with
      // digits4SSNLayout and pinKeyboard both missing, digits4SSNLayout is reported.
      id = R.id.appBarLayout;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.digits4SSNEditText;
      EditText ssn4EditText = ViewBindings.findChildViewById(rootView, id);
      if (ssn4EditText == null) {
        break missingId;
      }

      id = R.id.digits4SSNLayout;
      LinearLayout ssn4Layout = ViewBindings.findChildViewById(rootView, id);
      if (ssn4Layout == null) {
        break missingId;
      }

      id = R.id.digits9SSNEditText1;
      EditText digits9SSNEditText1 = ViewBindings.findChildViewById(rootView, id);
      if (digits9SSNEditText1 == null) {
        break missingId;
      }

      id = R.id.digits9SSNEditText2;
      EditText digits9SSNEditText2 = ViewBindings.findChildViewById(rootView, id);
      if (digits9SSNEditText2 == null) {
        break missingId;
      }

      id = R.id.digits9SSNEditText3;
      EditText digits9SSNEditText3 = ViewBindings.findChildViewById(rootView, id);
      if (digits9SSNEditText3 == null) {
        break missingId;
      }

      id = R.id.digits9SSNLayout;
      LinearLayout ssn9Layout = ViewBindings.findChildViewById(rootView, id);
      if (ssn9Layout == null) {
        break missingId;
      }

      id = R.id.pinKeyboard;
      PinKeyboard pinKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (pinKeyboard == null) {
        break missingId;
      }

      id = R.id.safeTextView;
      TextView safeText = ViewBindings.findChildViewById(rootView, id);
      if (safeText == null) {
        break missingId;
      }

      id = R.id.signupStep4Line1TextView;
      TextView signupLine1Text = ViewBindings.findChildViewById(rootView, id);
      if (signupLine1Text == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other type throws ClassCastException.
      return new ResetPasswordSsnBinding((RelativeLayout) rootView, appBar, ssn4EditText,
          ssn4Layout, digits9SSNEditText1, digits9SSNEditText2, digits9SSNEditText3, ssn9Layout, pinKeyboard, safeText,
          signupLine1Text, toolbar);
    }
    // getResourceName gives the package:type/entry form of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
