/*
 * Binds a card layout with a title, body, call-to-action button and FAQ text under a LinearLayout
 * root. inflate builds the tree detached and passes it to bind. bind resolves the four views by id
 * in a fixed order and builds the binding only when all are found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.calravex.R;

/**
 * Binds the item_cash_unenrolled_just_cash layout: body, cta, faqText, title.
 */
public final class FaqCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView body;

  @NonNull
  public final Button cta;

  @NonNull
  public final TextView faqText;

  @NonNull
  public final TextView title;

  private FaqCardBinding(@NonNull LinearLayout rootView, @NonNull TextView body, @NonNull Button cta, @NonNull TextView faqText, @NonNull TextView title) {
    this.rootView = rootView;
    this.body = body;
    this.cta = cta;
    this.faqText = faqText;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FaqCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaqCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false here keeps the returned view the layout root. Callers that pass attachToParent
    // true must also supply a parent for addView.
    View root = inflater.inflate(R.layout.item_cash_unenrolled_just_cash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view that is missing. */
  @NonNull
  public static FaqCardBinding bind(@NonNull View rootView) {
    int id;
    // Each break skips to the code after the block with id still set to the missing view. The
    // check order body, cta, faqText, title decides which id the message names when several are
    // absent.
    missingId: {
      id = R.id.body;
      TextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.cta;
      Button cta = ViewBindings.findChildViewById(rootView, id);
      if (cta == null) {
        break missingId;
      }

      id = R.id.faqText;
      TextView faqText = ViewBindings.findChildViewById(rootView, id);
      if (faqText == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException instead if the root is not a LinearLayout.
      return new FaqCardBinding((LinearLayout) rootView, body, cta, faqText, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
