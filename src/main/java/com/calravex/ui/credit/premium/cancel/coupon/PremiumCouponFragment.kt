/*
 * Shows the coupon offer step of the premium cancellation flow and sends its buttons either to the
 * presenter or to the host flow activity's result screen. onViewCreated asks the presenter to load
 * the page model, and the presenter answers through showCouponPage, the loading toggles,
 * showCouponError and the redeem success or failure callbacks. All view access goes through
 * requireBinding, so these callbacks must arrive after onCreateView. The countdown timer is shared
 * state: startCountdown replaces any running timer, and onDestroyView cancels it.
 */
package com.calravex.ui.credit.premium.cancel.coupon

import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.CouponBinding
import app.ui.base.LoadingView
import com.calravex.CalraVexActivity
import com.calravex.creditbase.view.CalraVexViewControllerFragment
import com.calravex.sdk.model.SaveTheSaleCouponPageModel
import com.calravex.ui.credit.premium.cancel.PremiumCancelFlowActivity
import com.calravex.ui.credit.premium.cancel.result.PremiumCancelResultType
import messages.ui.MessageView
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class PremiumCouponFragment : CalraVexViewControllerFragment<PremiumCouponPresenter>(),
    PremiumCouponView {

    @Inject
    lateinit var presenter: PremiumCouponPresenter

    private var binding: CouponBinding? = null

    private var countDownTimer: CountDownTimer? = null

    /**
     * Assigned only in showCouponPage; reading it before a model has been shown throws
     * UninitializedPropertyAccessException.
     */
    lateinit var couponSuccessMessage: String

    /**
     * Throws NullPointerException while binding is null, that is, before onCreateView has run.
     */
    private val requireBinding: CouponBinding
        get() = binding!!

    /**
     * The injected presenter is also what createPresenter returns, so injection has to happen here
     * first. A host that is not a CalraVexActivity throws ClassCastException.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (requireActivity() as CalraVexActivity).activityComponent.injectCancelCoupon(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = CouponBinding.inflate(inflater, container, false)
        return requireBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.loadModel()

        // These are the default listeners. showCouponPage replaces them whenever the model
        // supplies CTA text, so they only stay in place when that text is empty or no model
        // arrives.
        requireBinding.claimOfferButton.setOnClickListener {
            presenter.trackClick("Claim Offer")
            (calraVexActivity as? PremiumCancelFlowActivity)?.showResultScreen(PremiumCancelResultType.SUCCESS)
        }
        requireBinding.continueDeactivateButton.setOnClickListener {
            presenter.trackClick("Deactivate premium")
            (calraVexActivity as? PremiumCancelFlowActivity)?.showResultScreen(PremiumCancelResultType.FAIL)
        }

        requireBinding.closeCouponButton.setOnClickListener {
            // The safe call means nothing happens when the fragment has no activity.
            calraVexActivity?.finish()
        }
    }

    // Accepts either whole minutes or a "minutes:seconds" value
    private fun startCountdown(time: String) {
        val timeInMinutes =
            if (time.contains(":")) {
                val times = time.split(':')
                // Integer division drops the seconds part unless it reaches 60. For example,
                // "5:30" gives 5 + 30 / 60 = 5 + 0 = 5 minutes. A part that is not numeric throws
                // NumberFormatException.
                times[0].toInt() + (times[1].toInt() / 60)
            } else {
                time.toInt()
            }
        // For example, 5 minutes becomes 300000 ms, counted down in ticks of 1000 ms.
        val timer = TimeUnit.MINUTES.toMillis(timeInMinutes.toLong())
        // Cancelling the earlier timer stops two timers from writing to the same label when the
        // page is shown again.
        countDownTimer?.cancel()
        countDownTimer = object : CountDownTimer(timer, 1000) {

            override fun onTick(millisUntilFinished: Long) {
                // Formatting in UTC makes the remaining millis read as a duration, not shifted by
                // the device offset. For example, 125000 ms shows "02:05".
                val dateFormat = SimpleDateFormat("mm:ss", Locale.US).apply {
                    timeZone = TimeZone.getTimeZone("UTC")
                }
                val time = Date(millisUntilFinished)
                requireBinding.timerValue.text = dateFormat.format(time)
            }

            override fun onFinish() {
                requireBinding.timerValue.text = "0:00"
            }
        }
            .start()
    }

    override fun onDestroyView() {
        // The timer is cancelled before super so that no later tick touches views that are being
        // torn down.
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroyView()
    }

    override fun getLoadingView(): LoadingView? =
        requireBinding.csLoading

    /**
     * Returns the field injected in onAttach, so injection must already have happened by the time
     * the base class calls this.
     */
    override fun createPresenter(): PremiumCouponPresenter {
        return presenter
    }

    override fun showCouponPage(model: SaveTheSaleCouponPageModel?) {
        model?.let {
            // Each optional section is made visible only when its text is non-empty; otherwise the
            // layout's own visibility stays as it is.
            if (it.yellowLabelText.isNotEmpty()) {
                requireBinding.specialOfferLabel.visibility = View.VISIBLE
                requireBinding.specialOfferLabel.text = it.yellowLabelText
            }

            if (it.headerText.isNotEmpty()) {
                requireBinding.premWorkText.visibility = View.VISIBLE
                requireBinding.premWorkText.text = it.headerText
            }

            if (it.subHeaderText.isNotEmpty()) {
                requireBinding.premWorkSubheader.visibility = View.VISIBLE
                requireBinding.premWorkSubheader.text = it.subHeaderText
            }

            if (it.timerInMinutes.isNotEmpty()) {
                requireBinding.timerSection.visibility = View.VISIBLE
                startCountdown(it.timerInMinutes)
            }

            // getOver14 picks the offer text and success message here, and is asked again at click
            // time to pick which coupon to redeem.
            if (presenter.getOver14()) {
                requireBinding.offerDetailText.text = it.over14DollarsOfferText
                couponSuccessMessage = it.over14DollarsSuccessText
                requireBinding.offerDetailText.visibility = View.VISIBLE
            } else {
                requireBinding.offerDetailText.text = it.under14DollarsOfferText
                couponSuccessMessage = it.under14DollarsOfferText
                requireBinding.offerDetailText.visibility = View.VISIBLE
            }

            if (it.firstCtaText.isNotEmpty()) {
                requireBinding.claimOfferButton.text = it.firstCtaText
                // Replaces the default listener that went straight to the success screen.
                // Redeeming now goes through the presenter, which reports back through
                // onRedeemCouponSuccess or onRedeemCouponFailure.
                requireBinding.claimOfferButton.setOnClickListener { _ ->
                    presenter.redeemCoupon(
                        if (presenter.getOver14()) {
                            it.over14DollarsCoupon
                        } else {
                            it.under14DollarsCoupon
                        }
                    )
                }
            }

            if (it.secondCtaText.isNotEmpty()) {
                requireBinding.continueDeactivateButton.text = it.secondCtaText
                // Replaces the default listener that opened the FAIL result, so the presenter
                // decides what happens next.
                requireBinding.continueDeactivateButton.setOnClickListener {
                    presenter.onCancelPremiumPlanClicked()
                }
            }
        }
    }

    override fun showCouponError() {
        // The only visible effect of an error is revealing freeTrialText.
        requireBinding.freeTrialText.visibility = View.VISIBLE
    }

    override fun getMessageView(): MessageView {
        return requireBinding.csAlert
    }

    /**
     * If the host is not a PremiumCancelFlowActivity, the cast yields null and nothing is shown.
     */
    override fun onRedeemCouponSuccess() {
        (calraVexActivity as? PremiumCancelFlowActivity)
            ?.showResultScreen(screenType = PremiumCancelResultType.SUCCESS)
    }

    override fun showCouponLoading() {
        getLoadingView()?.setLoadingVisible(true)
    }

    override fun hideCouponLoading() {
        getLoadingView()?.setLoadingVisible(false)
    }

    override fun onRedeemCouponFailure() {
        (calraVexActivity as? PremiumCancelFlowActivity)
            ?.showResultScreen(PremiumCancelResultType.FAIL)
    }

    companion object {
        fun newInstance(): PremiumCouponFragment = PremiumCouponFragment()
    }
}
