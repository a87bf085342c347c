/*
 * Holds typed references to a ConstraintLayout section made of three sets of a Flow, an ImageView
 * and a TextView, plus a further Flow and a title TextView. Callers either inflate the layout,
 * which creates it detached, adds it to the parent only if asked and binds it, or bind an already
 * inflated view. Binding resolves all eleven children by id before constructing the binding, so a
 * returned binding never holds a null field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;

public final class IconnedInfoSectionBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout and returned by getRoot; callers cannot
   * reach it as a field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Flow allInfoFlow;

  @NonNull
  public final Flow infoOneFlow;

  @NonNull
  public final ImageView infoOneIcon;

  @NonNull
  public final TextView infoOneText;

  @NonNull
  public final Flow infoThreeFlow;

  @NonNull
  public final ImageView infoThreeIcon;

  @NonNull
  public final TextView infoThreeText;

  @NonNull
  public final Flow infoTwoFlow;

  @NonNull
  public final ImageView infoTwoIcon;

  @NonNull
  public final TextView infoTwoText;

  @NonNull
  public final TextView title;

  private IconnedInfoSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Flow allInfoFlow, @NonNull Flow infoOneFlow, @NonNull ImageView infoOneIcon,
      @NonNull TextView infoOneText, @NonNull Flow infoThreeFlow, @NonNull ImageView infoThreeIcon,
      @NonNull TextView infoThreeText, @NonNull Flow infoTwoFlow, @NonNull ImageView infoTwoIcon,
      @NonNull TextView infoTwoText, @NonNull TextView title) {
    this.rootView = rootView;
    this.allInfoFlow = allInfoFlow;
    this.infoOneFlow = infoOneFlow;
    this.infoOneIcon = infoOneIcon;
    this.infoOneText = infoOneText;
    this.infoThreeFlow = infoThreeFlow;
    this.infoThreeIcon = infoThreeIcon;
    this.infoThreeText = infoThreeText;
    this.infoTwoFlow = infoTwoFlow;
    this.infoTwoIcon = infoTwoIcon;
    this.infoTwoText = infoTwoText;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IconnedInfoSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so parent, if given, only supplies layout parameters; parent must be
    // non-null whenever attachToParent is true, because it is then dereferenced.
    View root = inflater.inflate(R.layout.view_iconned_info_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IconnedInfoSectionBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its id.
    int id;
    // Lookups run in alphabetical field order, and the first null lookup breaks out with id still
    // set, so only one missing child is reported even if several are absent; e.g. with both
    // infoTwoIcon and title missing, the message names infoTwoIcon because it is tried first.
    missingId: {
      id = R.id.allInfoFlow;
      Flow allInfoFlow = ViewBindings.findChildViewById(rootView, id);
      if (allInfoFlow == null) {
        break missingId;
      }

      id = R.id.infoOneFlow;
      Flow infoOneFlow = ViewBindings.findChildViewById(rootView, id);
      if (infoOneFlow == null) {
        break missingId;
      }

      id = R.id.infoOneIcon;
      ImageView infoOneIcon = ViewBindings.findChildViewById(rootView, id);
      if (infoOneIcon == null) {
        break missingId;
      }

      id = R.id.infoOneText;
      TextView infoOneText = ViewBindings.findChildViewById(rootView, id);
      if (infoOneText == null) {
        break missingId;
      }

      id = R.id.infoThreeFlow;
      Flow infoThreeFlow = ViewBindings.findChildViewById(rootView, id);
      if (infoThreeFlow == null) {
        break missingId;
      }

      id = R.id.infoThreeIcon;
      ImageView infoThreeIcon = ViewBindings.findChildViewById(rootView, id);
      if (infoThreeIcon == null) {
        break missingId;
      }

      id = R.id.infoThreeText;
      TextView infoThreeText = ViewBindings.findChildViewById(rootView, id);
      if (infoThreeText == null) {
        break missingId;
      }

      id = R.id.infoTwoFlow;
      Flow infoTwoFlow = ViewBindings.findChildViewById(rootView, id);
      if (infoTwoFlow == null) {
        break missingId;
      }

      id = R.id.infoTwoIcon;
      ImageView infoTwoIcon = ViewBindings.findChildViewById(rootView, id);
      if (infoTwoIcon == null) {
        break missingId;
      }

      id = R.id.infoTwoText;
      TextView infoTwoText = ViewBindings.findChildViewById(rootView, id);
      if (infoTwoText == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast requires the bound root to be a
      // ConstraintLayout, otherwise a ClassCastException is thrown here.
      return new IconnedInfoSectionBinding((ConstraintLayout) rootView, allInfoFlow, infoOneFlow,
          infoOneIcon, infoOneText, infoThreeFlow, infoThreeIcon, infoThreeText, infoTwoFlow,
          infoTwoIcon, infoTwoText, title);
    }
    // getResourceName turns the numeric id into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
