/*
 * Binds a two-text info row under a constraint root, holding a header and a content text view.
 * inflate builds the row from its layout, and bind finds the children by id. bind throws a
 * NullPointerException naming the first id it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;

public final class LayoutCreditCardInfoRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView infoContent;

  @NonNull
  public final TextView infoHeader;

  private LayoutCreditCardInfoRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView infoContent, @NonNull TextView infoHeader) {
    this.rootView = rootView;
    this.infoContent = infoContent;
    this.infoHeader = infoHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCreditCardInfoRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets inflation build layout parameters for it, while false keeps the view
    // detached until it is added below. A null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.layout_credit_card_info_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCreditCardInfoRowBinding bind(@NonNull View rootView) {
    int id;
    // Content is checked before header, so when both are absent the error names the content id.
    missingId: {
      id = R.id.infoContent;
      TextView infoContent = ViewBindings.findChildViewById(rootView, id);
      if (infoContent == null) {
        break missingId;
      }

      id = R.id.infoHeader;
      TextView infoHeader = ViewBindings.findChildViewById(rootView, id);
      if (infoHeader == null) {
        break missingId;
      }

      return new LayoutCreditCardInfoRowBinding((ConstraintLayout) rootView, infoContent,
          infoHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
