/*
 * Shows the screen that confirms a plus cancellation and hands its logic to an injected presenter.
 * onAttach injects that presenter, and onCreateView inflates the binding that the loading view,
 * message view and showCancelFlow all read from. The presenter calls showCancelFlow to fill in the
 * text and disable back, and it calls showSuccessMessage after the call-to-action is clicked.
 */
package com.calravex.ui.credit.pluscancel.success

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import com.calravex.CalraVexApplication
import com.calravex.R
import com.calravex.creditbase.view.CalraVexViewControllerFragment
import com.calravex.sdk.model.PlusCancelFlowModel
import com.calravex.ui.activities.MainActivity
import com.calravex.util.isNotNullOrEmpty
import com.calravex.CalraVexActivity
import app.binding.PlusCancelSuccessBinding
import javax.inject.Inject
import app.ui.base.LoadingView
import messages.ui.MessageView

class PlusCancelSuccessFragment : CalraVexViewControllerFragment<PlusCancelSuccessPresenter>(), PlusCancelSuccessView {

    @Inject
    lateinit var presenter: PlusCancelSuccessPresenter

    val args: PlusCancelSuccessFragmentArgs by navArgs()
    lateinit var binding: PlusCancelSuccessBinding

    override fun getLoadingView(): LoadingView = binding.csLoading

    override fun getMessageView(): MessageView = binding.csAlert

    override fun showSuccessMessage() {
        // The source URL on the application instance is cleared before MainActivity starts.
        CalraVexApplication.getInstance().sourceUrl = ""
        val intent = Intent(requireActivity(), MainActivity::class.java)
        // CLEAR_TASK together with NEW_TASK finishes every activity in the current task, so back
        // cannot return to this screen.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
    }

    override fun getContainerName() = "Plus Cancel - Survey Answered"

    override fun createPresenter() = presenter


    override fun showCancelFlow(model: PlusCancelFlowModel) {
        // The callback is enabled and does nothing, so back presses are swallowed. Tying it to
        // viewLifecycleOwner removes it when this view is destroyed.
        requireActivity().onBackPressedDispatcher
            .addCallback(viewLifecycleOwner, BackPressCallback())

        // A pending payment takes priority. With isCancelDelete true and a payment pending, the
        // dunning date is shown, not the delete date.
        val date = when {
            presenter.isPaymentPending() -> presenter.getDunningDate()
            args.isCancelDelete -> presenter.getCancelDeleteDate()
            else -> presenter.getCancelDate()
        }

        // The title is replaced only when the model has a non-empty value. Otherwise the layout's
        // own text stays.
        if (args.isCancelDelete && model.cancelDeleteSuccessTitle.isNotNullOrEmpty()) {
            binding.thankYou.text = model.cancelDeleteSuccessTitle
        }
        // The body string follows the flag alone, whatever date was picked. An empty date string
        // is still formatted into it.
        binding.header.text = if (args.isCancelDelete) {
            getString(R.string.cancel_delete_success_body, date)
        } else {
            getString(R.string.cancel_success_body, date)
        }

        binding.cta.text = model.cancelSuccessCta
        binding.cta.setOnClickListener {
            presenter.onReturnToOverviewClick()
        }
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so the lateinit presenter is set before
        // createPresenter can be reached. The cast throws if the host is not a
        // CalraVexActivity.
        val injectComponentProvider = activity as CalraVexActivity
        injectComponentProvider.activityComponent.injectPlusCancelSuccessFragment(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment adds the returned root to the container
        // itself.
        binding = PlusCancelSuccessBinding.inflate(inflater, container, false)
        return binding.root
    }
}
