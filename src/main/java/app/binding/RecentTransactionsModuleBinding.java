/*
 * Binds the recent-transactions module layout, exposing its title text, chevron image, container
 * layout and StackRecyclerView list as final fields. inflate creates the tree from the layout
 * resource and passes its root to bind. bind finds the four children by id, throws on the first
 * missing one, and otherwise builds the unchanging binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.calravex.ui.cash.recyclerview.StackRecyclerView;

public final class RecentTransactionsModuleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field names differ from their ids: bottomModuleTitleTv, chevronIv and recentTransactionsRv map
   * to bottomModuleTitle, chevronIcon and recentTransactionsList.
   */
  @NonNull
  public final TextView bottomModuleTitle;

  @NonNull
  public final ImageView chevronIcon;

  @NonNull
  public final LinearLayout recentTransactionContainer;

  @NonNull
  public final StackRecyclerView recentTransactionsList;

  private RecentTransactionsModuleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bottomModuleTitle, @NonNull ImageView chevronIcon,
      @NonNull LinearLayout recentTransactionContainer,
      @NonNull StackRecyclerView recentTransactionsList) {
    this.rootView = rootView;
    this.bottomModuleTitle = bottomModuleTitle;
    this.chevronIcon = chevronIcon;
    this.recentTransactionContainer = recentTransactionContainer;
    this.recentTransactionsList = recentTransactionsList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Has no parent-less overload; callers wanting none pass null and false, as a true flag with a
   * null parent throws at addView.
   */
  @NonNull
  public static RecentTransactionsModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_recent_transactions_module, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each id is stored before its lookup. If chevronIv were missing, the title lookup succeeds, id
   * stays at R.id.chevronIv when the break runs, and the last two children are never searched.
   */
  @NonNull
  public static RecentTransactionsModuleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.bottomModuleTitleTv;
      TextView bottomModuleTitle = ViewBindings.findChildViewById(rootView, id);
      if (bottomModuleTitle == null) {
        break missingId;
      }

      id = R.id.chevronIv;
      ImageView chevronIcon = ViewBindings.findChildViewById(rootView, id);
      if (chevronIcon == null) {
        break missingId;
      }

      id = R.id.recentTransactionContainer;
      LinearLayout recentTransactionContainer = ViewBindings.findChildViewById(rootView, id);
      if (recentTransactionContainer == null) {
        break missingId;
      }

      id = R.id.recentTransactionsRv;
      StackRecyclerView recentTransactionsList = ViewBindings.findChildViewById(rootView, id);
      if (recentTransactionsList == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException after all
      // four children were found.
      return new RecentTransactionsModuleBinding((ConstraintLayout) rootView, bottomModuleTitle,
          chevronIcon, recentTransactionContainer, recentTransactionsList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
