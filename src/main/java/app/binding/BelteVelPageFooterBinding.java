/*
 * Connects the view_plus_landing_page_footer layout to typed fields. inflate builds the view tree
 * and hands it to bind, which looks up three TextViews and a Button under the root and stores
 * them, with the root, in a new instance whose fields are all final. bind can also be called
 * directly on a view tree that already exists. If any child is missing, bind throws before an
 * instance is made, so every public field of a returned binding is non-null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;

public final class BelteVelPageFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView footer;

  @NonNull
  public final TextView footerOrderConsentDisclaimer;

  @NonNull
  public final TextView header;

  @NonNull
  public final Button landingPageCta;

  private BelteVelPageFooterBinding(@NonNull ConstraintLayout rootView, @NonNull TextView footer,
      @NonNull TextView footerOrderConsentDisclaimer, @NonNull TextView header,
      @NonNull Button landingPageCta) {
    this.rootView = rootView;
    this.footer = footer;
    this.footerOrderConsentDisclaimer = footerOrderConsentDisclaimer;
    this.header = header;
    this.landingPageCta = landingPageCta;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BelteVelPageFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets the inflater use parent to build the root's
    // layout params; the attach happens as a separate step below, so bind always receives the
    // inflated root itself.
    View root = inflater.inflate(R.layout.view_plus_landing_page_footer, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BelteVelPageFooterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: if footer is found but footerOrderConsentDisclaimer is not, id holds
    // R.id.footerOrderConsentDisclaimer at the break, the header and landingPageCta lookups never
    // run, and the message names footerOrderConsentDisclaimer.
    missingId: {
      id = R.id.footer;
      TextView footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.footerOrderConsentDisclaimer;
      TextView footerOrderConsentDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (footerOrderConsentDisclaimer == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.landingPageCta;
      Button landingPageCta = ViewBindings.findChildViewById(rootView, id);
      if (landingPageCta == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new BelteVelPageFooterBinding((ConstraintLayout) rootView, footer,
          footerOrderConsentDisclaimer, header, landingPageCta);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
