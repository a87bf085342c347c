/*
 * Hosts the collections guide as its single fragment and acts as its GuideShareHost, so the
 * fragment hands share and FAQ navigation requests to it. Sharing writes the banner image to the
 * cache and sends it with text, and navigation swaps in the FAQ fragment on the back stack.
 */
package com.calravex.ui.credit.collections.guide

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import androidx.core.app.ShareCompat
import app.injection.AppComponent2
import app.injection.ScreenInjector
import com.calravex.R
import com.calravex.creditbase.domain.ProfileSettings
import com.calravex.ui.activities.BaseSingleFragmentActivity
import com.calravex.ui.credit.collections.faq.CollectionsFaqFragment
import com.calravex.ui.credit.collections.faq.Location
import com.calravex.util.extensions.saveToCache
import javax.inject.Inject

class CollectionsGuideActivity : BaseSingleFragmentActivity(),
    CollectionsGuideFragment.GuideShareHost {

    @Inject
    lateinit var repository : ProfileSettings

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ScreenInjector.getOrCreate(
            this, AppComponent2.instance
        ).injectCollectionsGuideActivity(this)
    }

    override fun shareGuide() {
        val bitmap: Bitmap =
            BitmapFactory.decodeResource(resources, R.drawable.collectionguide_banner_default)
        // The decoded banner is written to the cache under "share" and passed by URI, because
        // share intents carry images as streams rather than bitmaps.
        val uri: Uri = bitmap.saveToCache(this, "share")
        val shareCompat = ShareCompat.IntentBuilder(this)
            .setType("image/*")
            .setHtmlText(getString(R.string.collections_guide_share_text))
            .setText(getString(R.string.collections_guide_share_text) + " " + getString(R.string.collections_guide_share_link))
            .setStream(uri)
        // Without this flag the app picked from the chooser could not read the cached image URI.
        shareCompat.intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        shareCompat.startChooser()
    }

    override fun createFragment(): CollectionsGuideFragment =
        CollectionsGuideFragment.newInstance()

    override fun showLocation(location: Location) {
        supportFragmentManager.beginTransaction().apply {
            replace(R.id.content, CollectionsFaqFragment.newInstance(location))
            // The back-stack entry makes Back return to the guide instead of closing the activity.
            addToBackStack("guide")
        }.commit()
    }
}
