/*
 * Holds typed references to the views of a credit score simulator screen whose root is a
 * ConstraintLayout, so callers can reach each child without their own lookups. The static bind
 * method is the only way to get an instance. It looks up ten child ids in a fixed order and stops
 * at the first one that is absent. It then either builds the binding with every field set, or
 * throws a NullPointerException that names the missing id.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.calravex.ui.views.NotificationView;

public final class CreditScoreSimulatorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field is filled from the view with id currentScoreLabelTextView, not from an id that
   * matches the field name. A change to that id in the layout must be matched in bind.
   */
  @NonNull
  public final TextView currentScoreDateText;

  @NonNull
  public final TextView currentScoreText;

  @NonNull
  public final NotificationView errorNotificationView;

  @NonNull
  public final Button resetButton;

  /**
   * This is the RelativeLayout with id simulateButtonLayout, not a Button widget. Only
   * RelativeLayout and View methods are available on it.
   */
  @NonNull
  public final RelativeLayout simulateButton;

  @NonNull
  public final TextView simulateText;

  @NonNull
  public final TextView simulatedLabelTextView;

  @NonNull
  public final TextView simulatedScoreText;

  @NonNull
  public final ImageView threeDotsImageView;

  @NonNull
  public final ImageView tuLogoHeader;

  /**
   * The constructor is private, so instances come only from bind. By the time it runs, bind has
   * checked every child argument for null.
   */
  private CreditScoreSimulatorBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView currentScoreDateText, @NonNull TextView currentScoreText,
      @NonNull NotificationView errorNotificationView, @NonNull Button resetButton,
      @NonNull RelativeLayout simulateButton, @NonNull TextView simulateText,
      @NonNull TextView simulatedLabelTextView, @NonNull TextView simulatedScoreText,
      @NonNull ImageView threeDotsImageView, @NonNull ImageView tuLogoHeader) {
    this.rootView = rootView;
    this.currentScoreDateText = currentScoreDateText;
    this.currentScoreText = currentScoreText;
    this.errorNotificationView = errorNotificationView;
    this.resetButton = resetButton;
    this.simulateButton = simulateButton;
    this.simulateText = simulateText;
    this.simulatedLabelTextView = simulatedLabelTextView;
    this.simulatedScoreText = simulatedScoreText;
    this.threeDotsImageView = threeDotsImageView;
    this.tuLogoHeader = tuLogoHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Each lookup stores its id in id before it searches. When a view is absent, the break leaves id
   * holding exactly the failing id. For example, if both resetButton and simulateText are missing,
   * resetButton is checked first, so the exception names resetButton.
   */
  @NonNull
  public static CreditScoreSimulatorBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.currentScoreLabelTextView;
      TextView currentScoreDateText = ViewBindings.findChildViewById(rootView, id);
      if (currentScoreDateText == null) {
        break missingId;
      }

      id = R.id.currentScoreTextView;
      TextView currentScoreText = ViewBindings.findChildViewById(rootView, id);
      if (currentScoreText == null) {
        break missingId;
      }

      id = R.id.errorNotificationView;
      NotificationView errorNotificationView = ViewBindings.findChildViewById(rootView, id);
      if (errorNotificationView == null) {
        break missingId;
      }

      id = R.id.resetButton;
      Button resetButton = ViewBindings.findChildViewById(rootView, id);
      if (resetButton == null) {
        break missingId;
      }

      id = R.id.simulateButtonLayout;
      RelativeLayout simulateButton = ViewBindings.findChildViewById(rootView, id);
      if (simulateButton == null) {
        break missingId;
      }

      id = R.id.simulateText;
      TextView simulateText = ViewBindings.findChildViewById(rootView, id);
      if (simulateText == null) {
        break missingId;
      }

      id = R.id.simulatedLabelTextView;
      TextView simulatedLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (simulatedLabelTextView == null) {
        break missingId;
      }

      id = R.id.simulatedScoreTextView;
      TextView simulatedScoreText = ViewBindings.findChildViewById(rootView, id);
      if (simulatedScoreText == null) {
        break missingId;
      }

      id = R.id.threeDotsImageView;
      ImageView threeDotsImageView = ViewBindings.findChildViewById(rootView, id);
      if (threeDotsImageView == null) {
        break missingId;
      }

      id = R.id.tuLogoHeader;
      ImageView tuLogoHeader = ViewBindings.findChildViewById(rootView, id);
      if (tuLogoHeader == null) {
        break missingId;
      }

      // The root is cast only after all ten lookups have succeeded. A root that is not a
      // ConstraintLayout therefore throws a ClassCastException here, not the missing-view
      // exception.
      return new CreditScoreSimulatorBinding((ConstraintLayout) rootView, currentScoreDateText,
          currentScoreText, errorNotificationView, resetButton, simulateButton,
          simulateText, simulatedLabelTextView, simulatedScoreText, threeDotsImageView,
          tuLogoHeader);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // shows a readable id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
