/*
 * Holds typed references to four child views of the two-factor introduction screen plus its
 * LinearLayout root. inflate builds the layout and passes it to bind, which resolves each view by
 * id and throws if any is missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.calravex.cashbase.analytics.view.button.TrackButton;
import com.calravex.cashbase.view.customview.CashToolbar;

public final class TwoFactorIntroBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TrackButton enableTwoFAButton;

  @NonNull
  public final ImageView heroImageView;

  @NonNull
  public final CashToolbar toolbar;

  @NonNull
  public final TextView twoFAIntroTextView;

  private TwoFactorIntroBinding(@NonNull LinearLayout rootView,
      @NonNull TrackButton enableTwoFAButton, @NonNull ImageView heroImageView,
      @NonNull CashToolbar toolbar, @NonNull TextView twoFAIntroTextView) {
    this.rootView = rootView;
    this.enableTwoFAButton = enableTwoFAButton;
    this.heroImageView = heroImageView;
    this.toolbar = toolbar;
    this.twoFAIntroTextView = twoFAIntroTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoFactorIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the root, not the parent, is returned. With attachToParent
    // true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_twofactor_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoFactorIntroBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block and is reported.
    int id;
    missingId: {
      id = R.id.enableTwoFAButton;
      // A TrackButton or a subclass must sit under this id; another button class fails the
      // implicit cast with ClassCastException.
      TrackButton enableTwoFAButton = ViewBindings.findChildViewById(rootView, id);
      if (enableTwoFAButton == null) {
        break missingId;
      }

      // The layout id hero2faImageView fills the field heroImageView, so renaming either one must
      // keep this pairing.
      id = R.id.hero2faImageView;
      ImageView heroImageView = ViewBindings.findChildViewById(rootView, id);
      if (heroImageView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CashToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.twoFAIntroTextView;
      TextView twoFAIntroTextView = ViewBindings.findChildViewById(rootView, id);
      if (twoFAIntroTextView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every child is found, so the layout's root
      // must be of that class.
      return new TwoFactorIntroBinding((LinearLayout) rootView, enableTwoFAButton, heroImageView,
          toolbar, twoFAIntroTextView);
    }
    // The message names the first absent id in lookup order. Example: toolbar, when the button and
    // image were found but the toolbar was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
