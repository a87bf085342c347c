/*
 * Wraps the address-selection screen so callers reach its toolbar, its button and two parallel
 * groups of address views through typed fields. Each group has a LinearLayout, a TextView and two
 * ImageViews, and the first group has one more ImageView. The inflate overloads inflate the screen
 * layout and pass it to bind, which looks up all eleven children in declaration order and stops at
 * the first that is missing. The root must be a LinearLayout, and every reference is held in a
 * final field.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.calravex.R;

/**
 * Binds the fragment_select_address layout: editEnteredAddressImageView, enteredAddressCircleImageView, enteredAddressCircleImgCheck, enteredAddressLayout, enteredAddressTextView, suggesedAddressCircleImgCheck and the rest of its views.
 */
public final class SelectAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This image and the four fields after it belong to the first group; callers use the layouts and
   * text views directly, since the holder itself keeps no state beyond these references.
   */
  @NonNull
  public final ImageView editEnteredAddressImageView;

  @NonNull
  public final ImageView enteredAddressCircleImageView;

  @NonNull
  public final ImageView enteredAddressCircleImgCheck;

  @NonNull
  public final LinearLayout enteredAddressLayout;

  @NonNull
  public final TextView enteredAddressTextView;

  /**
   * This field begins the second group, which mirrors the first without an edit image; the name is
   * used exactly as the layout id R.id.suggesedAddressCircleImgCheck.
   */
  @NonNull
  public final ImageView suggesedAddressCircleImgCheck;

  @NonNull
  public final ImageView suggestedAddressCircleImageView;

  @NonNull
  public final LinearLayout suggestedAddressLayout;

  @NonNull
  public final TextView suggestedAddressTextView;

  /**
   * This is the androidx.appcompat Toolbar, not the platform one, so a platform Toolbar with this
   * id fails the cast when it is assigned.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final Button useSelectedAddressButton;

  private SelectAddressBinding(@NonNull LinearLayout rootView, @NonNull ImageView editEnteredAddressImageView, @NonNull ImageView enteredAddressCircleImageView, @NonNull ImageView enteredAddressCircleImgCheck, @NonNull LinearLayout enteredAddressLayout, @NonNull TextView enteredAddressTextView, @NonNull ImageView suggesedAddressCircleImgCheck, @NonNull ImageView suggestedAddressCircleImageView, @NonNull LinearLayout suggestedAddressLayout, @NonNull TextView suggestedAddressTextView, @NonNull Toolbar toolbar, @NonNull Button useSelectedAddressButton) {
    this.rootView = rootView;
    this.editEnteredAddressImageView = editEnteredAddressImageView;
    this.enteredAddressCircleImageView = enteredAddressCircleImageView;
    this.enteredAddressCircleImgCheck = enteredAddressCircleImgCheck;
    this.enteredAddressLayout = enteredAddressLayout;
    this.enteredAddressTextView = enteredAddressTextView;
    this.suggesedAddressCircleImgCheck = suggesedAddressCircleImgCheck;
    this.suggestedAddressCircleImageView = suggestedAddressCircleImageView;
    this.suggestedAddressLayout = suggestedAddressLayout;
    this.suggestedAddressTextView = suggestedAddressTextView;
    this.toolbar = toolbar;
    this.useSelectedAddressButton = useSelectedAddressButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Layout params come from parent when one is given, but the inflater never attaches; with
    // attachToParent true the parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.fragment_select_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view that is missing. */
  @NonNull
  public static SelectAddressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Eleven lookups follow, each setting id first. For example, if the toolbar is absent but
      // the nine views before it are found, the break leaves id as R.id.toolbar, the message names
      // it, and useSelectedAddressButton is never looked up.
      id = R.id.editEnteredAddressImageView;
      ImageView editEnteredAddressImageView = ViewBindings.findChildViewById(rootView, id);
      if (editEnteredAddressImageView == null) {
        break missingId;
      }

      id = R.id.enteredAddressCircleImageView;
      ImageView enteredAddressCircleImageView = ViewBindings.findChildViewById(rootView, id);
      if (enteredAddressCircleImageView == null) {
        break missingId;
      }

      id = R.id.enteredAddressCircleImgCheck;
      ImageView enteredAddressCircleImgCheck = ViewBindings.findChildViewById(rootView, id);
      if (enteredAddressCircleImgCheck == null) {
        break missingId;
      }

      id = R.id.enteredAddressLayout;
      LinearLayout enteredAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (enteredAddressLayout == null) {
        break missingId;
      }

      id = R.id.enteredAddressTextView;
      TextView enteredAddressTextView = ViewBindings.findChildViewById(rootView, id);
      if (enteredAddressTextView == null) {
        break missingId;
      }

      // From here the lookups cover the second group, in the same order as the fields are
      // declared.
      id = R.id.suggesedAddressCircleImgCheck;
      ImageView suggesedAddressCircleImgCheck = ViewBindings.findChildViewById(rootView, id);
      if (suggesedAddressCircleImgCheck == null) {
        break missingId;
      }

      id = R.id.suggestedAddressCircleImageView;
      ImageView suggestedAddressCircleImageView = ViewBindings.findChildViewById(rootView, id);
      if (suggestedAddressCircleImageView == null) {
        break missingId;
      }

      id = R.id.suggestedAddressLayout;
      LinearLayout suggestedAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (suggestedAddressLayout == null) {
        break missingId;
      }

      id = R.id.suggestedAddressTextView;
      TextView suggestedAddressTextView = ViewBindings.findChildViewById(rootView, id);
      if (suggestedAddressTextView == null) {
        break missingId;
      }

      // Each found view is assigned to a typed local, so a view whose class does not match the
      // declared type throws ClassCastException at that assignment rather than the missing-view
      // message.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // This is the last lookup, so reaching the constructor means all eleven children were found.
      id = R.id.useSelectedAddressButton;
      Button useSelectedAddressButton = ViewBindings.findChildViewById(rootView, id);
      if (useSelectedAddressButton == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a root of another type throws ClassCastException only
      // after all eleven lookups succeed.
      return new SelectAddressBinding((LinearLayout) rootView, editEnteredAddressImageView, enteredAddressCircleImageView, enteredAddressCircleImgCheck, enteredAddressLayout, enteredAddressTextView, suggesedAddressCircleImgCheck, suggestedAddressCircleImageView, suggestedAddressLayout, suggestedAddressTextView, toolbar, useSelectedAddressButton);
    }
    // id still holds the one lookup that failed, so the message names exactly one view even when
    // several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
