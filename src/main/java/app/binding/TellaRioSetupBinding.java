/*
 * Binds dialogfragment_rent_reporting_setup, a ScrollView holding an FAQ text, a get-started
 * button and a no-thanks text. Both inflate overloads end in bind, which needs all three ids and
 * otherwise throws a NullPointerException naming the first one missing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;

public final class TellaRioSetupBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView faqButton;

  @NonNull
  public final Button getStartedButton;

  @NonNull
  public final TextView noThanksButton;

  private TellaRioSetupBinding(@NonNull ScrollView rootView, @NonNull TextView faqButton,
      @NonNull Button getStartedButton, @NonNull TextView noThanksButton) {
    this.rootView = rootView;
    this.faqButton = faqButton;
    this.getStartedButton = getStartedButton;
    this.noThanksButton = noThanksButton;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static TellaRioSetupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TellaRioSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached by LayoutInflater, so root is the ScrollView; the manual attach below needs a
    // non-null parent when asked.
    View root = inflater.inflate(R.layout.dialogfragment_rent_reporting_setup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TellaRioSetupBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by name.
    int id;
    // faqButton is checked first, so if every id is missing the message names faqButton.
    missingId: {
      id = R.id.faqButton;
      TextView faqButton = ViewBindings.findChildViewById(rootView, id);
      if (faqButton == null) {
        break missingId;
      }

      id = R.id.getStartedButton;
      Button getStartedButton = ViewBindings.findChildViewById(rootView, id);
      if (getStartedButton == null) {
        break missingId;
      }

      id = R.id.noThanksButton;
      TextView noThanksButton = ViewBindings.findChildViewById(rootView, id);
      if (noThanksButton == null) {
        break missingId;
      }

      // Casting requires the layout root to be a ScrollView, otherwise ClassCastException follows
      // the successful lookups.
      return new TellaRioSetupBinding((ScrollView) rootView, faqButton, getStartedButton,
          noThanksButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
