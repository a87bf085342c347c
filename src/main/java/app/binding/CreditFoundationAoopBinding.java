/*
 * Binds the credit foundation card layout to typed fields: fifteen child views found by ID, plus
 * the root CardView, which is returned by getRoot and also stored as cardView. inflate builds the
 * tree from the layout resource and passes it to bind. bind walks a fixed list of IDs and stops at
 * the first one absent, turning it into a NullPointerException that names the resource. The
 * binding only finds views and configures none of them, including the RecyclerView and the custom
 * disclosure and footer views.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.calravex.ui.views.AdvertiserDisclosureView;
import com.calravex.ui.views.FooterView;

public final class CreditFoundationAoopBinding implements ViewBinding {
  /**
   * This is the same object as cardView; it stays private and is what getRoot returns to satisfy
   * ViewBinding.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AdvertiserDisclosureView advertiserDisclosure;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final RecyclerView cardsRecycler;

  /**
   * Typed as plain View, so any view class carrying this ID passes the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView importantImage;

  @NonNull
  public final LinearLayout importantLayout;

  @NonNull
  public final TextView importantText;

  @NonNull
  public final TextView currentAccountsText;

  @NonNull
  public final FooterView footer;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView maxAccountsText;

  @NonNull
  public final TextView seeMoreText;

  private CreditFoundationAoopBinding(@NonNull CardView rootView,
      @NonNull AdvertiserDisclosureView advertiserDisclosure, @NonNull ImageView arrowImage,
      @NonNull TextView actionText, @NonNull TextView descriptionText,
      @NonNull LinearLayout header, @NonNull TextView headerText, @NonNull RecyclerView cardsRecycler,
      @NonNull View divider, @NonNull ImageView importantImage,
      @NonNull LinearLayout importantLayout, @NonNull TextView importantText,
      @NonNull TextView currentAccountsText, @NonNull FooterView footer, @NonNull CardView cardView,
      @NonNull TextView maxAccountsText, @NonNull TextView seeMoreText) {
    this.rootView = rootView;
    this.advertiserDisclosure = advertiserDisclosure;
    this.arrowImage = arrowImage;
    this.actionText = actionText;
    this.descriptionText = descriptionText;
    this.header = header;
    this.headerText = headerText;
    this.cardsRecycler = cardsRecycler;
    this.divider = divider;
    this.importantImage = importantImage;
    this.importantLayout = importantLayout;
    this.importantText = importantText;
    this.currentAccountsText = currentAccountsText;
    this.footer = footer;
    this.cardView = cardView;
    this.maxAccountsText = maxAccountsText;
    this.seeMoreText = seeMoreText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CreditFoundationAoopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the view afterwards, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_creditfoundation_aoop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreditFoundationAoopBinding bind(@NonNull View rootView) {
    int id;
    // id records the last ID tried so the failure path can name it. For example, if the layout
    // lacks cfAoopHeaderTextView, the first five lookups succeed, id is left at
    // R.id.cfAoopHeaderTextView, and the message names that resource; the later IDs are never
    // checked.
    missingId: {
      id = R.id.advertiserDisclosureView;
      // The generic return type is inferred from the assigned variable, so a view with the right
      // ID but the wrong class fails with ClassCastException at this assignment instead of at the
      // null check.
      AdvertiserDisclosureView advertiserDisclosure = ViewBindings.findChildViewById(rootView, id);
      if (advertiserDisclosure == null) {
        break missingId;
      }

      id = R.id.arrowImageView;
      ImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }

      id = R.id.cfAoopActionTextView;
      TextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      id = R.id.cfAoopDescriptionTextView;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.cfAoopHeader;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.cfAoopHeaderTextView;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.creditCardsRecyclerView;
      RecyclerView cardsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (cardsRecycler == null) {
        break missingId;
      }

      id = R.id.creditStabilityDivider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.creditStabilityImportantImageView;
      ImageView importantImage = ViewBindings.findChildViewById(rootView, id);
      if (importantImage == null) {
        break missingId;
      }

      id = R.id.creditStabilityImportantLayout;
      LinearLayout importantLayout = ViewBindings.findChildViewById(rootView, id);
      if (importantLayout == null) {
        break missingId;
      }

      id = R.id.creditStabilityImportantTextView;
      TextView importantText = ViewBindings.findChildViewById(rootView, id);
      if (importantText == null) {
        break missingId;
      }

      id = R.id.currentAccountsTextView;
      TextView currentAccountsText = ViewBindings.findChildViewById(rootView, id);
      if (currentAccountsText == null) {
        break missingId;
      }

      id = R.id.footerViewLayout;
      FooterView footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      // The cast sits among the lookups but has no null check; its only failure is a
      // ClassCastException when the root is not a CardView.
      CardView cardView = (CardView) rootView;

      id = R.id.maxAccountsTextView;
      TextView maxAccountsText = ViewBindings.findChildViewById(rootView, id);
      if (maxAccountsText == null) {
        break missingId;
      }

      id = R.id.seeMoreBigTextView;
      TextView seeMoreText = ViewBindings.findChildViewById(rootView, id);
      if (seeMoreText == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as cardView, so both fields refer to
      // one object.
      return new CreditFoundationAoopBinding((CardView) rootView, advertiserDisclosure, arrowImage,
          actionText, descriptionText, header, headerText, cardsRecycler, divider, importantImage,
          importantLayout, importantText, currentAccountsText, footer, cardView, maxAccountsText,
          seeMoreText);
    }
    // getResourceName turns the numeric ID into its package:type/name form so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
