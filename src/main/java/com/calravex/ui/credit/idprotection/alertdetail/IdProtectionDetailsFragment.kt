/*
 * Shows one ID-protection alert at a time and lets the user step to the previous or next one. The
 * presenter is injected in onAttach and returned from createPresenter. Once attached, the
 * presenter calls loadInitialAlert, which copies the index from the arguments into the presenter
 * and asks it to load that alert. The presenter then calls showDetails with the mapped model. That
 * fills the header, description, optional footer and property rows, and sets each arrow's enabled
 * state and tint from the presenter's position.
 */
package com.calravex.ui.credit.idprotection.alertdetail

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.widget.ImageViewCompat
import com.calravex.CalraVexActivity
import com.calravex.R
import com.calravex.creditbase.view.CalraVexViewControllerFragment
import com.calravex.sdk.model.IdProtectionDetailsModel
import com.calravex.ui.views.NotificationDetailsListLayout
import com.calravex.util.setSafeOnClickListener
import com.calravex.util.toHtml
import app.binding.IdProtectionDetailsBinding
import javax.inject.Inject
import app.ui.base.LoadingView
import messages.ui.MessageView

class IdProtectionDetailsFragment : CalraVexViewControllerFragment<IdProtectionDetailsPresenter>(), IdProtectionDetailsView {

    override fun getMessageView(): MessageView {
        return binding.csAlert
    }

    lateinit var binding : IdProtectionDetailsBinding

    override fun getContainerName(): String {
        return "Notifications - ID Protection"
    }

    @Inject
    lateinit var presenter : IdProtectionDetailsPresenter

    override fun createPresenter(): IdProtectionDetailsPresenter {
        return presenter
    }

    override fun getLoadingView(): LoadingView {
        return binding.csLoading
    }

    override fun onAttach(context: Context) {
        (activity as CalraVexActivity).activityComponent.injectIdProtectionDetalView(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = IdProtectionDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        binding.viewAllButton.setOnClickListener {
            requireActivity().finish()
        }
        // The loader is shown at once and is hidden again either in showDetails or in the
        // presenter's failure path. At the first alert the index stays the same and that alert is
        // reloaded.
        binding.buttonPrevious.setSafeOnClickListener {
            getLoadingView().setLoadingVisible(true)
            presenter.navigate(false)
        }
        binding.buttonNext.setSafeOnClickListener {
            getLoadingView().setLoadingVisible(true)
            presenter.navigate(true)
        }
        // ACTION_DIAL only opens the dialer with the number filled in and does not place the call,
        // so no call permission is needed.
        binding.idAlertFooterButton.setOnClickListener {
            val callNumber = getString(R.string.customersupport_phonenumber)
            startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$callNumber")))
        }
    }

    private fun setupToolbar() {
        binding.toolbar.setNavigationOnClickListener {
            requireActivity().finish()
        }
    }

    override fun loadInitialAlert() {
        // Both a missing bundle and a missing key give 0. The value must be a valid alert index,
        // because loadAlertFromIndex indexes the list directly.
        presenter.currentIndex = arguments?.getInt(INDEX_OF_ALERT) ?: 0
        presenter.loadAlertFromIndex()
    }

    override fun showDetails(model: IdProtectionDetailsModel) {
        getLoadingView().setLoadingVisible(false)
        binding.alertCategory.text = model.alertTitle
        binding.alertReportedDate.text = model.alertReportedOn
        binding.alertImage.setImageDrawable(ContextCompat.getDrawable(requireContext(), model.alertImageResource))
        binding.alertDescription.text = model.alertDescription.toHtml()

        binding.footerAlertView.visibility = if (model.isFooterVisible) View.VISIBLE else View.GONE

        // Clearing first stops property rows from the previously shown alert from piling up when
        // the user navigates.
        binding.notificationDetailsContainer.removeAllViews()
        // A null property list leaves the container empty.
        model.alertProperties?.let {
            for(items in it) {
                binding.notificationDetailsContainer.addView(NotificationDetailsListLayout(requireContext()).apply {
                    bind(items, R.color.red100_red50, null, null, null)
                })
            }
        }

        // Enabled state and tint both come from the presenter's index. For example, with 3 alerts
        // at index 2, isLastAlert compares 2 with 3 - 1, so Next is disabled and tinted neutral.
        binding.buttonPrevious.isEnabled = !presenter.isFirstAlert()
        binding.buttonNext.isEnabled = !presenter.isLastAlert()

        // Set enabled/disabled color on arrows
        ImageViewCompat.setImageTintList(
            binding.buttonPrevious,
            ColorStateList.valueOf(
                ContextCompat.getColor(requireContext(),
                    if (presenter.isFirstAlert()) R.color.system_neutral_n100 else R.color.secondary_cta_bg
                )
            )
        )
        ImageViewCompat.setImageTintList(
            binding.buttonNext,
            ColorStateList.valueOf(
                ContextCompat.getColor(requireContext(),
                    if (presenter.isLastAlert()) R.color.system_neutral_n100 else R.color.secondary_cta_bg
                )
            )
        )
    }

    companion object {
        /**
         * This key is private to the fragment and separate from the activity's constant.
         * newInstance and loadInitialAlert must both use this one.
         */
        private const val INDEX_OF_ALERT = "INDEX_OF_ALERT"

        fun newInstance(index: Int) = IdProtectionDetailsFragment().apply {
            arguments = bundleOf(
                INDEX_OF_ALERT to index
            )
        }
    }

}
