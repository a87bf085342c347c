/*
 * Maps the potential grade layout, whose root is a LinearLayout, to seventeen typed child views
 * covering three factors: age, inquiries and usage. Each factor has a current grade image and, on
 * the potential side, a grade-change container, a grade image and one or more text and tooltip
 * views. bind is the sole entry point, so the caller must already hold the inflated tree. It
 * checks every ID in a fixed order and throws a NullPointerException naming the first one it
 * cannot find, and only then casts the root.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;

public final class PotentialGradeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  /**
   * The current side holds just one grade image per factor; all text, tooltip and change views
   * belong to the potential side.
   */
  @NonNull
  public final ImageView currentAgeGradeImage;

  @NonNull
  public final ImageView currentInquiriesGradeImage;

  @NonNull
  public final ImageView currentUsageGradeImage;

  /**
   * For age and inquiries the potential side has four views each: a change container, a grade
   * image, one text and one tooltip image.
   */
  @NonNull
  public final LinearLayout potentialAgeGradeChange;

  @NonNull
  public final ImageView potentialAgeGradeImage;

  @NonNull
  public final TextView potentialAgeText;

  @NonNull
  public final ImageView potentialAgeTooltipImage;

  @NonNull
  public final LinearLayout potentialInquiriesGradeChange;

  @NonNull
  public final ImageView potentialInquiriesGradeImage;

  @NonNull
  public final ImageView potentialInquiriesTooltipImage;

  @NonNull
  public final TextView potentialInquiriesValueText;

  /**
   * Usage has two text and tooltip pairs, one for a limit and one for a value, so it holds six
   * fields against four for each other factor.
   */
  @NonNull
  public final LinearLayout potentialUsageGradeChange;

  @NonNull
  public final ImageView potentialUsageGradeImage;

  @NonNull
  public final TextView potentialUsageLimitText;

  @NonNull
  public final ImageView potentialUsageLimitTooltipImage;

  @NonNull
  public final TextView potentialUsageValueText;

  @NonNull
  public final ImageView potentialUsageValueTooltipImage;

  private PotentialGradeBinding(@NonNull LinearLayout rootLayout,
      @NonNull ImageView currentAgeGradeImage, @NonNull ImageView currentInquiriesGradeImage,
      @NonNull ImageView currentUsageGradeImage, @NonNull LinearLayout potentialAgeGradeChange,
      @NonNull ImageView potentialAgeGradeImage, @NonNull TextView potentialAgeText,
      @NonNull ImageView potentialAgeTooltipImage,
      @NonNull LinearLayout potentialInquiriesGradeChange,
      @NonNull ImageView potentialInquiriesGradeImage,
      @NonNull ImageView potentialInquiriesTooltipImage,
      @NonNull TextView potentialInquiriesValueText,
      @NonNull LinearLayout potentialUsageGradeChange,
      @NonNull ImageView potentialUsageGradeImage, @NonNull TextView potentialUsageLimitText,
      @NonNull ImageView potentialUsageLimitTooltipImage,
      @NonNull TextView potentialUsageValueText,
      @NonNull ImageView potentialUsageValueTooltipImage) {
    this.rootLayout = rootLayout;
    this.currentAgeGradeImage = currentAgeGradeImage;
    this.currentInquiriesGradeImage = currentInquiriesGradeImage;
    this.currentUsageGradeImage = currentUsageGradeImage;
    this.potentialAgeGradeChange = potentialAgeGradeChange;
    this.potentialAgeGradeImage = potentialAgeGradeImage;
    this.potentialAgeText = potentialAgeText;
    this.potentialAgeTooltipImage = potentialAgeTooltipImage;
    this.potentialInquiriesGradeChange = potentialInquiriesGradeChange;
    this.potentialInquiriesGradeImage = potentialInquiriesGradeImage;
    this.potentialInquiriesTooltipImage = potentialInquiriesTooltipImage;
    this.potentialInquiriesValueText = potentialInquiriesValueText;
    this.potentialUsageGradeChange = potentialUsageGradeChange;
    this.potentialUsageGradeImage = potentialUsageGradeImage;
    this.potentialUsageLimitText = potentialUsageLimitText;
    this.potentialUsageLimitTooltipImage = potentialUsageLimitTooltipImage;
    this.potentialUsageValueText = potentialUsageValueText;
    this.potentialUsageValueTooltipImage = potentialUsageValueTooltipImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  /**
   * The sole entry point: the caller must already hold an inflated tree whose root is a
   * LinearLayout.
   */
  @NonNull
  public static PotentialGradeBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID being tried. For example, if only potentialUsageLimitTextView were
    // absent, thirteen lookups succeed, the fourteenth returns null, id stays at
    // R.id.potentialUsageLimitTextView and the exception names it; the last three IDs are never
    // tried.
    missingId: {
      // Field names shorten the resource IDs, so currentCreditAgeGradeImageView feeds
      // currentAgeGradeImage; match the layout by ID name, not by field name.
      id = R.id.currentCreditAgeGradeImageView;
      ImageView currentAgeGradeImage = ViewBindings.findChildViewById(rootView, id);
      if (currentAgeGradeImage == null) {
        break missingId;
      }

      id = R.id.currentCreditInquiriesGradeImageView;
      ImageView currentInquiriesGradeImage = ViewBindings.findChildViewById(rootView, id);
      if (currentInquiriesGradeImage == null) {
        break missingId;
      }

      id = R.id.currentCreditUsageGradeImageView;
      ImageView currentUsageGradeImage = ViewBindings.findChildViewById(rootView, id);
      if (currentUsageGradeImage == null) {
        break missingId;
      }

      id = R.id.potentialCreditAgeGradeChangeLayout;
      LinearLayout potentialAgeGradeChange = ViewBindings.findChildViewById(rootView, id);
      if (potentialAgeGradeChange == null) {
        break missingId;
      }

      id = R.id.potentialCreditAgeGradeImageView;
      ImageView potentialAgeGradeImage = ViewBindings.findChildViewById(rootView, id);
      if (potentialAgeGradeImage == null) {
        break missingId;
      }

      id = R.id.potentialCreditAgeTextView;
      TextView potentialAgeText = ViewBindings.findChildViewById(rootView, id);
      if (potentialAgeText == null) {
        break missingId;
      }

      id = R.id.potentialCreditAgeTooltipImageView;
      ImageView potentialAgeTooltipImage = ViewBindings.findChildViewById(rootView, id);
      if (potentialAgeTooltipImage == null) {
        break missingId;
      }

      id = R.id.potentialCreditInquiriesGradeChangeLayout;
      LinearLayout potentialInquiriesGradeChange = ViewBindings.findChildViewById(rootView, id);
      if (potentialInquiriesGradeChange == null) {
        break missingId;
      }

      id = R.id.potentialCreditInquiriesGradeImageView;
      ImageView potentialInquiriesGradeImage = ViewBindings.findChildViewById(rootView, id);
      if (potentialInquiriesGradeImage == null) {
        break missingId;
      }

      id = R.id.potentialCreditInquiriesTooltipImageView;
      ImageView potentialInquiriesTooltipImage = ViewBindings.findChildViewById(rootView, id);
      if (potentialInquiriesTooltipImage == null) {
        break missingId;
      }

      id = R.id.potentialCreditInquiriesValueTextView;
      TextView potentialInquiriesValueText = ViewBindings.findChildViewById(rootView, id);
      if (potentialInquiriesValueText == null) {
        break missingId;
      }

      id = R.id.potentialCreditUsageGradeChangeLayout;
      LinearLayout potentialUsageGradeChange = ViewBindings.findChildViewById(rootView, id);
      if (potentialUsageGradeChange == null) {
        break missingId;
      }

      id = R.id.potentialCreditUsageGradeImageView;
      ImageView potentialUsageGradeImage = ViewBindings.findChildViewById(rootView, id);
      if (potentialUsageGradeImage == null) {
        break missingId;
      }

      // From here on the IDs drop the Credit segment that the earlier ones carry, so the layout
      // must use exactly these names.
      id = R.id.potentialUsageLimitTextView;
      TextView potentialUsageLimitText = ViewBindings.findChildViewById(rootView, id);
      if (potentialUsageLimitText == null) {
        break missingId;
      }

      id = R.id.potentialUsageLimitTooltipImageView;
      ImageView potentialUsageLimitTooltipImage = ViewBindings.findChildViewById(rootView, id);
      if (potentialUsageLimitTooltipImage == null) {
        break missingId;
      }

      id = R.id.potentialUsageValueTextView;
      TextView potentialUsageValueText = ViewBindings.findChildViewById(rootView, id);
      if (potentialUsageValueText == null) {
        break missingId;
      }

      id = R.id.potentialUsageValueTooltipImageView;
      ImageView potentialUsageValueTooltipImage = ViewBindings.findChildViewById(rootView, id);
      if (potentialUsageValueTooltipImage == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a LinearLayout throws
      // ClassCastException, and only after all seventeen lookups have passed.
      return new PotentialGradeBinding((LinearLayout) rootView, currentAgeGradeImage,
          currentInquiriesGradeImage, currentUsageGradeImage, potentialAgeGradeChange,
          potentialAgeGradeImage, potentialAgeText, potentialAgeTooltipImage,
          potentialInquiriesGradeChange, potentialInquiriesGradeImage, potentialInquiriesTooltipImage,
          potentialInquiriesValueText, potentialUsageGradeChange, potentialUsageGradeImage,
          potentialUsageLimitText, potentialUsageLimitTooltipImage, potentialUsageValueText,
          potentialUsageValueTooltipImage);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
