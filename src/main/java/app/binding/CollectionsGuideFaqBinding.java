/*
 * Wraps the FAQ screen layout and binds its thirteen required child views to public fields: nine
 * collapsible text entries, a header, a scroll view, a toolbar and a background layout. The
 * inflate overloads all route the new view tree into bind. bind checks each id in a fixed order
 * and returns a holder only when every view is present. Otherwise it throws an exception that
 * names the first missing id. The root must be a ConstraintLayout, because bind casts it to that
 * type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.calravex.util.CollapsibleTextView;

public final class CollectionsGuideFaqBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CollapsibleTextView faqText1;

  @NonNull
  public final CollapsibleTextView faqText2;

  @NonNull
  public final CollapsibleTextView faqText3;

  @NonNull
  public final CollapsibleTextView faqText4;

  @NonNull
  public final CollapsibleTextView faqText5;

  @NonNull
  public final CollapsibleTextView faqText6;

  @NonNull
  public final CollapsibleTextView faqText7;

  @NonNull
  public final CollapsibleTextView faqText8;

  @NonNull
  public final CollapsibleTextView faqText9;

  @NonNull
  public final TextView header;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ConstraintLayout whiteBgLayout;

  /**
   * Private, so instances come only from bind, after all thirteen lookups have succeeded.
   */
  private CollectionsGuideFaqBinding(@NonNull ConstraintLayout rootView,
      @NonNull CollapsibleTextView faqText1, @NonNull CollapsibleTextView faqText2,
      @NonNull CollapsibleTextView faqText3, @NonNull CollapsibleTextView faqText4,
      @NonNull CollapsibleTextView faqText5, @NonNull CollapsibleTextView faqText6,
      @NonNull CollapsibleTextView faqText7, @NonNull CollapsibleTextView faqText8,
      @NonNull CollapsibleTextView faqText9, @NonNull TextView header,
      @NonNull NestedScrollView scrollView, @NonNull Toolbar toolbar,
      @NonNull ConstraintLayout whiteBgLayout) {
    this.rootView = rootView;
    this.faqText1 = faqText1;
    this.faqText2 = faqText2;
    this.faqText3 = faqText3;
    this.faqText4 = faqText4;
    this.faqText5 = faqText5;
    this.faqText6 = faqText6;
    this.faqText7 = faqText7;
    this.faqText8 = faqText8;
    this.faqText9 = faqText9;
    this.header = header;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.whiteBgLayout = whiteBgLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root given to bind, so whoever inflated the binding decides whether this view is
    // already attached to a parent.
    return rootView;
  }

  @NonNull
  public static CollectionsGuideFaqBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent with attachToParent false inflates a detached tree. Without a parent,
    // root layout parameters in the layout are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollectionsGuideFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here. Attaching is done by hand below, which
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_collections_guide_faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A layout missing any of the thirteen ids makes this call throw instead of returning a
    // partial binding.
    return bind(root);
  }

  @NonNull
  public static CollectionsGuideFaqBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // On each failed lookup, control jumps past the return to the throw, and id still holds the
    // failing id because it is assigned before every lookup.
    missingId: {
      id = R.id.faqCollapsibleText1;
      // Finds a descendant by id, or null when there is none. A view of a different class under
      // the id fails with ClassCastException when assigned, not with the missing-view exception.
      CollapsibleTextView faqText1 = ViewBindings.findChildViewById(rootView, id);
      if (faqText1 == null) {
        break missingId;
      }

      id = R.id.faqCollapsibleText2;
      CollapsibleTextView faqText2 = ViewBindings.findChildViewById(rootView, id);
      if (faqText2 == null) {
        break missingId;
      }

      id = R.id.faqCollapsibleText3;
      CollapsibleTextView faqText3 = ViewBindings.findChildViewById(rootView, id);
      if (faqText3 == null) {
        break missingId;
      }

      id = R.id.faqCollapsibleText4;
      CollapsibleTextView faqText4 = ViewBindings.findChildViewById(rootView, id);
      if (faqText4 == null) {
        break missingId;
      }

      id = R.id.faqCollapsibleText5;
      CollapsibleTextView faqText5 = ViewBindings.findChildViewById(rootView, id);
      if (faqText5 == null) {
        break missingId;
      }

      id = R.id.faqCollapsibleText6;
      CollapsibleTextView faqText6 = ViewBindings.findChildViewById(rootView, id);
      if (faqText6 == null) {
        break missingId;
      }

      id = R.id.faqCollapsibleText7;
      CollapsibleTextView faqText7 = ViewBindings.findChildViewById(rootView, id);
      if (faqText7 == null) {
        break missingId;
      }

      id = R.id.faqCollapsibleText8;
      CollapsibleTextView faqText8 = ViewBindings.findChildViewById(rootView, id);
      if (faqText8 == null) {
        break missingId;
      }

      // The nine FAQ entries are checked in numeric order. If entries 4 and 7 are both missing,
      // only faqCollapsibleText4 is reported.
      id = R.id.faqCollapsibleText9;
      CollapsibleTextView faqText9 = ViewBindings.findChildViewById(rootView, id);
      if (faqText9 == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.whiteBgLayout;
      ConstraintLayout whiteBgLayout = ViewBindings.findChildViewById(rootView, id);
      if (whiteBgLayout == null) {
        break missingId;
      }

      // The root is cast after the children are resolved. A root of another type throws
      // ClassCastException even when every child exists.
      return new CollectionsGuideFaqBinding((ConstraintLayout) rootView, faqText1, faqText2,
          faqText3, faqText4, faqText5, faqText6, faqText7, faqText8, faqText9, header, scrollView,
          toolbar, whiteBgLayout);
    }
    // getResourceName yields the full package:id/entry name for the id that broke out of the
    // block.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries only the first missing id, so other absent views show up on later
    // attempts.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
