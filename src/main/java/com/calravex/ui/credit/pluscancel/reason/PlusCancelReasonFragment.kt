/*
 * The fragment is injected in onAttach and binds its views in onCreateView. The presenter then
 * calls showFlow to build one radio button per reason and wire the three buttons. Each button
 * reports back to the presenter, which answers through onContinueClicked to move to the success
 * page, or through showError. Because every view is lateinit, showFlow and showError must not run
 * before onCreateView.
 */
package com.calravex.ui.credit.pluscancel.reason

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.calravex.CalraVexActivity
import com.calravex.R
import com.calravex.creditbase.domain.CalraVexException
import com.calravex.creditbase.view.CalraVexViewControllerFragment
import com.calravex.sdk.model.PlusCancelFlowModel
import com.calravex.ui.views.CSAlert
import com.calravex.ui.views.CSLoading
import app.ui.base.LoadingView
import javax.inject.Inject
import messages.ui.MessageView

/**
 * The reason step of the Plus cancel flow: the user picks one of the flow's cancel reasons and
 * cancels, keeps the subscription, or skips the question.
 */
class PlusCancelReasonFragment : CalraVexViewControllerFragment<PlusCancelReasonPresenter>(), PlusCancelReasonView {

    @Inject
    lateinit var presenter: PlusCancelReasonPresenter

    /**
     * The isCancelDelete argument read here is passed on unchanged to the success page.
     */
    val args: PlusCancelReasonFragmentArgs by navArgs()

    /**
     * These views are assigned only in onCreateView; touching one earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var csAlert: CSAlert
    private lateinit var csLoading: CSLoading
    private lateinit var header: TextView
    private lateinit var reasonsGroup: RadioGroup
    private lateinit var cta: Button
    private lateinit var keepSubscriptionCta: Button
    private lateinit var skipButton: Button

    override fun getLoadingView(): LoadingView = csLoading

    override fun getMessageView(): MessageView = csAlert

    override fun getContainerName() = "Plus Cancel - Survey"

    override fun createPresenter() = presenter

    override fun onAttach(context: Context) {
        // Injected before super.onAttach, which can reach createPresenter.
        (activity as CalraVexActivity).activityComponent.injectPlusCancelReason(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_plus_cancel_reason, container, false)
        csAlert = view.findViewById(R.id.csAlert)
        csLoading = view.findViewById(R.id.csLoading)
        header = view.findViewById(R.id.header)
        reasonsGroup = view.findViewById(R.id.reasonsGroup)
        cta = view.findViewById(R.id.cta)
        keepSubscriptionCta = view.findViewById(R.id.keepSubscriptionCta)
        skipButton = view.findViewById(R.id.skipButton)
        return view
    }

    override fun showFlow(flow: PlusCancelFlowModel) {
        header.text = flow.cancelReasonHeader
        // Clearing first means a repeated showFlow replaces the reasons rather than adding a
        // second set.
        reasonsGroup.removeAllViews()
        flow.cancelReasons.forEach { reason ->
            reasonsGroup.addView(RadioButton(requireContext()).apply {
                // A fresh id per button lets checkedRadioButtonId point back to the exact button
                // that was checked.
                id = View.generateViewId()
                text = reason
            })
        }
        cta.text = flow.cancelReasonCta
        // With no reason checked an empty reason is passed, and the presenter goes on without one.
        cta.setOnClickListener {
            // With nothing checked, checkedRadioButtonId is View.NO_ID and findViewById returns
            // null, so checked is null here.
            val checked = reasonsGroup.findViewById<RadioButton>(reasonsGroup.checkedRadioButtonId)
            // The reason sent is the button's label, which is the flow's reason string as given;
            // for example, checking the second of three reasons sends cancelReasons[1].
            presenter.onCancelSubscriptionClick(checked?.text?.toString().orEmpty())
        }
        keepSubscriptionCta.text = flow.cancelReasonKeepSubscriptionCta
        keepSubscriptionCta.setOnClickListener { presenter.onKeepSubscriptionClick() }
        skipButton.setOnClickListener { presenter.onCancelReasonSkipClick() }
    }

    override fun onContinueClicked() {
        // For example, a true isCancelDelete from the arguments reaches the success page as true.
        findNavController().navigate(PlusCancelReasonFragmentDirections.actionToPlusCancelSuccess(args.isCancelDelete))
    }

    override fun showError(throwable: Throwable) {
        // Loading is hidden first so the spinner does not stay up beside the error message.
        csLoading.setLoadingVisible(false)
        // A CalraVexException whose serverError has an errorMessage shows that text. Any other
        // throwable, or a null server message, shows server_default_error.
        showMessage((throwable as? CalraVexException)?.serverError?.errorMessage ?: getString(R.string.server_default_error))
    }
}
