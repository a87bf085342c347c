/*
 * Shows one of two sign-up error screens, chosen by a Boolean that the presenter turns into view
 * calls. On first creation the flag comes from the arguments set in newInstance; after recreation
 * it comes from the saved state, where onSaveInstanceState stores the presenter's
 * isCreditFileNotFound. The system back button and the toolbar home arrow both leave the sign-up
 * flow by opening LoginActivity in a cleared task. Layout, toolbar, back handling and presenter
 * injection are set up across onAttach and onCreateView.
 */
package signup.creditfile

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import app.binding.VerifyErrorBinding
import com.calravex.CalraVexActivity
import com.calravex.R
import com.calravex.cashbase.mvp.base.presenter.BasePresenter
import com.calravex.creditbase.view.SignupBaseFragment
import com.calravex.tracking.AnalyticsManager
import com.calravex.ui.activities.LoginActivity
import com.calravex.util.extensions.fromHtmlList
import com.calravex.util.sendEmailIntent
import javax.inject.Inject

/**
 * Fragment to show errors during Credit File Verification or Registration
 */
class CreditFileErrorFragment :
    SignupBaseFragment<CreditFileErrorPresenter>(),
    CreditFileErrorView {

    @Inject lateinit var presenter: CreditFileErrorPresenter
    private lateinit var binding: VerifyErrorBinding

    /**
     * Injection runs before super.onAttach, so presenter is already set when the base class attach
     * logic runs.
     */
    override fun onAttach(context: Context) {
        (requireActivity() as CalraVexActivity)
            .activityComponent
            .inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // With no saved state and no arguments, updateState is never called and neither error
        // group is chosen here.
        if (savedInstanceState == null) {
            arguments
                ?.let {
                    presenter
                        .updateState(it.getBoolean(KEY_CREDIT_FILE))
                }
        } else {
            presenter
                .updateState(savedInstanceState.getBoolean(KEY_CREDIT_FILE))
        }
        // The toolbar is configured on the freshly inflated root with the default background
        // color.
        binding = VerifyErrorBinding.inflate(inflater, container, false).also {
            configureToolbar(
                view = it.root,
                color = ContextCompat.getColor(
                    requireActivity(),
                    R.color.default_toolbar_background
                )
            )
        }
        // Registered against viewLifecycleOwner, so the callback is removed together with the
        // view.
        registerBackPressedCallback()
        return binding.root
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Clearing the menu leaves only the home arrow as a toolbar action.
        menu.clear()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The home arrow leads to the same login navigation as the back button.
        if (item.itemId == android.R.id.home) {
            navigateToLogin()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stores the presenter's current flag under the same key the arguments use, so a recreated
        // fragment shows the same error.
        outState.putBoolean(KEY_CREDIT_FILE, presenter.isCreditFileNotFound)
    }

    private fun registerBackPressedCallback() {
        val callback =
            object : OnBackPressedCallback(true) {
                // The callback is created enabled, so every back press on this screen goes to
                // login instead of popping the back stack.
                override fun handleOnBackPressed() {
                    navigateToLogin()
                }
            }

        requireActivity()
            .onBackPressedDispatcher
            .addCallback(viewLifecycleOwner, callback)
    }

    private fun navigateToLogin() {
        val intent = Intent(requireActivity(), LoginActivity::class.java)
        // CLEAR_TASK combined with NEW_TASK makes LoginActivity the only activity in its task;
        // finish also ends the current activity.
        intent.flags =
            Intent.FLAG_ACTIVITY_CLEAR_TASK or
                Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
        requireActivity().finish()
    }

    override fun showRegistrationError() {
        binding
            .let {
                it.unableToRegisterGroup.visibility = View.VISIBLE
                it.creditErrorGroup.visibility = View.GONE

                it.notificationView.showError(
                    body = requireActivity()
                        .getString(R.string.unabletoregister_header),
                    icon = R.drawable.ic_icon_error
                )

                // Builds a styled copy of the description so that the linkString part of it can be
                // made clickable.
                val linkText = SpannableStringBuilder(
                    requireActivity().getString(
                        R.string.unabletoregister_line2
                    )
                )
                val linkString = "help@support.example"
                // For example, if linkString starts at offset 40 in the text, the span covers
                // offsets 40 up to 40 plus linkString.length.
                val startIndex = linkText.toString().indexOf(linkString)
                val endIndex = startIndex + linkString.length
                val linkSpan = object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        // Hands linkString to sendEmailIntent only when activityHost is present.
                        activityHost?.let { it.sendEmailIntent(linkString) }
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        // Link color and underline are applied only while the fragment has a
                        // context.
                        context?.let {
                            ds.color = ContextCompat.getColor(
                                it, R.color.text_link_default
                            )
                            ds.isUnderlineText = true
                        }
                    }
                }

                linkText.setSpan(
                    linkSpan,
                    startIndex,
                    endIndex,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                it.unableToRegisterDescText.run {
                    text = linkText
                    // LinkMovementMethod is what lets the ClickableSpan receive taps; without it
                    // the text shows the link but ignores clicks.
                    movementMethod = LinkMovementMethod.getInstance()
                }
            }
    }

    override fun showCreditFileNotFound() {
        binding
            .let {
                it.creditErrorGroup.visibility = View.VISIBLE
                it.unableToRegisterGroup.visibility = View.GONE

                val notification = requireActivity().getString(
                    R.string.sign_up_errors_credit_file_not_found_notification
                )
                // A blank notification string hides the banner instead of showing an empty error.
                if (notification.isBlank()) {
                    it.notificationView.visibility = View.GONE
                } else {
                    it.notificationView.showError(
                        body = notification,
                        icon = R.drawable.ic_icon_error
                    )
                    it.notificationView.visibility = View.VISIBLE
                }

                // The description string is turned into styled text through fromHtmlList, and its
                // links are made tappable and given the link color.
                it.creditErrorNotification.text = getString(
                    R.string.sign_up_errors_credit_file_not_found_description
                ).fromHtmlList()
                it.creditErrorNotification.movementMethod = LinkMovementMethod.getInstance()
                it.creditErrorNotification.setLinkTextColor(
                    ResourcesCompat.getColor(
                        resources,
                        R.color.text_link_default,
                        null
                    )
                )
            }
    }

    override fun setToolbarTitle(title: String) {
        (requireActivity() as AppCompatActivity).run {
            setTitle(title)
            // The home arrow gets its own icon and an accessibility description.
            supportActionBar?.setHomeAsUpIndicator(R.drawable.stack_arrow_back)
            supportActionBar?.setHomeActionContentDescription(
                getString(R.string.desc_closebutton)
            )
        }
    }

    /**
     * Hands the injected presenter to the base class rather than creating a new one.
     */
    override fun createPresenter(): BasePresenter<*> = presenter

    override fun trackPopUp(label: String) {
        // Sends the label with a fixed second value.
        AnalyticsManager.trackPopUpView(label, "Not Applicable")
    }

    companion object {
        private const val KEY_CREDIT_FILE = "credit_file"

        /**
         * Stores the flag under KEY_CREDIT_FILE, which onCreateView reads on first creation.
         */
        fun newInstance(creditFileNotFound: Boolean): CreditFileErrorFragment {
            return CreditFileErrorFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(KEY_CREDIT_FILE, creditFileNotFound)
                }
            }
        }
    }
}
