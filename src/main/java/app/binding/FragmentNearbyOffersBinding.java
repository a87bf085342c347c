package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.calravex.ui.cash.recyclerview.StackRecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.calravex.R;
import com.calravex.cashbase.view.message.MessageLoadLayout;

/**
 * Binds the fragment_nearby_offers layout: listTitle, listViewButton, locationErrorButton, messageLoadLayout, nearbyOffersRv, searchThisAreaButton.
 */
public final class FragmentNearbyOffersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView listTitle;

  @NonNull
  public final Button listViewButton;

  @NonNull
  public final Button locationErrorButton;

  @NonNull
  public final MessageLoadLayout messageLoadLayout;

  @NonNull
  public final StackRecyclerView nearbyOffersRv;

  @NonNull
  public final Button searchThisAreaButton;

  private FragmentNearbyOffersBinding(@NonNull LinearLayout rootView, @NonNull TextView listTitle, @NonNull Button listViewButton, @NonNull Button locationErrorButton, @NonNull MessageLoadLayout messageLoadLayout, @NonNull StackRecyclerView nearbyOffersRv, @NonNull Button searchThisAreaButton) {
    this.rootView = rootView;
    this.listTitle = listTitle;
    this.listViewButton = listViewButton;
    this.locationErrorButton = locationErrorButton;
    this.messageLoadLayout = messageLoadLayout;
    this.nearbyOffersRv = nearbyOffersRv;
    this.searchThisAreaButton = searchThisAreaButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNearbyOffersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNearbyOffersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_nearby_offers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view that is missing. */
  @NonNull
  public static FragmentNearbyOffersBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.listTitle;
      TextView listTitle = ViewBindings.findChildViewById(rootView, id);
      if (listTitle == null) {
        break missingId;
      }

      id = R.id.listViewButton;
      Button listViewButton = ViewBindings.findChildViewById(rootView, id);
      if (listViewButton == null) {
        break missingId;
      }

      id = R.id.locationErrorButton;
      Button locationErrorButton = ViewBindings.findChildViewById(rootView, id);
      if (locationErrorButton == null) {
        break missingId;
      }

      id = R.id.messageLoadLayout;
      MessageLoadLayout messageLoadLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageLoadLayout == null) {
        break missingId;
      }

      id = R.id.nearbyOffersRv;
      StackRecyclerView nearbyOffersRv = ViewBindings.findChildViewById(rootView, id);
      if (nearbyOffersRv == null) {
        break missingId;
      }

      id = R.id.searchThisAreaButton;
      Button searchThisAreaButton = ViewBindings.findChildViewById(rootView, id);
      if (searchThisAreaButton == null) {
        break missingId;
      }

      return new FragmentNearbyOffersBinding((LinearLayout) rootView, listTitle, listViewButton, locationErrorButton, messageLoadLayout, nearbyOffersRv, searchThisAreaButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
