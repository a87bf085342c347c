/*
 * Binds the fragment_offers_confirmation layout to a ScreenFrameLayout root and five required
 * children: an agree text, a checkbox image, a close image, a message-load layout and a
 * description text. inflate builds the tree and delegates to bind, which fetches each child by id
 * in turn and throws on the first one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.calravex.cashbase.analytics.view.framelayout.ScreenFrameLayout;
import com.calravex.cashbase.analytics.view.imageview.TrackImageView;
import com.calravex.cashbase.analytics.view.textview.TrackTextView;
import com.calravex.cashbase.view.message.MessageLoadLayout;

public final class OffersConfirmationBinding implements ViewBinding {
  @NonNull
  private final ScreenFrameLayout rootView;

  /**
   * Field names differ from the layout ids: this field comes from agreeButtonTv, checkboxIcon from
   * checkboxIv, closeIcon from closeIv and offersDescriptionText from offersDescriptionTv. Error
   * messages report the id names.
   */
  @NonNull
  public final TrackTextView agreeButtonText;

  @NonNull
  public final ImageView checkboxIcon;

  @NonNull
  public final TrackImageView closeIcon;

  @NonNull
  public final MessageLoadLayout messageLoadLayout;

  @NonNull
  public final TextView offersDescriptionText;

  private OffersConfirmationBinding(@NonNull ScreenFrameLayout rootView,
      @NonNull TrackTextView agreeButtonText, @NonNull ImageView checkboxIcon,
      @NonNull TrackImageView closeIcon, @NonNull MessageLoadLayout messageLoadLayout,
      @NonNull TextView offersDescriptionText) {
    this.rootView = rootView;
    this.agreeButtonText = agreeButtonText;
    this.checkboxIcon = checkboxIcon;
    this.closeIcon = closeIcon;
    this.messageLoadLayout = messageLoadLayout;
    this.offersDescriptionText = offersDescriptionText;
  }

  @Override
  @NonNull
  public ScreenFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OffersConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, only when asked, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_offers_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OffersConfirmationBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.agreeButtonTv;
      // The assignment casts the found view to TrackTextView, so a view of another class under
      // this id throws ClassCastException rather than the missing-view error.
      TrackTextView agreeButtonText = ViewBindings.findChildViewById(rootView, id);
      if (agreeButtonText == null) {
        break missingId;
      }

      id = R.id.checkboxIv;
      ImageView checkboxIcon = ViewBindings.findChildViewById(rootView, id);
      if (checkboxIcon == null) {
        break missingId;
      }

      id = R.id.closeIv;
      TrackImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.messageLoadLayout;
      MessageLoadLayout messageLoadLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageLoadLayout == null) {
        break missingId;
      }

      id = R.id.offersDescriptionTv;
      TextView offersDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (offersDescriptionText == null) {
        break missingId;
      }

      // Each argument was checked non-null above, which matches the @NonNull fields.
      return new OffersConfirmationBinding((ScreenFrameLayout) rootView, agreeButtonText,
          checkboxIcon, closeIcon, messageLoadLayout, offersDescriptionText);
    }
    // id still holds the lookup that failed; for example, it is offersDescriptionTv if the first
    // four were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
