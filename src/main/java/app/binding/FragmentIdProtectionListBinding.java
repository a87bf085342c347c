/*
 * Binds the ID protection list layout to ten typed view references under a ConstraintLayout root.
 * inflate builds the tree from the layout without attaching it, adds it to the parent only on
 * request, and then calls bind. bind finds each required view by id in a fixed order and throws on
 * the first one missing, so a returned binding always has every field set.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.calravex.ui.views.FooterView;

public final class FragmentIdProtectionListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView darkWebScanHeaderText;

  @NonNull
  public final FooterView footerView;

  /**
   * Typed as a plain View, so any view type with this id satisfies the lookup.
   */
  @NonNull
  public final View headerDivider;

  @NonNull
  public final TextView itemsProtectedText;

  @NonNull
  public final LinearLayout noAlertsLayout;

  @NonNull
  public final TextView noAlertsText;

  /**
   * Like headerDivider, a plain View, so its type is not checked beyond View.
   */
  @NonNull
  public final View parentDivider;

  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Button viewIdAlertsButton;

  private FragmentIdProtectionListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView darkWebScanHeaderText, @NonNull FooterView footerView,
      @NonNull View headerDivider, @NonNull TextView itemsProtectedText,
      @NonNull LinearLayout noAlertsLayout, @NonNull TextView noAlertsText,
      @NonNull View parentDivider, @NonNull ConstraintLayout parentLayout,
      @NonNull RecyclerView recyclerView, @NonNull Button viewIdAlertsButton) {
    this.rootView = rootView;
    this.darkWebScanHeaderText = darkWebScanHeaderText;
    this.footerView = footerView;
    this.headerDivider = headerDivider;
    this.itemsProtectedText = itemsProtectedText;
    this.noAlertsLayout = noAlertsLayout;
    this.noAlertsText = noAlertsText;
    this.parentDivider = parentDivider;
    this.parentLayout = parentLayout;
    this.recyclerView = recyclerView;
    this.viewIdAlertsButton = viewIdAlertsButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIdProtectionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The false keeps the inflater from attaching the view
    // itself.
    View root = inflater.inflate(R.layout.fragment_id_protection_list, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIdProtectionListBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Each failed lookup breaks out of this block with id still holding the id that was not found,
    // skipping the constructor call.
    missingId: {
      id = R.id.darkWebScanHeader;
      // The found view is cast to the declared type on assignment, so a mismatched view type
      // throws a ClassCastException rather than breaking out.
      TextView darkWebScanHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (darkWebScanHeaderText == null) {
        break missingId;
      }

      id = R.id.footerViewLayout;
      FooterView footerView = ViewBindings.findChildViewById(rootView, id);
      if (footerView == null) {
        break missingId;
      }

      id = R.id.headerDivider;
      View headerDivider = ViewBindings.findChildViewById(rootView, id);
      if (headerDivider == null) {
        break missingId;
      }

      id = R.id.itemsProtectedTextView;
      TextView itemsProtectedText = ViewBindings.findChildViewById(rootView, id);
      if (itemsProtectedText == null) {
        break missingId;
      }

      id = R.id.noAlertsLayout;
      LinearLayout noAlertsLayout = ViewBindings.findChildViewById(rootView, id);
      if (noAlertsLayout == null) {
        break missingId;
      }

      id = R.id.noAlertsTextView;
      TextView noAlertsText = ViewBindings.findChildViewById(rootView, id);
      if (noAlertsText == null) {
        break missingId;
      }

      id = R.id.parentDivider;
      View parentDivider = ViewBindings.findChildViewById(rootView, id);
      if (parentDivider == null) {
        break missingId;
      }

      id = R.id.parentLayout;
      ConstraintLayout parentLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.viewIDAlertsButton;
      Button viewIdAlertsButton = ViewBindings.findChildViewById(rootView, id);
      if (viewIdAlertsButton == null) {
        break missingId;
      }

      // Reached only when all ten views are found. The root is cast to ConstraintLayout, so a
      // layout with another root type fails here.
      return new FragmentIdProtectionListBinding((ConstraintLayout) rootView, darkWebScanHeaderText,
          footerView, headerDivider, itemsProtectedText, noAlertsLayout, noAlertsText,
          parentDivider, parentLayout, recyclerView, viewIdAlertsButton);
    }
    // Converts the numeric id of the first missing view into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is returned on failure. The exception stops the caller instead of yielding null
    // fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
