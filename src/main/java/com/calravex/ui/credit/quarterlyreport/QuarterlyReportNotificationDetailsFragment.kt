/*
 * Shows one quarterly-report notification and sends its toolbar and call-to-action clicks to the
 * injected presenter. The Notification travels in the arguments that newInstance sets, and
 * getNotification reads it back. The presenter calls showError to fill the reported-on text,
 * showProgress to open the report web page, and close to finish the hosting activity.
 */
package com.calravex.ui.credit.quarterlyreport

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import com.calravex.creditbase.view.CalraVexViewControllerFragment
import com.calravex.sdk.model.Notification
import com.calravex.ui.activities.WebViewActivity
import app.binding.QuarterlyReportNotificationDetailsBinding
import app.injection.ScreenInjector
import javax.inject.Inject

class QuarterlyReportNotificationDetailsFragment :
    CalraVexViewControllerFragment<QuarterlyReportNotificationDetailsPresenter>(),
    QuarterlyReportNotificationDetailsView {

    override val pageName = "Credit Alert Details - Quarterly Report Notification"
    override fun getContainerName(): String = pageName

    @Inject lateinit var presenter: QuarterlyReportNotificationDetailsPresenter
    override fun createPresenter() = presenter

    private lateinit var binding: QuarterlyReportNotificationDetailsBinding

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fills the lateinit presenter field; createPresenter and both click handlers would throw
        // UninitializedPropertyAccessException if they ran before this.
        ScreenInjector.getOrCreate(requireActivity()).injectQuarterlyReport(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = QuarterlyReportNotificationDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setNavigationOnClickListener(::onBackClick)
        binding.ctaText.setOnClickListener(::onCtaClick)
    }

    private fun onBackClick(view: View) = presenter.onBackPressed()

    private fun onCtaClick(view: View) = presenter.onCtaClick()

    override fun showError(reportedOn: String) {
        binding.brandLogoReportedOn.text = reportedOn

    }

    override fun showProgress() {
      // Builds the web view intent from the presenter's reportUrl, so the page address follows the
      // dev-tools environment.
      startActivity(WebViewActivity.createIntent(requireContext(), presenter.reportUrl))
    }

    /**
     * Throws if the arguments lack the notification; newInstance is the only place shown that sets
     * this key.
     */
    override fun getNotification(): Notification =
        requireNotNull(
            BundleCompat.getParcelable(
                requireArguments(),
                ARGUMENT_TIME_SENSITIVE_NOTIFICATION,
                Notification::class.java
            )
        )

    override fun close() = requireActivity().finish()

    companion object Factory {
        private const val ARGUMENT_TIME_SENSITIVE_NOTIFICATION = "timeSensitiveNotification"

        fun newInstance(notification: Notification) = QuarterlyReportNotificationDetailsFragment().apply {
            arguments = bundleOf(ARGUMENT_TIME_SENSITIVE_NOTIFICATION to notification)
        }
    }
}
