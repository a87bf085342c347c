/*
 * Follows the same pattern for an info line made of an icon, a title, a text and two
 * ConstraintLayout Flow helpers. inflate attaches the layout to a required parent and binds the
 * parent itself. bind resolves the five children or throws, naming the first one it misses.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;

public final class IconnedInfoLineBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Flow is a ConstraintLayout helper that positions the views it references. It is looked up and
   * held like any other child view.
   */
  @NonNull
  public final Flow infoFlow;

  @NonNull
  public final ImageView infoIconImageView;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final TextView infoTitle;

  @NonNull
  public final Flow textFlow;

  private IconnedInfoLineBinding(@NonNull View rootView, @NonNull Flow infoFlow,
      @NonNull ImageView infoIconImageView, @NonNull TextView infoText, @NonNull TextView infoTitle,
      @NonNull Flow textFlow) {
    this.rootView = rootView;
    this.infoFlow = infoFlow;
    this.infoIconImageView = infoIconImageView;
    this.infoText = infoText;
    this.infoTitle = infoTitle;
    this.textFlow = textFlow;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * parent is checked before inflating because the layout is always attached to it. bind then runs
   * on parent, so getRoot returns the caller's own ViewGroup.
   */
  @NonNull
  public static IconnedInfoLineBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_iconned_info_line, parent);
    return bind(parent);
  }

  /**
   * Lookups run in the order infoFlow, infoIconImageView, infoText, infoTitle, textFlow. When
   * several are absent, the exception names the earliest in that order, e.g. infoText ahead of
   * textFlow.
   */
  @NonNull
  public static IconnedInfoLineBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its ID for the error message.
    int id;
    missingId: {
      id = R.id.infoFlow;
      Flow infoFlow = ViewBindings.findChildViewById(rootView, id);
      if (infoFlow == null) {
        break missingId;
      }

      id = R.id.infoIconImageView;
      ImageView infoIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (infoIconImageView == null) {
        break missingId;
      }

      id = R.id.infoText;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.infoTitle;
      TextView infoTitle = ViewBindings.findChildViewById(rootView, id);
      if (infoTitle == null) {
        break missingId;
      }

      id = R.id.textFlow;
      Flow textFlow = ViewBindings.findChildViewById(rootView, id);
      if (textFlow == null) {
        break missingId;
      }

      return new IconnedInfoLineBinding(rootView, infoFlow, infoIconImageView, infoText, infoTitle,
          textFlow);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(
        rootView.getResources().getResourceName(id)));
  }
}
