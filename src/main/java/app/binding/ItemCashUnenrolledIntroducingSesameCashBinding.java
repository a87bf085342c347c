/*
 * Wraps the item_cash_unenrolled_introducing_sesame_cash layout: a root LinearLayout with five
 * required children, namely body, carousel, cta, title and faq. Both inflate overloads inflate the
 * layout and hand the root to bind. bind finds each child by id in that order and stops at the
 * first one that is missing.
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
import com.calravex.ui.views.CarouselView;

/**
 * Binds the item_cash_unenrolled_introducing_sesame_cash layout: body, carousel, cta, title.
 */
public final class ItemCashUnenrolledIntroducingSesameCashBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView body;

  @NonNull
  public final CarouselView carousel;

  @NonNull
  public final Button cta;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView faq;

  private ItemCashUnenrolledIntroducingSesameCashBinding(@NonNull LinearLayout rootView, @NonNull TextView body, @NonNull CarouselView carousel, @NonNull Button cta, @NonNull TextView title, @NonNull TextView faq) {
    this.rootView = rootView;
    this.body = body;
    this.carousel = carousel;
    this.cta = cta;
    this.title = title;
    this.faq = faq;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCashUnenrolledIntroducingSesameCashBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCashUnenrolledIntroducingSesameCashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only for layout params. Attaching happens below, and addView throws if
    // parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.item_cash_unenrolled_introducing_sesame_cash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view that is missing. */
  @NonNull
  public static ItemCashUnenrolledIntroducingSesameCashBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last id looked up. For example, if body and carousel are found but cta is not,
    // id is R.id.cta after the break, and the message names cta.
    missingId: {
      id = R.id.body;
      TextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.carousel;
      // The generic result is cast on assignment, so a view with this id that is not a
      // CarouselView throws ClassCastException.
      CarouselView carousel = ViewBindings.findChildViewById(rootView, id);
      if (carousel == null) {
        break missingId;
      }

      id = R.id.cta;
      Button cta = ViewBindings.findChildViewById(rootView, id);
      if (cta == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.faq;
      TextView faq = ViewBindings.findChildViewById(rootView, id);
      if (faq == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ItemCashUnenrolledIntroducingSesameCashBinding((LinearLayout) rootView, body, carousel, cta, title, faq);
    }
    // Turns the numeric id into its full resource name, so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
