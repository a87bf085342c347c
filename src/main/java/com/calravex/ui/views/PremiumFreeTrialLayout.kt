/*
 * Renders the premium subscription screen in one of several LayoutState variants, with the
 * matching container, price copy and buttons. bindContent is the entry point. It stores the
 * callbacks and layoutState, picks store products from the list, sets prices, configures the
 * variant, attaches click handlers and sends a "Seen Module" event. layoutState and onTrackEvent
 * are lateinit, so bindContent must run before any price lookup, click or tracking call. Every
 * subscribe control goes through one handler, which logs a click with the variant's module name
 * and then calls the subscription callback.
 */
package com.calravex.ui.views

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.android.billingclient.api.ProductDetails
import com.calravex.R
import com.calravex.sdk.util.ClientConfigurationManager
import com.calravex.util.getRegularPrice
import app.binding.PremiumFreeTrialLayoutBinding

class PremiumFreeTrialLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

     /**
      * Set by bindContent to the product with id sesame_turbo_freetrial, or null when the list
      * lacks it. Its regular price feeds the full-stack, stacked and VAR1/VAR2 variants.
      */
     var turboFreeTrialSKU: ProductDetails? = null

     var turboStandardSKU: ProductDetails? = null

     /**
      * Analytics sink taking an event name and its properties. It is lateinit, so a click or seen
      * event before bindContent throws.
      */
     lateinit var onTrackEvent: (
        eventName: String,
        ldcAdditionalPartnerProperties: Map<String, String>
    )-> Unit

     /**
      * Chooses price, module name and visible containers. Reading it before bindContent sets it
      * throws UninitializedPropertyAccessException.
      */
     lateinit var layoutState: LayoutState

     var subscriptionClickListener: (() -> Unit)? = null

     var closeClickListener: (() -> Unit)? = null

     var openURLClickListener: ((url: String, tabTitle: String) -> Unit)? = null

     var onProductChanged: ((DisclaimerProductType) -> Unit)? = null

    private val binding by lazy {
        inflateBinding(context, this)
    }

    /**
     * Touching binding here inflates the layout at construction and fills the old-price label with
     * the fixed old premium price string.
     */
    init {
        binding.oldPriceText.text = context.getString(
            R.string.estimated_savings_refinance_aoop,
            context.getString(R.string.turbo_premium_price_old))
    }

    /**
     * ORs the strike-through flag into the existing paint flags, so both old-price labels keep
     * their other flags. It then writes the variant's price into the price, discount and
     * best-value labels and into the discount label's content description.
     */
    private fun adjustPremiumPrice() {
        with(binding){
            oldPriceText.paintFlags = oldPriceText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

            secondaryOldPriceText.paintFlags = secondaryOldPriceText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

            val price = getPrice()
            priceText.text = context.getString(R.string.premiumlp_scorerefresh_price, price)
            discountedPriceText.text = context.getString(R.string.estimated_savings_refinance_aoop, price)
            bestValueAmountText.text = context.getString(R.string.premium_subscription_card_best_value_amount_accessibility, price)
            discountedPriceText.contentDescription = context.getString(R.string.premium_subscription_card_best_value_amount_accessibility, price)
        }
    }

    /**
     * Switches to plain subscribe copy: both controls read "subscribe", the price label is
     * rewritten, and the free-trial label and old price are removed. It runs after
     * adjustPremiumPrice, so its price text replaces the one written there.
     */
    private fun showSubscribeState(
        price: String?,
    ) {
        with(binding){

            subscribeButton.text = context.getString(R.string.subscribe)
            subscribeLink.text = context.getString(R.string.subscribe)
            priceText.text = context.getString(R.string.premium_subscription_card_best_value_amount_accessibility,price)
            freeTrialLabel.visibility = View.GONE
            oldPriceText.visibility = View.GONE
        }
    }

    /**
     * Logs a Premium LP CTA click under the given module name, with the container fields sent as
     * empty strings.
     */
    private fun bindClick(
        content: String,
    ) {
        onTrackEvent(
            "Click", mutableMapOf(
                "Click Type" to "Premium LP CTA",
                "Module Name" to content,
                "Container Name" to "",
                "Container Position" to "",
            )
        )
    }

    /**
     * This when covers every LayoutState with no else, so a new state will not compile until it
     * gets a module name here. For example, PREMIUMLOGIN_VAR3 reports "Premium Plus".
     */
    private fun getModuleName(): String {
        return  when(layoutState){
            LayoutState.TURBO_FREETRIAL_USED -> "Turbo Standard"
            LayoutState.PREMIUM_FULLSTACK -> "Free Trial Turbo"
            LayoutState.PREMIUM_STACKED -> "Free Trial Turbo"
            LayoutState.TURBO_GATING_VAR13 -> "Free Trial Turbo"
            LayoutState.PREMIUMLOGIN_VAR1, LayoutState.PREMIUMLOGIN_VAR2 -> "Free Trial Turbo"
            LayoutState.PREMIUMLOGIN_VAR3, LayoutState.PREMIUMLOGIN_VAR4 -> "Premium Plus"

        }
    }

    /**
     * Full-stack, stacked and VAR1/VAR2 read the free-trial product's regular price and yield null
     * if that product was not in the list. The other states return fixed price strings whatever
     * the products are; for example, PREMIUMLOGIN_VAR4 gives "$19.99".
     */
    private fun getPrice(): String? {
        return when(layoutState){
            LayoutState.PREMIUM_FULLSTACK -> { turboFreeTrialSKU?.let { it.getRegularPrice()} }
            LayoutState.PREMIUM_STACKED -> { turboFreeTrialSKU?.let { it.getRegularPrice()} }
            LayoutState.TURBO_FREETRIAL_USED -> {
                "$15.99"
            }
            LayoutState.PREMIUMLOGIN_VAR1 -> { turboFreeTrialSKU?.let { it.getRegularPrice()} }
            LayoutState.PREMIUMLOGIN_VAR2 -> { turboFreeTrialSKU?.let { it.getRegularPrice()} }
            LayoutState.PREMIUMLOGIN_VAR3 -> { "$15.99"}
            LayoutState.PREMIUMLOGIN_VAR4 -> { "$19.99"}
            LayoutState.TURBO_GATING_VAR13 -> {
                "$15.99"
            }
        }

    }

    private fun inflateBinding(context: Context, layout: PremiumFreeTrialLayout): PremiumFreeTrialLayoutBinding{
        return PremiumFreeTrialLayoutBinding.inflate(LayoutInflater.from(context), layout, true)
    }

    /**
     * firstOrNull keeps the first product with each id when there are duplicates and leaves the
     * field null when none matches. Each call replaces both fields.
     */
    private fun assignSkus(skuProducts: List<ProductDetails>) {
        turboFreeTrialSKU = skuProducts.firstOrNull {
            it.productId == "sesame_turbo_freetrial"
        }

        turboStandardSKU = skuProducts.firstOrNull {
            it.productId == "sesame_turbo_standard"
        }
    }

    /**
     * Called only for the gating variant; shows the credit-report copy block with its asterisked
     * texts.
     */
    private fun showCreditReportCopy() {
        binding.creditReportCopyContainer.visibility = View.VISIBLE
        binding.creditReportsText.text = context.getString(R.string.access_full_creditreports_asterisk)
        binding.scoreRefreshTitleText.text = context.getString(R.string.premiumlp_scorerefresh_title_asterisk)
    }

    /**
     * The close event is logged before the close callback runs.
     */
    private fun trackCloseClick(content: String) {
        onTrackEvent(
            "Click", mapOf(
                "Click Type" to content
            )
        )

        closeClickListener?.invoke()
    }

    private fun onSubscriptionClick() {
        bindClick(getModuleName())
        subscriptionClickListener?.invoke()
    }

    /**
     * All five subscribe-style controls, including the login CTA, share one handler, so each tap
     * logs the same module name as the seen event.
     */
    private fun setClickListeners(){
        binding.subscribeButton.setOnClickListener {
            onSubscriptionClick()
        }
        binding.subscribeCard.setOnClickListener {
            onSubscriptionClick()
        }
        binding.subscribeLink.setOnClickListener {
            onSubscriptionClick()
        }
        binding.premiumCtaButton.setOnClickListener {
            onSubscriptionClick()
        }
        binding.loginCtaButton.setOnClickListener {
            onSubscriptionClick()
        }
    }

    /**
     * VAR1, VAR3 and VAR4 show the first login container with a no-thanks close, and VAR3 and VAR4
     * also swap the header image. VAR2 reaches the else branch and shows the second container.
     * Copy from ClientConfigurationManager replaces the button texts only when it is present;
     * otherwise the layout's default texts stay.
     */
    private fun configurePremiumLoginCopy() {
        val ctaCopyObject = ClientConfigurationManager.getInstance(context).getPremiumCTALoginCopy()

        if(layoutState==LayoutState.PREMIUMLOGIN_VAR1||layoutState==LayoutState.PREMIUMLOGIN_VAR3||layoutState==LayoutState.PREMIUMLOGIN_VAR4){
            binding.loginVariation1Container.visibility = View.VISIBLE
            binding.noThanksButton.setOnClickListener {
                trackCloseClick("Standard Membership")
            }
            if (ctaCopyObject != null) {
                binding.loginCtaButton.text = ctaCopyObject.variation1CTA
                binding.noThanksButton.text = ctaCopyObject.variation1NoThanks
            }
            if(layoutState==LayoutState.PREMIUMLOGIN_VAR3)
                binding.loginHeaderImage.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.premium_login_var3_header
                    ))
            else if(layoutState==LayoutState.PREMIUMLOGIN_VAR4)
                binding.loginHeaderImage.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.premium_login_var4_header
                    ))
        } else {
            binding.loginVariation2Container.visibility = View.VISIBLE
            binding.loginVariation2CloseButton.setOnClickListener {
                trackCloseClick("Standard Membership")
            }
            if (ctaCopyObject != null) {
                binding.loginCtaButton.text = ctaCopyObject.variation2CTA
                binding.noThanksButton.text = ctaCopyObject.variation2NoThanks
            }
        }
    }

    /**
     * Sends a Seen Module event in the Subscription vertical. bindContent calls it with the
     * variant's module name.
     */
    fun trackModuleSeen(moduleName:String) {
        onTrackEvent(
            "Seen Module", mutableMapOf(
                "Module Name" to moduleName,
                "Vertical" to "Subscription"
            )
        )
    }

    /**
     * Only the standard and gating containers are toggled. On Android, isEnabled on a container
     * does not by itself disable its child views.
     */
    fun disableButtons(){
        binding.turboStandardContainer.isEnabled = false;
        binding.turboGatingContainer.isEnabled = false;
    }

    fun enableButtons(){
        binding.turboStandardContainer.isEnabled = true;
        binding.turboGatingContainer.isEnabled = true;
    }

    /**
     * While a store purchase is processed the options can't be tapped again.
     */
    fun showPurchaseProgress() = disableButtons()

    fun hidePurchaseProgress() = enableButtons()

    fun hideButtons(){
        binding.turboStandardContainer.visibility = View.GONE
        binding.turboGatingContainer.visibility = View.GONE
    }

    fun bindContent(
        list: List<ProductDetails>,
        layoutState: LayoutState,
        subscriptionClickListener: () -> Unit,
        closeClickListener: () -> Unit,
        openURLClickListener: (url: String, tabTitle: String) -> Unit,
        onTrackEvent: (eventName: String, ldcAdditionalPartnerProperties: Map<String, String>) -> Unit,
    ){
        // Callbacks and layoutState are stored first, because the price, click and tracking steps
        // below read them.
        this.openURLClickListener = openURLClickListener
        this.onTrackEvent = onTrackEvent
        this.subscriptionClickListener = subscriptionClickListener
        this.layoutState = layoutState
        this.closeClickListener = closeClickListener

        // Products are assigned before adjustPremiumPrice because getPrice reads the free-trial
        // product.
        assignSkus(list)
        adjustPremiumPrice()

        // FULLSTACK and STACKED fall into the empty else and open no container here. Each branch
        // adds to the prices set just above.
        when(layoutState){
            LayoutState.TURBO_FREETRIAL_USED -> {
                binding.turboStandardContainer.visibility = View.VISIBLE
                showSubscribeState(this.getPrice())
            }
            LayoutState.TURBO_GATING_VAR13 -> {
                binding.turboGatingContainer.visibility = View.VISIBLE
                showCreditReportCopy()
            }
            LayoutState.PREMIUMLOGIN_VAR1, LayoutState.PREMIUMLOGIN_VAR2, LayoutState.PREMIUMLOGIN_VAR3, LayoutState.PREMIUMLOGIN_VAR4  -> {
                configurePremiumLoginCopy()
            }
            else -> {

            }
        }
        // Listeners are attached after the variant is configured, and the seen event is sent last.
        setClickListeners()
        trackModuleSeen(getModuleName())
    }
}
