/*
 * Wraps the inflated fragment_alerts_list layout and hands out typed references to its alert list,
 * two footers, the empty-state layout and text, and the show-more row. inflate builds the view
 * tree and then calls bind. bind looks up every child by id in a fixed order and either returns a
 * binding holding all six or throws, naming the first id not found. All fields are final, so a
 * binding stays tied to one view tree, and a new tree needs a new call to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class AlertsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView alertsRecyclerView;

  @NonNull
  public final FooterView footerView;

  @NonNull
  public final FooterView noAlertsFooterView;

  @NonNull
  public final ConstraintLayout noAlertsLayout;

  @NonNull
  public final TextView noAlertsTextView;

  @NonNull
  public final LinearLayout showMoreResultsLayout;

  private AlertsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView alertsRecyclerView, @NonNull FooterView footerView,
      @NonNull FooterView noAlertsFooterView, @NonNull ConstraintLayout noAlertsLayout,
      @NonNull TextView noAlertsTextView, @NonNull LinearLayout showMoreResultsLayout) {
    this.rootView = rootView;
    this.alertsRecyclerView = alertsRecyclerView;
    this.footerView = footerView;
    this.noAlertsFooterView = noAlertsFooterView;
    this.noAlertsLayout = noAlertsLayout;
    this.noAlertsTextView = noAlertsTextView;
    this.showMoreResultsLayout = showMoreResultsLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params here, since attachToRoot is false; the view
    // is added below only on request, so parent must be non-null whenever attachToParent is true
    // or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_alerts_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertsListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // The lookups run in declaration order, so if both alertsRecyclerView and footerViewLayout are
    // absent, id still holds R.id.alertsRecyclerView at the break and only that name is reported.
    missingId: {
      id = R.id.alertsRecyclerView;
      RecyclerView alertsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (alertsRecyclerView == null) {
        break missingId;
      }

      id = R.id.footerViewLayout;
      FooterView footerView = ViewBindings.findChildViewById(rootView, id);
      if (footerView == null) {
        break missingId;
      }

      id = R.id.noAlertsFooterViewLayout;
      FooterView noAlertsFooterView = ViewBindings.findChildViewById(rootView, id);
      if (noAlertsFooterView == null) {
        break missingId;
      }

      id = R.id.noAlertsLayout;
      ConstraintLayout noAlertsLayout = ViewBindings.findChildViewById(rootView, id);
      if (noAlertsLayout == null) {
        break missingId;
      }

      id = R.id.noAlertsTextView;
      TextView noAlertsTextView = ViewBindings.findChildViewById(rootView, id);
      if (noAlertsTextView == null) {
        break missingId;
      }

      id = R.id.showMoreResultsLayout;
      LinearLayout showMoreResultsLayout = ViewBindings.findChildViewById(rootView, id);
      if (showMoreResultsLayout == null) {
        break missingId;
      }

      return new AlertsListBinding((ConstraintLayout) rootView, alertsRecyclerView, footerView,
          noAlertsFooterView, noAlertsLayout, noAlertsTextView, showMoreResultsLayout);
    }
    // Reached only through a break, with id holding the last id tried, which getResourceName turns
    // into the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
