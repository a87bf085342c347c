/*
 * Binds the credit lock learn-more layout's view tree to typed fields, so callers reach its 22
 * child views without doing their own id lookups. inflate builds the tree from the layout resource
 * and hands it to bind. bind looks up each required child by id and builds an instance only when
 * all of them are found; otherwise it throws an exception that names the first missing id. The
 * instance keeps the ScrollView root next to the children, and every field is final, so nothing
 * changes after construction.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;

public final class CreditLockLearnMoreBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private. It is typed as ScrollView because bind casts the root
   * to that type, which lets getRoot return it without a further cast.
   */
  private final ScrollView root;

  public final TextView bureauHoursDescriptionTextView;

  public final TextView bureauHoursTextView;

  public final ImageView checkbox1ImageView;

  public final ImageView checkbox2ImageView;

  public final ImageView checkbox3ImageView;

  public final ImageView checkbox4ImageView;

  public final ImageView closeImageView;

  public final TextView creditLockDifferenceAnswerTextView;

  public final TextView creditLockDifferenceTextView;

  public final TextView creditLockTitleTextView;

  public final TextView howWorksText;

  public final ImageView imagePlusMinus;

  public final TextView learnMoreCheck1TextView;

  public final TextView learnMoreCheck2TextView;

  public final TextView learnMoreCheck3TextView;

  public final TextView learnMoreCheck4TextView;

  public final RelativeLayout learnMoreLayout;

  public final TextView learnMoreTextView;

  public final TextView transunionDescriptionTextView;

  public final TextView transunionTextView;

  public final TextView whatIsCreditLockBodyTextView;

  public final TextView whatIsCreditLockHeaderTextView;

  /**
   * Private, so instances come only from bind, which passes non-null children in this parameter
   * order. The arguments are stored as given, so the fields point at the same View objects that
   * sit in the tree.
   */
  private CreditLockLearnMoreBinding(ScrollView root,
      TextView bureauHoursDescriptionTextView, TextView bureauHoursTextView,
      ImageView checkbox1ImageView, ImageView checkbox2ImageView, ImageView checkbox3ImageView,
      ImageView checkbox4ImageView, ImageView closeImageView,
      TextView creditLockDifferenceAnswerTextView, TextView creditLockDifferenceTextView,
      TextView creditLockTitleTextView, TextView howWorksText, ImageView imagePlusMinus,
      TextView learnMoreCheck1TextView, TextView learnMoreCheck2TextView,
      TextView learnMoreCheck3TextView, TextView learnMoreCheck4TextView,
      RelativeLayout learnMoreLayout, TextView learnMoreTextView,
      TextView transunionDescriptionTextView, TextView transunionTextView,
      TextView whatIsCreditLockBodyTextView, TextView whatIsCreditLockHeaderTextView) {
    this.root = root;
    this.bureauHoursDescriptionTextView = bureauHoursDescriptionTextView;
    this.bureauHoursTextView = bureauHoursTextView;
    this.checkbox1ImageView = checkbox1ImageView;
    this.checkbox2ImageView = checkbox2ImageView;
    this.checkbox3ImageView = checkbox3ImageView;
    this.checkbox4ImageView = checkbox4ImageView;
    this.closeImageView = closeImageView;
    this.creditLockDifferenceAnswerTextView = creditLockDifferenceAnswerTextView;
    this.creditLockDifferenceTextView = creditLockDifferenceTextView;
    this.creditLockTitleTextView = creditLockTitleTextView;
    this.howWorksText = howWorksText;
    this.imagePlusMinus = imagePlusMinus;
    this.learnMoreCheck1TextView = learnMoreCheck1TextView;
    this.learnMoreCheck2TextView = learnMoreCheck2TextView;
    this.learnMoreCheck3TextView = learnMoreCheck3TextView;
    this.learnMoreCheck4TextView = learnMoreCheck4TextView;
    this.learnMoreLayout = learnMoreLayout;
    this.learnMoreTextView = learnMoreTextView;
    this.transunionDescriptionTextView = transunionDescriptionTextView;
    this.transunionTextView = transunionTextView;
    this.whatIsCreditLockBodyTextView = whatIsCreditLockBodyTextView;
    this.whatIsCreditLockHeaderTextView = whatIsCreditLockHeaderTextView;
  }

  @Override
  public ScrollView getRoot() {
    return root;
  }

  public static CreditLockLearnMoreBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only so LayoutInflater can build the root's layout params, and
    // attachToRoot stays false. With true, inflate would return the parent instead of the layout
    // root, and bind would then be given the wrong view.
    View root = inflater.inflate(R.layout.fragment_credit_lock_learn_more, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and then parent must be non-null or this throws
      // NullPointerException. With false, parent may be null and the root stays detached.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the children in a fixed order and stops at the first null result. For example, if
   * both checkbox2ImageView and closeImageView are absent, the checkbox2ImageView lookup fails
   * first and only its name reaches the message, so fixing one missing id can expose the next one
   * on the following run.
   */
  public static CreditLockLearnMoreBinding bind(View rootView) {
    // Each lookup records its id first so the error below can name the missing view.
    int id;
    // The labeled block holds the success path. Every break jumps past the return straight to the
    // throw, so the code after the block runs only when a lookup has failed.
    missingId: {
      id = R.id.bureauHoursDescriptionTextView;
      // findChildViewById infers its return type from the declared variable. The view in the
      // layout must therefore be this class or a subclass, or the assignment throws
      // ClassCastException.
      TextView bureauHoursDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (bureauHoursDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.bureauHoursTextView;
      TextView bureauHoursTextView = ViewBindings.findChildViewById(rootView, id);
      if (bureauHoursTextView == null) {
        break missingId;
      }

      id = R.id.checkbox1ImageView;
      ImageView checkbox1ImageView = ViewBindings.findChildViewById(rootView, id);
      if (checkbox1ImageView == null) {
        break missingId;
      }

      id = R.id.checkbox2ImageView;
      ImageView checkbox2ImageView = ViewBindings.findChildViewById(rootView, id);
      if (checkbox2ImageView == null) {
        break missingId;
      }

      id = R.id.checkbox3ImageView;
      ImageView checkbox3ImageView = ViewBindings.findChildViewById(rootView, id);
      if (checkbox3ImageView == null) {
        break missingId;
      }

      id = R.id.checkbox4ImageView;
      ImageView checkbox4ImageView = ViewBindings.findChildViewById(rootView, id);
      if (checkbox4ImageView == null) {
        break missingId;
      }

      id = R.id.closeImageView;
      ImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

      id = R.id.creditLockDifferenceAnswerTextView;
      TextView creditLockDifferenceAnswerTextView = ViewBindings.findChildViewById(rootView, id);
      if (creditLockDifferenceAnswerTextView == null) {
        break missingId;
      }

      id = R.id.creditLockDifferenceTextView;
      TextView creditLockDifferenceTextView = ViewBindings.findChildViewById(rootView, id);
      if (creditLockDifferenceTextView == null) {
        break missingId;
      }

      id = R.id.creditLockTitleTextView;
      TextView creditLockTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (creditLockTitleTextView == null) {
        break missingId;
      }

      id = R.id.howWorksText;
      TextView howWorksText = ViewBindings.findChildViewById(rootView, id);
      if (howWorksText == null) {
        break missingId;
      }

      id = R.id.imagePlusMinus;
      ImageView imagePlusMinus = ViewBindings.findChildViewById(rootView, id);
      if (imagePlusMinus == null) {
        break missingId;
      }

      id = R.id.learnMoreCheck1TextView;
      TextView learnMoreCheck1TextView = ViewBindings.findChildViewById(rootView, id);
      if (learnMoreCheck1TextView == null) {
        break missingId;
      }

      id = R.id.learnMoreCheck2TextView;
      TextView learnMoreCheck2TextView = ViewBindings.findChildViewById(rootView, id);
      if (learnMoreCheck2TextView == null) {
        break missingId;
      }

      id = R.id.learnMoreCheck3TextView;
      TextView learnMoreCheck3TextView = ViewBindings.findChildViewById(rootView, id);
      if (learnMoreCheck3TextView == null) {
        break missingId;
      }

      id = R.id.learnMoreCheck4TextView;
      TextView learnMoreCheck4TextView = ViewBindings.findChildViewById(rootView, id);
      if (learnMoreCheck4TextView == null) {
        break missingId;
      }

      id = R.id.learnMoreLayout;
      RelativeLayout learnMoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (learnMoreLayout == null) {
        break missingId;
      }

      id = R.id.learnMoreTextView;
      TextView learnMoreTextView = ViewBindings.findChildViewById(rootView, id);
      if (learnMoreTextView == null) {
        break missingId;
      }

      id = R.id.transunionDescriptionTextView;
      TextView transunionDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (transunionDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.transunionTextView;
      TextView transunionTextView = ViewBindings.findChildViewById(rootView, id);
      if (transunionTextView == null) {
        break missingId;
      }

      id = R.id.whatIsCreditLockBodyTextView;
      TextView whatIsCreditLockBodyTextView = ViewBindings.findChildViewById(rootView, id);
      if (whatIsCreditLockBodyTextView == null) {
        break missingId;
      }

      id = R.id.whatIsCreditLockHeaderTextView;
      TextView whatIsCreditLockHeaderTextView = ViewBindings.findChildViewById(rootView, id);
      if (whatIsCreditLockHeaderTextView == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a ScrollView. Any other root type throws
      // ClassCastException here, after all child lookups have already passed.
      return new CreditLockLearnMoreBinding((ScrollView) rootView, bureauHoursDescriptionTextView,
          bureauHoursTextView, checkbox1ImageView, checkbox2ImageView, checkbox3ImageView,
          checkbox4ImageView, closeImageView, creditLockDifferenceAnswerTextView,
          creditLockDifferenceTextView, creditLockTitleTextView, howWorksText, imagePlusMinus,
          learnMoreCheck1TextView, learnMoreCheck2TextView, learnMoreCheck3TextView,
          learnMoreCheck4TextView, learnMoreLayout, learnMoreTextView, transunionDescriptionTextView,
          transunionTextView, whatIsCreditLockBodyTextView, whatIsCreditLockHeaderTextView);
    }
    // getResourceName turns the int id into its full package:type/entry name so the message is
    // readable. The compiler accepts this read of id because the block's first statement always
    // assigns it.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported by throwing instead of returning a partial binding, so no caller
    // ever holds a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
