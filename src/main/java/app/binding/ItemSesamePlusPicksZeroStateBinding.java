/*
 * Binds the single zeroStateText TextView of item_sesame_plus_picks_zero_state under its
 * LinearLayout root. inflate builds the view detached, adds it to the parent only when asked, and
 * passes the root to bind. bind fails fast with a NullPointerException naming the id when the text
 * view is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.calravex.R;

/**
 * Binds the item_sesame_plus_picks_zero_state layout, the Sesame Plus picks zero state: its text.
 */
public final class ItemSesamePlusPicksZeroStateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView zeroStateText;

  private ItemSesamePlusPicksZeroStateBinding(@NonNull LinearLayout rootView, @NonNull TextView zeroStateText) {
    this.rootView = rootView;
    this.zeroStateText = zeroStateText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSesamePlusPicksZeroStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_sesame_plus_picks_zero_state, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view that is missing. */
  @NonNull
  public static ItemSesamePlusPicksZeroStateBinding bind(@NonNull View rootView) {
    TextView zeroStateText = rootView.findViewById(R.id.zeroStateText);
    if (zeroStateText == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.zeroStateText));
    }
    // A root of any type other than LinearLayout throws ClassCastException.
    return new ItemSesamePlusPicksZeroStateBinding((LinearLayout) rootView, zeroStateText);
  }
}
