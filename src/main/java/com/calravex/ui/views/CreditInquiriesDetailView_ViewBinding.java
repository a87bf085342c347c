/*
 * ButterKnife binding for CreditInquiriesDetailView: the constructor assigns its five annotated
 * fields from the source views, and unbind nulls them again.
 */
package com.calravex.ui.views;

import com.calravex.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;


/**
 * {@link Unbinder} for {@link CreditInquiriesDetailView}.
 */
public class CreditInquiriesDetailView_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null means the bindings were already cleared.
   */
  private CreditInquiriesDetailView target;

  @UiThread
  public CreditInquiriesDetailView_ViewBinding(CreditInquiriesDetailView target, View source) {
    this.target = target;

    // Each required lookup throws if the id is absent or the view is of another type, and the
    // quoted field name goes into the message.
    target.inquiriesLayout = Utils.findRequiredViewAsType(source, R.id.inquiriesLayout, "field 'inquiriesLayout'", RelativeLayout.class);
    target.inquiriesRecyclerView = Utils.findRequiredViewAsType(source, R.id.inquiriesRecyclerView, "field 'inquiriesRecyclerView'", RecyclerView.class);
    target.openInquiriesImageView = Utils.findRequiredViewAsType(source, R.id.openInquiriesImageView, "field 'openInquiriesImageView'", ImageView.class);
    target.inquiriesQuantityTextView = Utils.findRequiredViewAsType(source, R.id.inquiriesQuantityTextView, "field 'inquiriesQuantityTextView'", TextView.class);
    // recyclerDivider is a plain View, so it is looked up without a type check.
    target.recyclerDivider = Utils.findRequiredView(source, R.id.recyclerDivider, "field 'recyclerDivider'");
  }

  @Override
  public void unbind() {
    CreditInquiriesDetailView target = this.target;
    // Target is checked and cleared first, so a repeated unbind fails with an exception rather
    // than nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inquiriesLayout = null;
    target.inquiriesRecyclerView = null;
    target.openInquiriesImageView = null;
    target.inquiriesQuantityTextView = null;
    target.recyclerDivider = null;
  }
}
