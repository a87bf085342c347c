/*
 * Gives typed access to the views of the fragment_cash_accumulate_segment_enroll_step_banner
 * layout, whose root is a ConstraintLayout. inflate builds the view tree and hands it to bind.
 * bind looks up each required child by id in a fixed order and either passes them all to the
 * private constructor or throws, naming the first id it could not find. Callers read the public
 * final fields directly, and nothing is looked up again after construction.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.calravex.designlib.ui.CSButton;

public final class CashAccumulateEnrollBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bulletOneTv;

  @NonNull
  public final TextView bulletThreeTv;

  @NonNull
  public final TextView bulletTwoTv;

  @NonNull
  public final LinearLayout bulletsContainer;

  @NonNull
  public final CSButton claimYourAccountNowBtn;

  @NonNull
  public final NestedScrollView contentScrollView;

  @NonNull
  public final LinearLayout disclaimerContainer;

  @NonNull
  public final View divider;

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
  public final CSButton notNowBtn;

  @NonNull
  public final TextView subtitle;

  /**
   * Private, so instances come only from bind, after every argument has passed its null check.
   */
  private CashAccumulateEnrollBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bulletOneTv, @NonNull TextView bulletThreeTv,
      @NonNull TextView bulletTwoTv, @NonNull LinearLayout bulletsContainer,
      @NonNull CSButton claimYourAccountNowBtn, @NonNull NestedScrollView contentScrollView,
      @NonNull LinearLayout disclaimerContainer, @NonNull View divider, @NonNull TextView header,
      @NonNull TextView legalFourTv, @NonNull TextView legalOneTv, @NonNull TextView legalThreeTv,
      @NonNull TextView legalTwoTv, @NonNull CSButton notNowBtn, @NonNull TextView subtitle) {
    this.rootView = rootView;
    this.bulletOneTv = bulletOneTv;
    this.bulletThreeTv = bulletThreeTv;
    this.bulletTwoTv = bulletTwoTv;
    this.bulletsContainer = bulletsContainer;
    this.claimYourAccountNowBtn = claimYourAccountNowBtn;
    this.contentScrollView = contentScrollView;
    this.disclaimerContainer = disclaimerContainer;
    this.divider = divider;
    this.header = header;
    this.legalFourTv = legalFourTv;
    this.legalOneTv = legalOneTv;
    this.legalThreeTv = legalThreeTv;
    this.legalTwoTv = legalTwoTv;
    this.notNowBtn = notNowBtn;
    this.subtitle = subtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CashAccumulateEnrollBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added afterwards, because inflating with attach set to true would
    // return the parent instead of the new root that bind needs.
    View root = inflater.inflate(R.layout.fragment_cash_accumulate_segment_enroll_step_banner, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a view inflated elsewhere, as long as its tree holds every id below and its root
   * is a ConstraintLayout.
   */
  @NonNull
  public static CashAccumulateEnrollBannerBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so the throw after it can still tell which lookup
    // failed.
    int id;
    // Each step records the id, then breaks out on null; reaching the return means every lookup
    // succeeded, and the first missing view decides the message.
    missingId: {
      id = R.id.bulletOneTv;
      // findChildViewById searches the root's descendants and yields null when no view has the id;
      // its result is cast to the local's type, so a view of another class throws
      // ClassCastException here.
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

      id = R.id.bulletsContainer;
      LinearLayout bulletsContainer = ViewBindings.findChildViewById(rootView, id);
      if (bulletsContainer == null) {
        break missingId;
      }

      id = R.id.claimYourAccountNowBtn;
      CSButton claimYourAccountNowBtn = ViewBindings.findChildViewById(rootView, id);
      if (claimYourAccountNowBtn == null) {
        break missingId;
      }

      id = R.id.contentScrollView;
      NestedScrollView contentScrollView = ViewBindings.findChildViewById(rootView, id);
      if (contentScrollView == null) {
        break missingId;
      }

      id = R.id.disclaimerContainer;
      LinearLayout disclaimerContainer = ViewBindings.findChildViewById(rootView, id);
      if (disclaimerContainer == null) {
        break missingId;
      }

      id = R.id.divider;
      // Typed as plain View, so any view class carrying this id is accepted.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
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

      id = R.id.notNowBtn;
      CSButton notNowBtn = ViewBindings.findChildViewById(rootView, id);
      if (notNowBtn == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root throws ClassCastException here, after
      // all children were found.
      return new CashAccumulateEnrollBannerBinding((ConstraintLayout) rootView, bulletOneTv,
          bulletThreeTv, bulletTwoTv, bulletsContainer, claimYourAccountNowBtn, contentScrollView,
          disclaimerContainer, divider, header, legalFourTv, legalOneTv, legalThreeTv, legalTwoTv,
          notNowBtn, subtitle);
    }
    // Worked case: if header is absent, the eight earlier lookups succeed, id still holds
    // R.id.header, and the message carries its full name in package:type/entry form, ending in
    // id/header.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
