/*
 * Binds a dialog layout with a ConstraintLayout root holding a close icon, two address sections
 * that each have a label and a radio button, two buttons, and a title and body text. inflate
 * inflates unattached, adds the root to the parent only on request, then calls bind. bind looks up
 * the eleven child views in a fixed order and stops at the first absent one, throwing an exception
 * that carries that view's resource name. Only when all eleven are found does it construct the
 * binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;

public final class SuggestAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeImageView;

  /**
   * The field name differs from its layout id, constraintLayoutEnteredAddress, which bind uses for
   * the lookup.
   */
  @NonNull
  public final ConstraintLayout enteredAddressLayout;

  /**
   * Looked up under the id constraintLayoutSuggestedAddress, not the field name.
   */
  @NonNull
  public final ConstraintLayout suggestedAddressLayout;

  @NonNull
  public final Button editAddressButton;

  @NonNull
  public final TextView enteredAddressLabel;

  @NonNull
  public final RadioButton enteredAddressRadioButton;

  @NonNull
  public final TextView suggestedAddressLabel;

  @NonNull
  public final RadioButton suggestedAddressRadioButton;

  @NonNull
  public final Button useThisAddressButton;

  @NonNull
  public final TextView verifyAddressBody;

  @NonNull
  public final TextView verifyAddressTitle;

  private SuggestAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeImageView, @NonNull ConstraintLayout enteredAddressLayout,
      @NonNull ConstraintLayout suggestedAddressLayout, @NonNull Button editAddressButton,
      @NonNull TextView enteredAddressLabel, @NonNull RadioButton enteredAddressRadioButton,
      @NonNull TextView suggestedAddressLabel, @NonNull RadioButton suggestedAddressRadioButton,
      @NonNull Button useThisAddressButton, @NonNull TextView verifyAddressBody,
      @NonNull TextView verifyAddressTitle) {
    this.rootView = rootView;
    this.closeImageView = closeImageView;
    this.enteredAddressLayout = enteredAddressLayout;
    this.suggestedAddressLayout = suggestedAddressLayout;
    this.editAddressButton = editAddressButton;
    this.enteredAddressLabel = enteredAddressLabel;
    this.enteredAddressRadioButton = enteredAddressRadioButton;
    this.suggestedAddressLabel = suggestedAddressLabel;
    this.suggestedAddressRadioButton = suggestedAddressRadioButton;
    this.useThisAddressButton = useThisAddressButton;
    this.verifyAddressBody = verifyAddressBody;
    this.verifyAddressTitle = verifyAddressTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuggestAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the layout root. With attachToParent true, parent must
    // be non-null.
    View root = inflater.inflate(R.layout.dialog_suggest_addresss, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuggestAddressBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // findChildViewById searches below the root, not the root itself. If several views are
      // missing, the first one in this order is the one reported.
      id = R.id.closeImageView;
      ImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

      // Field and id names differ here, so renaming the id in the layout means changing this
      // constant, not the field.
      id = R.id.constraintLayoutEnteredAddress;
      ConstraintLayout enteredAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (enteredAddressLayout == null) {
        break missingId;
      }

      id = R.id.constraintLayoutSuggestedAddress;
      ConstraintLayout suggestedAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (suggestedAddressLayout == null) {
        break missingId;
      }

      id = R.id.editAddressButton;
      Button editAddressButton = ViewBindings.findChildViewById(rootView, id);
      if (editAddressButton == null) {
        break missingId;
      }

      id = R.id.enteredAddressLabel;
      TextView enteredAddressLabel = ViewBindings.findChildViewById(rootView, id);
      if (enteredAddressLabel == null) {
        break missingId;
      }

      // The helper's result is cast by generic inference, so a view of another type under this id
      // throws ClassCastException at this assignment instead of returning null.
      id = R.id.enteredAddressRadioButton;
      RadioButton enteredAddressRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (enteredAddressRadioButton == null) {
        break missingId;
      }

      id = R.id.suggestedAddressLabel;
      TextView suggestedAddressLabel = ViewBindings.findChildViewById(rootView, id);
      if (suggestedAddressLabel == null) {
        break missingId;
      }

      id = R.id.suggestedAddressRadioButton;
      RadioButton suggestedAddressRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (suggestedAddressRadioButton == null) {
        break missingId;
      }

      // Each step overwrites id before its lookup, which keeps the error report pointing at the
      // view that actually failed.
      id = R.id.useThisAddressButton;
      Button useThisAddressButton = ViewBindings.findChildViewById(rootView, id);
      if (useThisAddressButton == null) {
        break missingId;
      }

      id = R.id.verifyAddressBody;
      TextView verifyAddressBody = ViewBindings.findChildViewById(rootView, id);
      if (verifyAddressBody == null) {
        break missingId;
      }

      id = R.id.verifyAddressTitle;
      TextView verifyAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (verifyAddressTitle == null) {
        break missingId;
      }

      // The root is cast, so the layout root must be a ConstraintLayout.
      return new SuggestAddressBinding((ConstraintLayout) rootView, closeImageView,
          enteredAddressLayout, suggestedAddressLayout, editAddressButton, enteredAddressLabel,
          enteredAddressRadioButton, suggestedAddressLabel, suggestedAddressRadioButton,
          useThisAddressButton, verifyAddressBody, verifyAddressTitle);
    }
    // id still holds the failed lookup, and getResourceName turns it into the package:type/name
    // form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
