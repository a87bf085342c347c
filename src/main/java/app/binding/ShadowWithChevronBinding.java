/*
 * Gives typed access to three child views that inflation places directly inside a caller-supplied
 * parent. inflate requires a non-null parent, inflates the layout into it, and then binds against
 * that parent. The binding's root is therefore the caller's own view. bind looks up each child by
 * id and throws, naming the first id that is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;

public final class ShadowWithChevronBinding implements ViewBinding {
  /**
   * Typed only as View, because inflate passes the caller's parent here rather than a view created
   * from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView chevronImage;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final TextView titleText;

  private ShadowWithChevronBinding(@NonNull View rootView, @NonNull AppCompatImageView chevronImage,
      @NonNull AppCompatImageView iconImage, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.chevronImage = chevronImage;
    this.iconImage = iconImage;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * This variant takes no attach flag. The two-argument inflate attaches the content to parent,
   * and bind(parent) then makes parent the root returned by getRoot.
   */
  @NonNull
  public static ShadowWithChevronBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // The check fails fast with the message "parent". Otherwise the layout would inflate
    // unattached and be lost, and bind would then be called with null.
    if (parent == null) {
      throw new NullPointerException("parent");
    }

    // The return value of inflate is dropped on purpose. Only the children now inside parent are
    // needed, and bind finds them there.
    inflater.inflate(R.layout.view_shadow_with_chevron, parent);
    return bind(parent);
  }

  /**
   * rootView may be any view whose descendants include the three ids. No cast is made, so the
   * root's own type is never checked.
   */
  @NonNull
  public static ShadowWithChevronBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error below can name it.
    int id;
    missingId: {
      id = R.id.chevronImageView;
      AppCompatImageView chevronImage = ViewBindings.findChildViewById(rootView, id);
      if (chevronImage == null) {
        break missingId;
      }

      id = R.id.iconImageView;
      AppCompatImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new ShadowWithChevronBinding(rootView, chevronImage, iconImage, titleText);
    }
    // Runs only after a break, with id holding the value of the lookup that failed, and later ids
    // are left unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
