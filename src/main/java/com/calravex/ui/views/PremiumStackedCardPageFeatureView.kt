/*
 * Shows a stacked premium landing page's header and subheader inside a LinearLayout and keeps the
 * model and callbacks its caller supplies. bind must run before any of the lateinit fields are
 * read: it stores the model and all four callbacks, then sets the two header texts. The layout is
 * inflated the first time binding is used.
 */
package com.calravex.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import app.binding.PremiumStackedCardPageBinding
import com.calravex.analytics.ClickProperties
import com.calravex.sdk.model.PremiumLPStackedModel
import com.calravex.sdk.model.PremiumLandingPageModel

class PremiumStackedCardPageFeatureView : LinearLayout {
    /**
     * Reading this field or any callback field before bind throws
     * UninitializedPropertyAccessException, because lateinit properties have no default value.
     */
    lateinit var model: PremiumLPStackedModel
    lateinit var openWebUrl: ((title: String?, url: String) -> Unit)
    lateinit var onCTAClick: ((model: PremiumLandingPageModel, properties: ClickProperties) -> Unit)
    lateinit var onTrackEvent: (title: String, props: Map<String, String>) -> Unit
    lateinit var scrollToView: (view: View) -> Unit

    /**
     * Inflates with attachToRoot true, so the layout's views become children of this view; in this
     * file, bind's header assignment is the first access.
     */
    private val binding: PremiumStackedCardPageBinding by lazy {
        inflateBinding(context, this)
    }

    /**
     * Shows the page header texts; a package's CTA comes back through onCTAClick.
     */
    fun bind(
        model: PremiumLPStackedModel,
        onTrackEvent: (title: String, props: Map<String, String>) -> Unit,
        openWebUrl: (title: String?, url: String) -> Unit,
        onCTAClick: (model: PremiumLandingPageModel, properties: ClickProperties) -> Unit,
        scrollToView: (view: View) -> Unit
    ) {
        this.model = model
        this.onTrackEvent = onTrackEvent
        this.openWebUrl = openWebUrl
        this.onCTAClick = onCTAClick
        this.scrollToView = scrollToView
        // The fields are stored before the texts are set, so they are already assigned when the
        // first binding access inflates the layout.
        binding.pageHeaderTv.text = model.pageHeader
        binding.pageSubheaderTv.text = model.pageSubheader
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    private fun inflateBinding(context: Context, view: PremiumStackedCardPageFeatureView) =
            PremiumStackedCardPageBinding.inflate(LayoutInflater.from(context), view, true)
}
