/*
 * Holds a ConstraintLayout root with a title TextView and a subtitle TextView. inflate creates the
 * layout without attaching it, attaches it by hand when asked, and passes the root to bind. bind
 * finds subtitle and then titleText. If either is missing, it throws NullPointerException naming
 * the first one that was not found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;

public final class TitleSubtitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView titleText;

  private TitleSubtitleBinding(@NonNull ConstraintLayout rootView, @NonNull TextView subtitle,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.subtitle = subtitle;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleSubtitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the new layout root and not the parent, which is what
    // bind needs.
    View root = inflater.inflate(R.layout.layout_title_subtitle_module, parent, false);
    if (attachToParent) {
      // parent is used here without a null check, so it must be given whenever attachToParent is
      // true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleSubtitleBinding bind(@NonNull View rootView) {
    // When a required child is missing, id holds the resource that was not found.
    int id;
    // Example: if subtitle is absent, titleText is never looked up and the message names subtitle.
    missingId: {
      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Cast to ConstraintLayout only once both children are found; another root type throws
      // ClassCastException.
      return new TitleSubtitleBinding((ConstraintLayout) rootView, subtitle, titleText);
    }
    // Resolves the missing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
