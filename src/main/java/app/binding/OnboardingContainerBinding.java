/*
 * Holds typed references to the views of the onboarding container, whose root is a FrameLayout.
 * These include four gesture rows of icon, title and subtitle, a screen title and subtitle, a
 * start button and its card, a barrier, and six guidelines. There is no inflate or bind, so the
 * single public constructor stores exactly what the caller passes. getRoot returns the frame.
 */
package app.binding;

import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

/**
 * Binds the container of the onboarding screen. The caller looks the views up itself and hands
 * them in; the gesture text container and the guidelines may be absent, so they may be null.
 */
public final class OnboardingContainerBinding implements ViewBinding {
  /**
   * Public here, unlike the private root fields of the inflating bindings, so callers can reach
   * the frame directly as well as through getRoot.
   */
  @NonNull
  public final FrameLayout rootView;

  /**
   * The back, forward, move and pause gestures each have the same trio of icon, title and subtitle
   * fields. A new gesture needs all three in the fields, the constructor parameters and the
   * assignments.
   */
  @NonNull
  public final AppCompatImageView backGestureIconView;

  @NonNull
  public final AppCompatTextView backGestureSubTitle;

  @NonNull
  public final AppCompatTextView backGestureTitle;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final AppCompatImageView forwardGestureIconView;

  @NonNull
  public final AppCompatTextView forwardGestureSubTitle;

  @NonNull
  public final AppCompatTextView forwardGestureTitle;

  /**
   * Callers must null-check this field and the six Guideline fields after it before using them.
   */
  @Nullable
  public final LinearLayoutCompat gesturesTextContainer;

  @Nullable
  public final Guideline guidelineButtonTop;

  @Nullable
  public final Guideline guidelineEnd;

  @Nullable
  public final Guideline guidelineGestureIconEnd;

  @Nullable
  public final Guideline guidelineGesturesTextBottom;

  @Nullable
  public final Guideline guidelineGesturesTextTop;

  @Nullable
  public final Guideline guidelineStart;

  @NonNull
  public final AppCompatImageView moveGestureIconView;

  @NonNull
  public final AppCompatTextView moveGestureSubTitle;

  @NonNull
  public final AppCompatTextView moveGestureTitle;

  @NonNull
  public final AppCompatImageView pauseGestureIconView;

  @NonNull
  public final AppCompatTextView pauseGestureSubTitle;

  @NonNull
  public final AppCompatTextView pauseGestureTitle;

  @NonNull
  public final AppCompatButton startBtn;

  @NonNull
  public final CardView startBtnContainer;

  @NonNull
  public final AppCompatTextView subTitle;

  @NonNull
  public final AppCompatTextView title;

  public OnboardingContainerBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView backGestureIconView,
      @NonNull AppCompatTextView backGestureSubTitle,
      @NonNull AppCompatTextView backGestureTitle,
      @NonNull Barrier barrier,
      @NonNull AppCompatImageView forwardGestureIconView,
      @NonNull AppCompatTextView forwardGestureSubTitle,
      @NonNull AppCompatTextView forwardGestureTitle,
      @Nullable LinearLayoutCompat gesturesTextContainer,
      @Nullable Guideline guidelineButtonTop,
      @Nullable Guideline guidelineEnd,
      @Nullable Guideline guidelineGestureIconEnd,
      @Nullable Guideline guidelineGesturesTextBottom,
      @Nullable Guideline guidelineGesturesTextTop,
      @Nullable Guideline guidelineStart,
      @NonNull AppCompatImageView moveGestureIconView,
      @NonNull AppCompatTextView moveGestureSubTitle,
      @NonNull AppCompatTextView moveGestureTitle,
      @NonNull AppCompatImageView pauseGestureIconView,
      @NonNull AppCompatTextView pauseGestureSubTitle,
      @NonNull AppCompatTextView pauseGestureTitle,
      @NonNull AppCompatButton startBtn,
      @NonNull CardView startBtnContainer,
      @NonNull AppCompatTextView subTitle,
      @NonNull AppCompatTextView title) {
    // Assignments mirror the parameter list one to one. Each parameter added above needs a
    // matching line here, or the final field stays unassigned and the class does not compile.
    this.rootView = rootView;
    this.backGestureIconView = backGestureIconView;
    this.backGestureSubTitle = backGestureSubTitle;
    this.backGestureTitle = backGestureTitle;
    this.barrier = barrier;
    this.forwardGestureIconView = forwardGestureIconView;
    this.forwardGestureSubTitle = forwardGestureSubTitle;
    this.forwardGestureTitle = forwardGestureTitle;
    this.gesturesTextContainer = gesturesTextContainer;
    this.guidelineButtonTop = guidelineButtonTop;
    this.guidelineEnd = guidelineEnd;
    this.guidelineGestureIconEnd = guidelineGestureIconEnd;
    this.guidelineGesturesTextBottom = guidelineGesturesTextBottom;
    this.guidelineGesturesTextTop = guidelineGesturesTextTop;
    this.guidelineStart = guidelineStart;
    this.moveGestureIconView = moveGestureIconView;
    this.moveGestureSubTitle = moveGestureSubTitle;
    this.moveGestureTitle = moveGestureTitle;
    this.pauseGestureIconView = pauseGestureIconView;
    this.pauseGestureSubTitle = pauseGestureSubTitle;
    this.pauseGestureTitle = pauseGestureTitle;
    this.startBtn = startBtn;
    this.startBtnContainer = startBtnContainer;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
