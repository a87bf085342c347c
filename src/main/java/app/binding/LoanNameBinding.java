/*
 * Binds an already inflated loan-name layout whose root is a ConstraintLayout. There is no inflate
 * method here, so callers must create the view themselves and pass it to bind. bind finds the
 * radio group, subtitle, title and button under the root and exposes the root twice, through
 * getRoot and as layout. A missing child aborts with an exception naming its ID.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;

public final class LoanNameBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final RadioGroup loanNameRadioGroup;

  public final TextView loanNameSubtitleText;

  public final TextView loanNameTitleText;

  public final Button seeAlveNexButton;

  /**
   * The same object as rootView: bind assigns both from the one view it is given.
   */
  public final ConstraintLayout layout;

  private LoanNameBinding(ConstraintLayout rootView, RadioGroup loanNameRadioGroup,
      TextView loanNameSubtitleText, TextView loanNameTitleText, Button seeAlveNexButton,
      ConstraintLayout layout) {
    this.rootView = rootView;
    this.loanNameRadioGroup = loanNameRadioGroup;
    this.loanNameSubtitleText = loanNameSubtitleText;
    this.loanNameTitleText = loanNameTitleText;
    this.seeAlveNexButton = seeAlveNexButton;
    this.layout = layout;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The four lookups search only beneath rootView and never match the root itself, which is why
   * the root is taken by cast instead of by ID and why layout can never be reported missing.
   */
  public static LoanNameBinding bind(View rootView) {
    int id;
    missingId: {
      // id is set before each search so that a break out of the block leaves it naming the child
      // that was not found.
      id = R.id.loanNameRadioGroup;
      RadioGroup loanNameRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (loanNameRadioGroup == null) {
        break missingId;
      }

      id = R.id.loanNameSubtitleText;
      TextView loanNameSubtitleText = ViewBindings.findChildViewById(rootView, id);
      if (loanNameSubtitleText == null) {
        break missingId;
      }

      id = R.id.loanNameTitleText;
      TextView loanNameTitleText = ViewBindings.findChildViewById(rootView, id);
      if (loanNameTitleText == null) {
        break missingId;
      }

      id = R.id.seeAlveNexButton;
      Button seeAlveNexButton = ViewBindings.findChildViewById(rootView, id);
      if (seeAlveNexButton == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout; this runs only after all
      // four children were found.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      return new LoanNameBinding((ConstraintLayout) rootView, loanNameRadioGroup,
          loanNameSubtitleText, loanNameTitleText, seeAlveNexButton, layout);
    }
    // For example, a missing seeAlveNexButton produces a message ending in "id/seeAlveNexButton".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
