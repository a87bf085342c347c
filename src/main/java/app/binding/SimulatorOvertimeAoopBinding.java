/*
 * Binds a card layout whose root is a CardView, holding a list, a nested binding for an included
 * score section and the header texts. inflate creates the layout and passes it to bind, and bind
 * can also be called on a view inflated elsewhere. The first missing id stops binding with an
 * exception naming that id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;

public final class SimulatorOvertimeAoopBinding implements ViewBinding {
  private final CardView rootView;

  public final RecyclerView creditCardsRecyclerView;

  public final ScorePotentialChangeBinding includeRedesignedScoreOverTime;

  /**
   * Not a child lookup: this is the root itself, so rootCard and the value returned by getRoot are
   * the same object.
   */
  public final CardView rootCard;

  public final TextView simulatorOvertimeAoopActionTextView;

  public final LinearLayout simulatorOvertimeAoopHeader;

  public final TextView simulatorOvertimeAoopHeaderTextView;

  private SimulatorOvertimeAoopBinding(CardView rootView, RecyclerView creditCardsRecyclerView,
      ScorePotentialChangeBinding includeRedesignedScoreOverTime, CardView rootCard,
      TextView simulatorOvertimeAoopActionTextView, LinearLayout simulatorOvertimeAoopHeader,
      TextView simulatorOvertimeAoopHeaderTextView) {
    this.rootView = rootView;
    this.creditCardsRecyclerView = creditCardsRecyclerView;
    this.includeRedesignedScoreOverTime = includeRedesignedScoreOverTime;
    this.rootCard = rootCard;
    this.simulatorOvertimeAoopActionTextView = simulatorOvertimeAoopActionTextView;
    this.simulatorOvertimeAoopHeader = simulatorOvertimeAoopHeader;
    this.simulatorOvertimeAoopHeaderTextView = simulatorOvertimeAoopHeaderTextView;
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Always inflates with attachToParent false and adds the view afterwards, so the new root takes
   * layout parameters from parent while bind still receives the inflated root rather than the
   * parent. parent must be non-null when attachToParent is true, since addView is called on it.
   */
  public static SimulatorOvertimeAoopBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_simulator_overtime_aoop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SimulatorOvertimeAoopBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.creditCardsRecyclerView;
      RecyclerView creditCardsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (creditCardsRecyclerView == null) {
        break missingId;
      }

      id = R.id.includeRedesignedScoreOverTime;
      View includeRedesignedScoreOverTime = ViewBindings.findChildViewById(rootView, id);
      if (includeRedesignedScoreOverTime == null) {
        break missingId;
      }
      // The included view is bound before the remaining ids are checked, so the nested binding's
      // own lookups run before the header views are looked for.
      ScorePotentialChangeBinding binding_includeRedesignedScoreOverTime = ScorePotentialChangeBinding.bind(includeRedesignedScoreOverTime);

      // Taken from the root by a cast with no id check; a root that is not a CardView throws
      // ClassCastException here, before the header lookups.
      CardView rootCard = (CardView) rootView;

      id = R.id.simulatorOvertimeAoopActionTextView;
      TextView simulatorOvertimeAoopActionTextView = ViewBindings.findChildViewById(rootView, id);
      if (simulatorOvertimeAoopActionTextView == null) {
        break missingId;
      }

      id = R.id.simulatorOvertimeAoopHeader;
      LinearLayout simulatorOvertimeAoopHeader = ViewBindings.findChildViewById(rootView, id);
      if (simulatorOvertimeAoopHeader == null) {
        break missingId;
      }

      id = R.id.simulatorOvertimeAoopHeaderTextView;
      TextView simulatorOvertimeAoopHeaderTextView = ViewBindings.findChildViewById(rootView, id);
      if (simulatorOvertimeAoopHeaderTextView == null) {
        break missingId;
      }

      return new SimulatorOvertimeAoopBinding((CardView) rootView, creditCardsRecyclerView,
          binding_includeRedesignedScoreOverTime, rootCard, simulatorOvertimeAoopActionTextView,
          simulatorOvertimeAoopHeader, simulatorOvertimeAoopHeaderTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
