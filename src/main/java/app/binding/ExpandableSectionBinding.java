/*
 * Binds view_expandable_section, a layout inflated directly into a caller's ViewGroup rather than
 * under a root of its own, to a Group and four image and text views. inflate adds the layout's
 * children to parent and then binds parent itself, so root is that parent and the found views are
 * its descendants. bind throws a NullPointerException naming the first id it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;

/**
 * A view binding for the view_expandable_section layout.
 */

public final class ExpandableSectionBinding implements ViewBinding {

  /**
   * Typed as View because it is whatever container bind receives, not a view created by this
   * layout.
   */
  private final View root;

  public final Group expandablePaddingGroup;

  public final AppCompatImageView expandableSectionImage;

  public final ImageView expandableStartImage;

  public final TextView expandableSubtitle;

  public final TextView expandableTitle;

  private ExpandableSectionBinding(View rootView, Group expandablePaddingGroup,
      AppCompatImageView expandableSectionImage, ImageView expandableStartImage,
      TextView expandableSubtitle, TextView expandableTitle) {
    this.root = rootView;
    this.expandablePaddingGroup = expandablePaddingGroup;
    this.expandableSectionImage = expandableSectionImage;
    this.expandableStartImage = expandableStartImage;
    this.expandableSubtitle = expandableSubtitle;
    this.expandableTitle = expandableTitle;
  }

  @Override
  public View getRoot() {
    return root;
  }

  /**
   * Parent is required because the layout has no root of its own to return; inflate with a
   * non-null root attaches the content there. Binding parent, not the inflate result, keeps root
   * equal to the caller's container.
   */
  public static ExpandableSectionBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_expandable_section, parent);
    return bind(parent);
  }

  public static ExpandableSectionBinding bind(View rootView) {
    int id;
    // Left early with the id of the first missing view.
    missingId: {
      // The Group is a ConstraintLayout helper, yet it is found by id like any child, so it is
      // checked first in the same sequence.
      id = R.id.expandablePaddingGroup;
      Group expandablePaddingGroup = ViewBindings.findChildViewById(rootView, id);
      if (expandablePaddingGroup == null) {
        break missingId;
      }

      id = R.id.expandableSectionImageView;
      AppCompatImageView expandableSectionImage = ViewBindings.findChildViewById(rootView, id);
      if (expandableSectionImage == null) {
        break missingId;
      }

      id = R.id.expandableStartImageView;
      ImageView expandableStartImage = ViewBindings.findChildViewById(rootView, id);
      if (expandableStartImage == null) {
        break missingId;
      }

      id = R.id.expandableSubtitleTextView;
      TextView expandableSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (expandableSubtitle == null) {
        break missingId;
      }

      id = R.id.expandableTitleTextView;
      TextView expandableTitle = ViewBindings.findChildViewById(rootView, id);
      if (expandableTitle == null) {
        break missingId;
      }

      // rootView is passed uncast, so unlike the root in the other bindings its type cannot raise
      // ClassCastException here.
      return new ExpandableSectionBinding(rootView, expandablePaddingGroup, expandableSectionImage,
          expandableStartImage, expandableSubtitle, expandableTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
