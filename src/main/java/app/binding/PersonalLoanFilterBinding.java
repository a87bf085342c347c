/*
 * Binds the dialog_personal_loan_filter layout, a LinearLayout whose one required child is a
 * ComposeView that hosts Compose content inside this view-based layout. The one-argument inflate
 * is shorthand for inflating with no parent. The three-argument inflate optionally attaches the
 * result. Both end in bind, which throws if the ComposeView is missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;

public final class PersonalLoanFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ComposeView filterComposeView;

  private PersonalLoanFilterBinding(@NonNull LinearLayout rootView,
      @NonNull ComposeView filterComposeView) {
    this.rootView = rootView;
    this.filterComposeView = filterComposeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalLoanFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params for the root, so the
    // root's layout_ attributes are not applied at this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalLoanFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_personal_loan_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalLoanFilterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.filterComposeView;
      // A view with this id that is not a ComposeView fails the implicit cast with
      // ClassCastException, instead of producing the missing-view message.
      ComposeView filterComposeView = ViewBindings.findChildViewById(rootView, id);
      if (filterComposeView == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type fails here with ClassCastException.
      return new PersonalLoanFilterBinding((LinearLayout) rootView, filterComposeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
