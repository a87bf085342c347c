package com.calravex.util

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.calravex.cashbase.data.model.offers.ButtonOnlineOfferInfo

/** Loads the offer's merchant logo into the tile, named by the merchant for accessibility. */
fun loadOfferImage(offerInfo: ButtonOnlineOfferInfo, imageView: ImageView, context: Context) {
    imageView.contentDescription = offerInfo.merchantName
    if (!isValidContextForGlide(context)) return
    Glide.with(context)
        .load(offerInfo.logoUrl)
        .into(imageView)
}

@JvmName("loadOfferImageInto")
fun ButtonOnlineOfferInfo.loadOfferImage(imageView: ImageView, context: Context) {
    loadOfferImage(this, imageView, context)
}
