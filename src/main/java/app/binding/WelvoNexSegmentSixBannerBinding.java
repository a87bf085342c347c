/*
 * Holds typed references to the thirteen views of the welvo_nex_segment_six_banner layout under
 * its LinearLayout root. inflate builds the layout with an optional parent and passes the root to
 * bind, which looks up every ID in the order of the fields and returns a fully populated binding
 * or throws naming the first ID it could not find. Only the three-argument inflate is offered
 * here, so callers must always state parent and attachToParent.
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
 * Binding of welvo_nex_segment_six_banner: the enroll-later banner with its header, bullets, legal
 * lines and enroll buttons.
 */
public final class WelvoNexSegmentSixBannerBinding implements ViewBinding {
  /**
   * Private; getRoot returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bulletContainer;

  @NonNull
  public final TextView bulletOneTv;

  @NonNull
  public final TextView bulletThreeTv;

  @NonNull
  public final TextView bulletTwoTv;

  @NonNull
  public final LinearLayout disclaimerContainer;

  @NonNull
  public final Button enrollButton;

  @NonNull
  public final Button enrollLaterButton;

  @NonNull
  public final TextView header;

  @NonNull
  public final TextView legalFourTv;

  @NonNull
  public final TextView legalOneTv;

  @NonNull
  public final TextView legalThreeTv;

  @NonNull
  public final TextView legalTwoTv;

  @NonNull
  public final TextView subtitle;

  /**
   * Parameters follow alphabetical ID order, not on-screen order: bulletThreeTv comes before
   * bulletTwoTv and legalFourTv before legalOneTv, so the positional call in bind must match this
   * list exactly.
   */
  private WelvoNexSegmentSixBannerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bulletContainer,
      @NonNull TextView bulletOneTv,
      @NonNull TextView bulletThreeTv,
      @NonNull TextView bulletTwoTv,
      @NonNull LinearLayout disclaimerContainer,
      @NonNull Button enrollButton,
      @NonNull Button enrollLaterButton,
      @NonNull TextView header,
      @NonNull TextView legalFourTv,
      @NonNull TextView legalOneTv,
      @NonNull TextView legalThreeTv,
      @NonNull TextView legalTwoTv,
      @NonNull TextView subtitle) {
    this.rootView = rootView;
    this.bulletContainer = bulletContainer;
    this.bulletOneTv = bulletOneTv;
    this.bulletThreeTv = bulletThreeTv;
    this.bulletTwoTv = bulletTwoTv;
    this.disclaimerContainer = disclaimerContainer;
    this.enrollButton = enrollButton;
    this.enrollLaterButton = enrollLaterButton;
    this.header = header;
    this.legalFourTv = legalFourTv;
    this.legalOneTv = legalOneTv;
    this.legalThreeTv = legalThreeTv;
    this.legalTwoTv = legalTwoTv;
    this.subtitle = subtitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WelvoNexSegmentSixBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the banner's own root, which bind casts to
    // LinearLayout; a non-null parent still supplies its layout params.
    View root = inflater.inflate(R.layout.welvo_nex_segment_six_banner, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent; the root is added as the parent's last
      // child.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WelvoNexSegmentSixBannerBinding bind(@NonNull View rootView) {
    int id;
    // A break from any lookup leaves id at the view that failed and jumps past the return to the
    // throw, so views are checked in this exact order and later ones are never looked up.
    missingId: {
      id = R.id.bulletContainer;
      // Lookups search beneath rootView through its children; a root that is not a ViewGroup
      // returns null here and is reported as a missing bulletContainer.
      LinearLayout bulletContainer = ViewBindings.findChildViewById(rootView, id);
      if (bulletContainer == null) {
        break missingId;
      }

      id = R.id.bulletOneTv;
      // A view with this ID but a different class fails the generic assignment with
      // ClassCastException rather than the missing-view exception.
      TextView bulletOneTv = ViewBindings.findChildViewById(rootView, id);
      if (bulletOneTv == null) {
        break missingId;
      }

      id = R.id.bulletThreeTv;
      TextView bulletThreeTv = ViewBindings.findChildViewById(rootView, id);
      if (bulletThreeTv == null) {
        break missingId;
      }

      id = R.id.bulletTwoTv;
      TextView bulletTwoTv = ViewBindings.findChildViewById(rootView, id);
      if (bulletTwoTv == null) {
        break missingId;
      }

      id = R.id.disclaimerContainer;
      LinearLayout disclaimerContainer = ViewBindings.findChildViewById(rootView, id);
      if (disclaimerContainer == null) {
        break missingId;
      }

      id = R.id.enrollButton;
      Button enrollButton = ViewBindings.findChildViewById(rootView, id);
      if (enrollButton == null) {
        break missingId;
      }

      id = R.id.enrollLaterButton;
      Button enrollLaterButton = ViewBindings.findChildViewById(rootView, id);
      if (enrollLaterButton == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.legalFourTv;
      TextView legalFourTv = ViewBindings.findChildViewById(rootView, id);
      if (legalFourTv == null) {
        break missingId;
      }

      id = R.id.legalOneTv;
      TextView legalOneTv = ViewBindings.findChildViewById(rootView, id);
      if (legalOneTv == null) {
        break missingId;
      }

      id = R.id.legalThreeTv;
      TextView legalThreeTv = ViewBindings.findChildViewById(rootView, id);
      if (legalThreeTv == null) {
        break missingId;
      }

      id = R.id.legalTwoTv;
      TextView legalTwoTv = ViewBindings.findChildViewById(rootView, id);
      if (legalTwoTv == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new WelvoNexSegmentSixBannerBinding((LinearLayout) rootView, bulletContainer, bulletOneTv, bulletThreeTv, bulletTwoTv, disclaimerContainer, enrollButton, enrollLaterButton, header, legalFourTv, legalOneTv, legalThreeTv, legalTwoTv, subtitle);
    }
    // Example: with the first eleven views present and legalTwoTv absent, id holds R.id.legalTwoTv
    // and the exception message ends in that ID's resource name; subtitle is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
