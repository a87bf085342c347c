/*
 * Wraps a layout made of a single custom row view, which is both the root and the only exposed
 * field.
 */
package app.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.calravex.ui.views.CSTransactionRowView;

public final class TransactionRowBinding implements ViewBinding {
  private final CSTransactionRowView rootView;

  public final CSTransactionRowView rowView;

  private TransactionRowBinding(CSTransactionRowView rootView, CSTransactionRowView rowView) {
    this.rootView = rootView;
    this.rowView = rowView;
  }

  @Override
  public CSTransactionRowView getRoot() {
    return rootView;
  }

  /**
   * No child lookup is needed; a null root throws NullPointerException with the message rootView,
   * and a root of another type fails at the cast.
   */
  public static TransactionRowBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    CSTransactionRowView rowView = (CSTransactionRowView) rootView;

    return new TransactionRowBinding((CSTransactionRowView) rootView, rowView);
  }
}
