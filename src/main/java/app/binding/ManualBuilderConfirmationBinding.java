/*
 * Binds the manual-builder confirmation layout, rooted in a LinearLayout, to typed fields for its
 * text views, banner image, MessageLoadLayout, two proceed buttons and toolbar. inflate creates
 * the tree from its layout resource and passes the root to bind. bind resolves all nine children
 * by id in a fixed order and then constructs the binding. If any child is absent it stops at the
 * first one and throws a NullPointerException whose message carries that child's resource name, so
 * a binding never holds a null view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.calravex.cashbase.view.customview.CashToolbar;
import com.calravex.cashbase.view.message.MessageLoadLayout;

public final class ManualBuilderConfirmationBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; bind obtains it by casting the view it was given, so that
   * view must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView automaticDescriptionTv;

  @NonNull
  public final TextView automaticHeaderTv;

  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final TextView descriptionTv;

  @NonNull
  public final TextView headerTv;

  @NonNull
  public final MessageLoadLayout messageLoadLayout;

  @NonNull
  public final Button proceedWithAutoBtn;

  @NonNull
  public final Button proceedWithManualBtn;

  @NonNull
  public final CashToolbar toolbar;

  /**
   * Private so that only bind creates instances, after every lookup has returned a view.
   */
  private ManualBuilderConfirmationBinding(@NonNull final LinearLayout rootView,
      @NonNull final TextView automaticDescriptionTv, @NonNull final TextView automaticHeaderTv,
      @NonNull final ImageView bannerImage,
      @NonNull final TextView descriptionTv, @NonNull final TextView headerTv,
      @NonNull final MessageLoadLayout messageLoadLayout, @NonNull final Button proceedWithAutoBtn,
      @NonNull final Button proceedWithManualBtn,
      @NonNull final CashToolbar toolbar) {
    this.rootView = rootView;
    this.automaticDescriptionTv = automaticDescriptionTv;
    this.automaticHeaderTv = automaticHeaderTv;
    this.bannerImage = bannerImage;
    this.descriptionTv = descriptionTv;
    this.headerTv = headerTv;
    this.messageLoadLayout = messageLoadLayout;
    this.proceedWithAutoBtn = proceedWithAutoBtn;
    this.proceedWithManualBtn = proceedWithManualBtn;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ManualBuilderConfirmationBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The inflater does not attach, but parent still supplies layout parameters; attaching happens
    // in the next step only on request, and then parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_cb_manual_builder_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ManualBuilderConfirmationBinding bind(@NonNull final View rootView) {
    // Set before every lookup; if one returns null the break leaves id naming that view, so a
    // layout without bannerImage stops the scan at the third lookup with id equal to its resource
    // id.
    int id;
    missingId: {
      id = R.id.automaticDescriptionTv;
      final TextView automaticDescriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (automaticDescriptionTv == null) break missingId;

      id = R.id.automaticHeaderTv;
      final TextView automaticHeaderTv = ViewBindings.findChildViewById(rootView, id);
      if (automaticHeaderTv == null) break missingId;

      id = R.id.bannerImage;
      final ImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
      if (bannerImage == null) break missingId;

      id = R.id.descriptionTv;
      final TextView descriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTv == null) break missingId;

      id = R.id.headerTv;
      final TextView headerTv = ViewBindings.findChildViewById(rootView, id);
      if (headerTv == null) break missingId;

      id = R.id.messageLoadLayout;
      final MessageLoadLayout messageLoadLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageLoadLayout == null) break missingId;

      id = R.id.proceedWithAutoBtn;
      final Button proceedWithAutoBtn = ViewBindings.findChildViewById(rootView, id);
      if (proceedWithAutoBtn == null) break missingId;

      id = R.id.proceedWithManualBtn;
      final Button proceedWithManualBtn = ViewBindings.findChildViewById(rootView, id);
      if (proceedWithManualBtn == null) break missingId;

      id = R.id.toolbar;
      final CashToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) break missingId;

      // Reached only when all nine lookups found a view; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ManualBuilderConfirmationBinding((LinearLayout) rootView, automaticDescriptionTv, automaticHeaderTv, bannerImage, descriptionTv, headerTv, messageLoadLayout, proceedWithAutoBtn, proceedWithManualBtn, toolbar);
    }
    // Converts the numeric id into a readable resource name for the message.
    final NullPointerException missingIdError = new NullPointerException("Missing required view with ID: "
        .concat(rootView.getResources().getResourceName(id)));
    throw missingIdError;
  }
}
