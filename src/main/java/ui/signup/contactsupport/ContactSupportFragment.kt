/*
 * Shows a sign-up support screen for a duplicate SSN, with a close button in the toolbar and a
 * tappable message that opens the help center in a custom tab. onCreateView inflates the binding
 * and sets up the toolbar, then onViewCreated fills the title and message from
 * ClientConfigurationManager, passing local string resources alongside each request. Inside the
 * message, the lowercased "contact support" title is colored when it appears, and the whole
 * message opens the help page. The menu is emptied, so the toolbar shows only the close icon,
 * which finishes the hosting activity.
 */
package ui.signup.contactsupport

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import app.binding.SignupContactSupportBinding
import com.calravex.R
import com.calravex.cashbase.mvp.base.presenter.BasePresenter
import com.calravex.sdk.util.ClientConfigurationManager
import com.calravex.creditbase.view.SignupBaseFragment
import com.calravex.util.CustomTabsManager
import java.util.Locale

class ContactSupportFragment : SignupBaseFragment<Any>() {
    /**
     * Assigned in onCreateView; setupToolbar and onViewCreated read it only after that.
     */
    lateinit var binding: SignupContactSupportBinding

    private fun setupToolbar() {
        val toolbar = binding.toolbar
        // The cast throws unless the host is an AppCompatActivity.
        val activity = activity as AppCompatActivity
        activity.setSupportActionBar(toolbar)
        requireActivity().title = getString(R.string.contact_support)
        // The non-null assertions hold because setSupportActionBar has just installed the toolbar
        // as the action bar.
        activity.supportActionBar!!.setHomeAsUpIndicator(R.drawable.icon_close)
        activity.supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        activity.supportActionBar!!.setDisplayShowHomeEnabled(true)
        activity.supportActionBar!!.setBackgroundDrawable(
            ColorDrawable(
                resources.getColor(
                    R.color.grey_divider
                )
            )
        )
        activity.supportActionBar!!.setHomeActionContentDescription(getString(R.string.desc_closebutton))
        // Without this, onCreateOptionsMenu and onOptionsItemSelected would not be called, and the
        // close icon would do nothing.
        setHasOptionsMenu(true)
    }

    override val pageName: String
        get() = "Dup SSN - Contact Support"

    // The screen only shows contact links and has no presenter of its own.
    override fun createPresenter(): BasePresenter<*> = object : BasePresenter<Any>() {}

    override fun isContainerFragment(): Boolean {
        return false
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Removes any items added elsewhere, leaving only the home/close icon.
        menu.clear()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SignupContactSupportBinding.inflate(inflater, container, false)

        setupToolbar()

        return binding.root
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val itemId = item.itemId
        if (itemId == android.R.id.home) {
            // Finishes the whole activity rather than popping back to an earlier fragment.
            requireActivity().finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val configManager = ClientConfigurationManager.getInstance(context)

        // SSN Related Copy
        val ssnTopMainText = binding.contactSupportTitleText
        // The second argument is the local "we are sorry" string resource.
        ssnTopMainText.text =
            configManager.getSSNDuplicateCopy(
                3,
                getString(R.string.we_are_sorry)
            )

        val contactSupportFullText =
            getString(R.string.contact_support_fulltext)
        val ssnContactSupportFulltext =
            configManager.getSSNDuplicateCopy(
                4,
                contactSupportFullText
            )

        // The title is lowercased in the default locale so it can be found inside the message;
        // indexOf is case-sensitive, so a message spelling it differently gets no color.
        val contactSupportTextView =
            getString(R.string.contact_support).lowercase(Locale.getDefault())
        val spannableString = SpannableStringBuilder(ssnContactSupportFulltext)

        // Apply the color span to the desired sub-string
        val contactSupportIndex = ssnContactSupportFulltext.indexOf(contactSupportTextView)
        // Example: for the lowercased title "contact support" (15 characters) found at index 20,
        // characters 20 to 34 are colored; when it is not found, indexOf returns -1 and no span is
        // set.
        if (contactSupportIndex >= 0) spannableString.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.system_info_i200
                )
            ),
            contactSupportIndex,
            contactSupportIndex + contactSupportTextView.length,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )

        val urlTextView = binding.contactSupportText
        urlTextView.setText(
            spannableString
        )

        // The listener covers the whole text view, not only the colored phrase, and logs the click
        // before opening the page.
        urlTextView.setOnClickListener {
            trackClick("Feedback and Support")
            CustomTabsManager.openTab(
                requireActivity(),
                "https://help.example/hc/en-us",
                null
            )
        }

        // Built from the text already set above, so screen readers announce the same message that
        // is shown.
        binding.contactSupportText.contentDescription =
            getString(R.string.desc_contactsupport, binding.contactSupportText.text)
    }

    companion object {
        /**
         * The arguments bundle is empty; the screen needs no input.
         */
        fun newInstance(): ContactSupportFragment {
            val args = Bundle()
            val fragment = ContactSupportFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
