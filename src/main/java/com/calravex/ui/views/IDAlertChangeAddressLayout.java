/*
 * Shows the move date, street address, city and zip of one address-change record, each in its own
 * row of alertdetail_changeaddress_layout. Each value is passed, with its row and text view, to a
 * UtilsKt helper. Street and city use the UpperCase variant.
 */
package com.calravex.ui.views;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calravex.R;
import com.calravex.sdk.model.IDAlertChangeAddress;
import com.calravex.util.UtilsKt;

public class IDAlertChangeAddressLayout extends LinearLayout {

    @BindView(R.id.addressAddressTextView) TextView addressAddressTextView;

    @BindView(R.id.addressCityTextView) TextView addressCityTextView;

    @BindView(R.id.addressLayout) LinearLayout addressLayout;

    @BindView(R.id.addressMoveDateTextView) TextView addressMoveDateTextView;

    @BindView(R.id.addressZipTextView) TextView addressZipTextView;

    @BindView(R.id.cityLayout) LinearLayout cityLayout;

    @BindView(R.id.moveDateLayout) LinearLayout moveDateLayout;

    @BindView(R.id.zipLayout) LinearLayout zipLayout;

    /**
     * Only a Context constructor exists, so this view is built in code rather than inflated from
     * XML; it inflates and binds its rows right away.
     */
    public IDAlertChangeAddressLayout(final Context context) {
        super(context);
        initView();
    }

    private void initView() {
        View.inflate(getContext(), R.layout.alertdetail_changeaddress_layout, this);
        ButterKnife.bind(this, this);
    }

    /**
     * A null item throws on the first getter call.
     */
    public void setInfo(IDAlertChangeAddress.Record item) {
        UtilsKt.hideTextViewIfEmpty(moveDateLayout, addressMoveDateTextView, item.getMoveda());

        UtilsKt.hideTextViewIfEmptyUpperCase(addressLayout, addressAddressTextView, item.getAddress());
        UtilsKt.hideTextViewIfEmptyUpperCase(cityLayout, addressCityTextView, item.getCity());

        UtilsKt.hideTextViewIfEmpty(zipLayout, addressZipTextView, item.getZip());
    }
}
