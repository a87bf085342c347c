/*
 * Binds the fragment_welvonex_selectaddress layout, whose root must be a RelativeLayout, to
 * fifteen required child views. The children cover the app bar, a scroll view, an entered and a
 * suggested address row each with its own image views, layout, text and clickable row, and a
 * confirm button. inflate builds the tree and passes its root to bind. bind looks up each child by
 * ID and either returns the binding or throws a NullPointerException naming the first missing ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Every child field is non-null in any instance, because bind throws rather than construct one
 * with a missing view.
 */
public final class WelvoNexAddressBinding implements ViewBinding {
  /**
   * The root is the inflated layout's top view, cast to RelativeLayout in bind.
   */
  private final RelativeLayout rootView;

  public final AppBarLayout appBarLayout;

  public final ImageView enteredAddressCircleImageView;

  public final ImageView editEnteredAddressImageView;

  public final ImageView enteredAddressCircleImgCheck;

  public final LinearLayout enteredAddressLayout;

  public final RelativeLayout enteredAddressRadioButton;

  public final TextView enteredAddressTextView;

  public final NestedScrollView nestedScrollView;

  /**
   * The field and its ID are both spelled suggesedAddressCircleImgCheck, so a lookup must use that
   * exact spelling.
   */
  public final ImageView suggesedAddressCircleImgCheck;

  public final ImageView suggestedAddressCircleImageView;

  public final LinearLayout suggestedAddressLayout;

  public final RelativeLayout suggestedAddressRadioButton;

  public final TextView suggestedAddressTextView;

  public final Toolbar toolbar;

  public final Button useSelectedAddressButton;

  /**
   * Several parameters share a type, such as the four ImageViews and the two LinearLayouts. A swap
   * at the call in bind would still compile but bind the wrong views.
   */
  private WelvoNexAddressBinding(RelativeLayout rootView, AppBarLayout appBarLayout,
      ImageView enteredAddressCircleImageView, ImageView editEnteredAddressImageView,
      ImageView enteredAddressCircleImgCheck, LinearLayout enteredAddressLayout,
      RelativeLayout enteredAddressRadioButton, TextView enteredAddressTextView,
      NestedScrollView nestedScrollView, ImageView suggesedAddressCircleImgCheck,
      ImageView suggestedAddressCircleImageView, LinearLayout suggestedAddressLayout,
      RelativeLayout suggestedAddressRadioButton, TextView suggestedAddressTextView, Toolbar toolbar,
      Button useSelectedAddressButton) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.enteredAddressCircleImageView = enteredAddressCircleImageView;
    this.editEnteredAddressImageView = editEnteredAddressImageView;
    this.enteredAddressCircleImgCheck = enteredAddressCircleImgCheck;
    this.enteredAddressLayout = enteredAddressLayout;
    this.enteredAddressRadioButton = enteredAddressRadioButton;
    this.enteredAddressTextView = enteredAddressTextView;
    this.nestedScrollView = nestedScrollView;
    this.suggesedAddressCircleImgCheck = suggesedAddressCircleImgCheck;
    this.suggestedAddressCircleImageView = suggestedAddressCircleImageView;
    this.suggestedAddressLayout = suggestedAddressLayout;
    this.suggestedAddressRadioButton = suggestedAddressRadioButton;
    this.suggestedAddressTextView = suggestedAddressTextView;
    this.toolbar = toolbar;
    this.useSelectedAddressButton = useSelectedAddressButton;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * When attachToParent is true, parent must be non-null, since it receives the inflated root.
   */
  public static WelvoNexAddressBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating unattached gives the root layout params from parent while keeping the returned
    // view as the layout's own root, which bind needs to cast.
    View root = inflater.inflate(R.layout.fragment_welvonex_selectaddress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A root that is not a RelativeLayout passes every lookup but fails the cast when the binding is
   * built.
   */
  public static WelvoNexAddressBinding bind(View rootView) {
    int id;
    missingId: {
      // id is updated before each lookup, so the throw after this block names the first view not
      // found in this order.
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      // These lookups run editEnteredAddressImageView before enteredAddressCircleImageView, but
      // the constructor takes them in the opposite order. The call below reorders them by
      // position, so both places need care when edited.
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

      id = R.id.enteredAddressRadioButton;
      RelativeLayout enteredAddressRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (enteredAddressRadioButton == null) {
        break missingId;
      }

      id = R.id.enteredAddressTextView;
      TextView enteredAddressTextView = ViewBindings.findChildViewById(rootView, id);
      if (enteredAddressTextView == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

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

      id = R.id.suggestedAddressRadioButton;
      RelativeLayout suggestedAddressRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (suggestedAddressRadioButton == null) {
        break missingId;
      }

      id = R.id.suggestedAddressTextView;
      TextView suggestedAddressTextView = ViewBindings.findChildViewById(rootView, id);
      if (suggestedAddressTextView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // This is the appcompat Toolbar, so a toolbar of an unrelated class under this ID fails the
      // implicit cast on this assignment.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.useSelectedAddressButton;
      Button useSelectedAddressButton = ViewBindings.findChildViewById(rootView, id);
      if (useSelectedAddressButton == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, not the lookup order above.
      return new WelvoNexAddressBinding((RelativeLayout) rootView, appBarLayout,
          enteredAddressCircleImageView, editEnteredAddressImageView, enteredAddressCircleImgCheck,
          enteredAddressLayout, enteredAddressRadioButton, enteredAddressTextView, nestedScrollView,
          suggesedAddressCircleImgCheck, suggestedAddressCircleImageView, suggestedAddressLayout,
          suggestedAddressRadioButton, suggestedAddressTextView, toolbar, useSelectedAddressButton);
    }
    // The resource name turns the numeric ID into a readable package:type/entry string for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
