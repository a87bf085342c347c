/*
 * Wraps the insurance_aoop_view layout in one object. It exposes the LinearLayout root, a header
 * TextView, a HorizontalScrollView and three TextViews named auto, home and life. Inflating always
 * goes through bind, which checks the five children in a fixed order. It either builds the binding
 * with all of them or throws. Callers that already hold the inflated view can call bind directly.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.calravex.R;

/**
 * Binds the insurance_aoop_view layout: its header, the horizontal scroll view and the auto, home and life choices.
 */
public final class InsuranceAoopViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView auto;

  @NonNull
  public final TextView home;

  @NonNull
  public final TextView insuranceHeader;

  @NonNull
  public final HorizontalScrollView insuranceScrollView;

  @NonNull
  public final TextView life;

  private InsuranceAoopViewBinding(@NonNull LinearLayout rootView, @NonNull TextView auto, @NonNull TextView home,
      @NonNull TextView insuranceHeader, @NonNull HorizontalScrollView insuranceScrollView, @NonNull TextView life) {
    this.rootView = rootView;
    this.auto = auto;
    this.home = home;
    this.insuranceHeader = insuranceHeader;
    this.insuranceScrollView = insuranceScrollView;
    this.life = life;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InsuranceAoopViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InsuranceAoopViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached: passing attachToParent to inflate would make it return parent instead of
    // the new root, and bind would then search from the wrong view.
    View root = inflater.inflate(R.layout.insurance_aoop_view, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true; a null parent fails here with
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view that is missing. */
  @NonNull
  public static InsuranceAoopViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order auto, home, insuranceHeader, insuranceScrollView, life, and only
    // the first missing view is reported. For example, if home and life are both absent, the
    // message names home.
    missingId: {
      id = R.id.auto;
      TextView auto = ViewBindings.findChildViewById(rootView, id);
      if (auto == null) {
        break missingId;
      }

      id = R.id.home;
      TextView home = ViewBindings.findChildViewById(rootView, id);
      if (home == null) {
        break missingId;
      }

      id = R.id.insuranceHeader;
      TextView insuranceHeader = ViewBindings.findChildViewById(rootView, id);
      if (insuranceHeader == null) {
        break missingId;
      }

      id = R.id.insuranceScrollView;
      HorizontalScrollView insuranceScrollView = ViewBindings.findChildViewById(rootView, id);
      if (insuranceScrollView == null) {
        break missingId;
      }

      id = R.id.life;
      TextView life = ViewBindings.findChildViewById(rootView, id);
      if (life == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast requires the root to be a
      // LinearLayout.
      return new InsuranceAoopViewBinding((LinearLayout) rootView, auto, home, insuranceHeader, insuranceScrollView, life);
    }
    // getResourceName turns the numeric id into its full resource name for the message. It throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
