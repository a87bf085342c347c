/*
 * Binds the credit usage rewards card layout, whose root is a CardView, and exposes its header,
 * recycler list, footer and labels as typed fields. inflate builds the view tree from
 * layout_creditusage_rewards_aoop, attaches it to the parent if asked, and passes it to bind. bind
 * looks up eleven child ids in a fixed order, treats the root itself as layoutCreditUsageAOOP, and
 * throws a NullPointerException naming the first missing id.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.calravex.ui.views.FooterView;

public final class CreditUsageRewardsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView arrowImageView;

  @NonNull
  public final RecyclerView creditCardsRecyclerView;

  @NonNull
  public final TextView cuRewardsAoopActionTextView;

  @NonNull
  public final LinearLayout cuRewardsAoopHeader;

  @NonNull
  public final TextView cuRewardsAoopHeaderTextView;

  @NonNull
  public final FooterView footerViewLayout;

  /**
   * This field holds the same CardView object as rootView, because bind passes the root for both.
   */
  @NonNull
  public final CardView layoutCreditUsageAOOP;

  @NonNull
  public final TextView percentageTextView;

  @NonNull
  public final ImageView rewardsGradeImageView;

  @NonNull
  public final TextView rewardsSubtitle;

  @NonNull
  public final Button seeMoreBigTextView;

  private CreditUsageRewardsBinding(@NonNull CardView rootView, @NonNull ImageView arrowImageView,
      @NonNull RecyclerView creditCardsRecyclerView,
      @NonNull TextView cuRewardsAoopActionTextView, @NonNull LinearLayout cuRewardsAoopHeader,
      @NonNull TextView cuRewardsAoopHeaderTextView, @NonNull FooterView footerViewLayout,
      @NonNull CardView layoutCreditUsageAOOP, @NonNull TextView percentageTextView,
      @NonNull ImageView rewardsGradeImageView, @NonNull TextView rewardsSubtitle,
      @NonNull Button seeMoreBigTextView) {
    this.rootView = rootView;
    this.arrowImageView = arrowImageView;
    this.creditCardsRecyclerView = creditCardsRecyclerView;
    this.cuRewardsAoopActionTextView = cuRewardsAoopActionTextView;
    this.cuRewardsAoopHeader = cuRewardsAoopHeader;
    this.cuRewardsAoopHeaderTextView = cuRewardsAoopHeaderTextView;
    this.footerViewLayout = footerViewLayout;
    this.layoutCreditUsageAOOP = layoutCreditUsageAOOP;
    this.percentageTextView = percentageTextView;
    this.rewardsGradeImageView = rewardsGradeImageView;
    this.rewardsSubtitle = rewardsSubtitle;
    this.seeMoreBigTextView = seeMoreBigTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * parent may be null only when attachToParent is false. With true and a null parent, the addView
   * call throws a NullPointerException.
   */
  @NonNull
  public static CreditUsageRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false, so the parent only supplies layout
    // parameters. The addView call below does the attaching, which keeps the root returned by
    // inflate as the layout's own CardView.
    View root = inflater.inflate(R.layout.layout_creditusage_rewards_aoop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a layout with a missing id throws only once the root is already
    // in the parent.
    return bind(root);
  }

  /**
   * The lookups run in field order, except that the root cast for layoutCreditUsageAOOP comes
   * between footerViewLayout and percentageTextView. If footerViewLayout and percentageTextView
   * were both missing, the message would name footerViewLayout.
   */
  @NonNull
  public static CreditUsageRewardsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.arrowImageView;
      ImageView arrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (arrowImageView == null) {
        break missingId;
      }

      id = R.id.creditCardsRecyclerView;
      RecyclerView creditCardsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (creditCardsRecyclerView == null) {
        break missingId;
      }

      id = R.id.cuRewardsAoopActionTextView;
      TextView cuRewardsAoopActionTextView = ViewBindings.findChildViewById(rootView, id);
      if (cuRewardsAoopActionTextView == null) {
        break missingId;
      }

      id = R.id.cuRewardsAoopHeader;
      LinearLayout cuRewardsAoopHeader = ViewBindings.findChildViewById(rootView, id);
      if (cuRewardsAoopHeader == null) {
        break missingId;
      }

      id = R.id.cuRewardsAoopHeaderTextView;
      TextView cuRewardsAoopHeaderTextView = ViewBindings.findChildViewById(rootView, id);
      if (cuRewardsAoopHeaderTextView == null) {
        break missingId;
      }

      id = R.id.footerViewLayout;
      FooterView footerViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerViewLayout == null) {
        break missingId;
      }

      // layoutCreditUsageAOOP is the root itself, not a child lookup. A root that is not a CardView fails here
      // with a ClassCastException, before the remaining ids are checked.
      CardView layoutCreditUsageAOOP = (CardView) rootView;

      id = R.id.percentageTextView;
      TextView percentageTextView = ViewBindings.findChildViewById(rootView, id);
      if (percentageTextView == null) {
        break missingId;
      }

      id = R.id.rewardsGradeImageView;
      ImageView rewardsGradeImageView = ViewBindings.findChildViewById(rootView, id);
      if (rewardsGradeImageView == null) {
        break missingId;
      }

      id = R.id.rewardsSubtitle;
      TextView rewardsSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (rewardsSubtitle == null) {
        break missingId;
      }

      id = R.id.seeMoreBigTextView;
      Button seeMoreBigTextView = ViewBindings.findChildViewById(rootView, id);
      if (seeMoreBigTextView == null) {
        break missingId;
      }

      // The root is cast a second time for rootView, so rootView and layoutCreditUsageAOOP end up
      // as one object.
      return new CreditUsageRewardsBinding((CardView) rootView, arrowImageView,
          creditCardsRecyclerView, cuRewardsAoopActionTextView, cuRewardsAoopHeader,
          cuRewardsAoopHeaderTextView, footerViewLayout, layoutCreditUsageAOOP, percentageTextView,
          rewardsGradeImageView, rewardsSubtitle, seeMoreBigTextView);
    }
    // The id left by the last failed lookup is turned into its full resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
