/*
 * Wraps fragment_reminder_intro in a typed holder for eight child views: a bullets container, a
 * button, an image, a title, a toolbar and three text views. Both inflate methods inflate
 * detached, optionally attach to the parent, and pass the root to bind. bind fetches the eight
 * children one by one in a fixed order and builds the holder only when all are found. The first
 * one missing stops the search and is reported by resource name. The root is cast to LinearLayout,
 * so any other root type fails with ClassCastException.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.calravex.R;

/**
 * Binds the fragment_reminder_intro layout: bullets, cta, img, title, toolbar, varOneDesc and the rest of its views.
 */
public final class FragmentReminderIntroBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bullets;

  @NonNull
  public final Button cta;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView varOneDesc;

  @NonNull
  public final TextView varOneHeader;

  @NonNull
  public final TextView varTwoDesc;

  private FragmentReminderIntroBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bullets, @NonNull Button cta, @NonNull ImageView img, @NonNull TextView title, @NonNull Toolbar toolbar, @NonNull TextView varOneDesc, @NonNull TextView varOneHeader, @NonNull TextView varTwoDesc) {
    this.rootView = rootView;
    this.bullets = bullets;
    this.cta = cta;
    this.img = img;
    this.title = title;
    this.toolbar = toolbar;
    this.varOneDesc = varOneDesc;
    this.varOneHeader = varOneHeader;
    this.varTwoDesc = varTwoDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReminderIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReminderIntroBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent here only shapes the layout params; attaching happens afterward. That step
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_reminder_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view that is missing. */
  @NonNull
  public static FragmentReminderIntroBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the lookup in progress, so breaking out reports that view. For
    // example, if img and title are both missing, the exception names img because img is checked
    // first.
    missingId: {
      id = R.id.bullets;
      // findChildViewById is generic, so its result is cast to the declared type on assignment. A
      // view with this id but of another class throws ClassCastException here instead of being
      // treated as missing.
      LinearLayout bullets = ViewBindings.findChildViewById(rootView, id);
      if (bullets == null) {
        break missingId;
      }

      id = R.id.cta;
      Button cta = ViewBindings.findChildViewById(rootView, id);
      if (cta == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.varOneDesc;
      TextView varOneDesc = ViewBindings.findChildViewById(rootView, id);
      if (varOneDesc == null) {
        break missingId;
      }

      id = R.id.varOneHeader;
      TextView varOneHeader = ViewBindings.findChildViewById(rootView, id);
      if (varOneHeader == null) {
        break missingId;
      }

      id = R.id.varTwoDesc;
      TextView varTwoDesc = ViewBindings.findChildViewById(rootView, id);
      if (varTwoDesc == null) {
        break missingId;
      }

      return new FragmentReminderIntroBinding((LinearLayout) rootView, bullets, cta, img, title, toolbar, varOneDesc, varOneHeader, varTwoDesc);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
