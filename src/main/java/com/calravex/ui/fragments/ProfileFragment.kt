/*
 * Shows the signed-in user's personal details (name, birthday, email, income, masked phone and
 * address) and starts edits for them. The data comes from HTTPRestClient's currentUser and is
 * re-read on every onResume. Email, address and phone edits launch a separate edit flow. Name,
 * birthday and income edits move the host activity to a section. An optional EditProfileType
 * argument is read in onCreateView and used in onStart; an email edit started this way returns a
 * result, and RESULT_OK shows a prompt whose switch asks the presenter to enable alert settings.
 * The host's bottom navigation is hidden on each resume and shown again in onDestroy once a
 * pending edit has been handled.
 */
package com.calravex.ui.fragments

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import com.calravex.R
import app.binding.ProfileBinding
import app.flow.FlowNavigator
import app.ui.base.LoadingView
import com.calravex.creditbase.view.CalraVexViewControllerFragment
import messages.ui.MessageView
import com.calravex.sdk.model.API.ServerError
import com.calravex.sdk.model.Address
import com.calravex.sdk.model.User
import com.calravex.sdk.util.HTTPRestClient
import com.calravex.CalraVexActivity
import com.calravex.ui.activities.WelriTixActivity
import com.calravex.ui.activities.MainActivity
import com.calravex.ui.credit.editprofile.EditProfileArgData
import com.calravex.util.extensions.toDollarFormat
import com.calravex.ui.credit.editprofile.EditProfileFlowInfo
import com.calravex.ui.credit.editprofile.EditProfileNavigator
import com.calravex.ui.presenters.profile.ProfilePresenter
import com.calravex.ui.presenters.profile.ProfileScreenView
import com.calravex.util.CSPreferences
import com.calravex.util.CustomTabsManager
import com.calravex.util.EditProfileType
import com.calravex.util.emptyIfNull
import com.calravex.util.hasCreditMonitoringAndOffersEnabled
import com.calravex.util.toDollarFormat
import com.calravex.util.extensions.addClickableText
import com.calravex.util.extensions.animateVisibility
import java.math.BigDecimal
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject

class ProfileFragment : CalraVexViewControllerFragment<ProfilePresenter>(), ProfileScreenView {
    /**
     * Filled by injectProfile in onAttach; createPresenter hands back this same instance, so it
     * has to be set before createPresenter is called.
     */
    @Inject
    lateinit var presenter: ProfilePresenter

    /**
     * Assigned in onCreateView; any use before that throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ProfileBinding

    override fun createPresenter(): ProfilePresenter = presenter

    override val pageName: String get() = "Profile"

    override fun isContainerFragment(): Boolean =
        false
    /**
     * Both the loading view and the message view are looked up in the host activity's layout, not
     * this fragment's, and are cast to the expected types.
     */
    override fun getLoadingView(): LoadingView =
        requireActivity().findViewById<View>(R.id.csLoading) as LoadingView

    override fun getMessageView(): MessageView =
        requireActivity().findViewById<View>(R.id.csAlert) as MessageView

    /**
     * Set from the arguments whenever the view is created and cleared by applyPendingEditFlow, so
     * a later onStart without a new view does not start the flow again.
     */
    private var pendingEditType: EditProfileType? = null
    /**
     * Becomes true once a pending edit type has been handled; onDestroy then shows the host's
     * bottom navigation again.
     */
    private var pendingFinish = false

    companion object {
        /**
         * The part of the disclaimer text that onResume turns into a link to the help center.
         */
        private var supportLinkString = "Contact support"
        private var editProfileTypeArgKey = "param_edit_profile_type"

        /**
         * Always attaches a Bundle, so newInstance can write into requireArguments without a null
         * check.
         */
        fun create(): ProfileFragment {
            val args = Bundle()
            val fragment = ProfileFragment()
            fragment.arguments = args
            return fragment
        }

        /** Opens the profile at one edit section; onViewCreated reads it back from the arguments. */
        fun newInstance(editProfileType: EditProfileType): ProfileFragment =
            create().apply { requireArguments().putSerializable(editProfileTypeArgKey, editProfileType) }
    }

    // Edit types: 0 name/birthday, 1 email, 2 address, 3 income, 4 phone
    private val clickListener: View.OnClickListener = View.OnClickListener { v ->
        var editProfileType = 0
        var trackString: String? = null
        var showModal = false

        // A view id that matches no branch keeps type 0, a null label and no modal, so it goes to
        // section 0. For example, the phone icon gives 4, "Phone" and true: it is tracked as
        // ("Edit", "Phone") and then launchEditProfile(4, false) builds the phone-number flow.
        when (v.id) {
            R.id.editAddressImageView -> {
                editProfileType = 2
                trackString = "Address"
                showModal = true
            }

            R.id.editBirthdayImageView,
            R.id.editNameImageView -> {
                editProfileType = 0
                trackString = "Name and Birthday"
                showModal = false
            }

            R.id.editIncomeImageView -> {
                editProfileType = 3
                trackString = "Annual Income"
                showModal = false
            }

            R.id.editMailImageView -> {
                editProfileType = 1
                trackString = "Email"
                showModal = true
            }

            R.id.editPhoneImageView -> {
                editProfileType = 4
                trackString = "Phone"
                showModal = true
            }
        }

        // The address edit is tracked under one label; every other type sends "Edit" plus its own
        // label.
        if (editProfileType == 2) {
            trackClick("Edit Address")
        } else {
            trackClick("Edit", trackString)
        }

        // Name, birthday and income move to a section only when the host implements
        // EditProfileNavigator; with any other host, the tap only records the click.
        if (showModal) {
            launchEditProfile(editProfileType, false)
        } else {
            if (calraVexActivity is EditProfileNavigator) {
                (calraVexActivity as EditProfileNavigator).navigateToSection(editProfileType)
            }
        }
    }

    /**
     * Registered in a property initializer, so registration happens at construction, before the
     * fragment is created. Only the email flow started by applyPendingEditFlow uses this launcher,
     * and any result code other than RESULT_OK is ignored.
     */
    private val editProfileActivityResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                showEmailNotificationPrompt()
            }
        }

    private fun showEmailNotificationPrompt() {
        val zappie = HTTPRestClient.getInstance(requireContext()).currentUser
        // The prompt appears only when a user is signed in and hasCreditMonitoringAndOffersEnabled
        // returns false.
        if (zappie != null && !HTTPRestClient.getInstance(requireContext()).hasCreditMonitoringAndOffersEnabled()) {
            binding.notificationView.visibility = View.VISIBLE
            // When the switch is used, loading is shown and the presenter is asked to enable alert
            // settings, tagged with pageName; showServerError later resets this same switch.
            binding.notificationView.showInfoWithSwitch(
                getString(R.string.email_notification_prompt_body),
                getString(R.string.welcome_back_name, zappie.firstName),
                true,
                0,
                {
                    showLoading()
                    presenter.enableAlertSettings(pageName)
                },
                null
            )
        }
    }

    /**
     * Injection runs before super.onAttach. The cast throws if the host is not a CalraVexActivity.
     */
    override fun onAttach(context: Context) {
        (activity as CalraVexActivity).activityComponent.injectProfile(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ProfileBinding.inflate(inflater, container, false)
        // The type is read only when the arguments hold the key, so a fragment from create() alone
        // leaves pendingEditType null.
        if ((arguments != null) && (requireArguments().getSerializable(editProfileTypeArgKey) != null)) {
            pendingEditType = requireArguments().getSerializable(editProfileTypeArgKey) as EditProfileType
        }
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // The null check covers a fragment that is no longer attached to an activity at destroy
        // time.
        if (pendingFinish && calraVexActivity != null) {
            resetHostActivity()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                calraVexActivity?.onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        // Re-reading the current user here means changes made in a launched edit flow appear when
        // this screen resumes.
        populateProfile()
        // Add link to disclaimer support text
        val text = getString(R.string.disclaimer_personal_information)
        text.addClickableText(supportLinkString, ContextCompat.getColor(requireContext(), R.color.text_link_default)) {
            openHelpCenter()
        }.also {
            binding.disclaimerSupportText.text = it
        }
        binding.disclaimerSupportText.movementMethod = LinkMovementMethod.getInstance()
        // Runs on every resume, so the bottom navigation stays hidden even after the host has
        // shown it again.
        refreshHostActivity()
    }

    override fun onStart() {
        super.onStart()
        // The pending flow runs here, after the fragment is created, so the launcher registered at
        // construction can be used.
        applyPendingEditFlow()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configureToolbar(view)
    }

    override fun showServerError(error: ServerError?) {
        val errorMessage = getString(R.string.server_default_error)
        showErrorMessage(error, errorMessage)
        // Turns the notification switch back off after a failure, so it does not stay on when
        // alert settings were not enabled.
        binding.notificationView.resetSwitch()
    }

    private fun applyPendingEditFlow() {
        // Only EMAIL starts a flow, as type 1 with a result. Any other type is simply cleared, but
        // it still sets pendingFinish.
        pendingEditType?.let { type: EditProfileType? ->
            if (type == EditProfileType.EMAIL) {
                launchEditProfile(1, true)
            }
            pendingEditType = null
            pendingFinish = true
        }
    }

    /**
     * Returns an empty string when no user is signed in. For example, street "1 Main St", unit
     * "4B", city "Springfield", state "IL", zip "62701" and "RENTER" give "1 Main St
     * 4B\nSpringfield, IL 62701\n" followed by the rent text. When showAsterisks is true, the
     * first line is the mask string instead of the street and unit. A home-owner status other than
     * the three listed adds nothing.
     */
    private fun formatAddress(showAsterisks: Boolean): String {
        var formattedAddress = ""
        val currentZappie: User =
            HTTPRestClient.getInstance(requireContext()).currentUser ?: return formattedAddress
        val homeAddress: Address? = currentZappie.primaryAddress

        // Street and unit, or asterisks
        if (showAsterisks) {
            formattedAddress += getString(R.string.mask_seven_asterisk)
        } else {
            formattedAddress += "${homeAddress?.street} " + homeAddress?.unit.emptyIfNull()
        }
        formattedAddress += "\n"

        // Address (contd.)
        formattedAddress += "${homeAddress?.city}, ${homeAddress?.state} ${homeAddress?.zip}\n"

        // Home Ownership
        when (currentZappie.homeOwnerStatus) {
            "RENTER" -> formattedAddress += getString(R.string.rent_address)
            "HOMEOWNER" -> formattedAddress += getString(R.string.own_address)
            "NOT_OWNER_OR_RENTER" -> formattedAddress += getString(R.string.no_own_rent_address)
        }

        return formattedAddress
    }

    /**
     * The counterpart of resetHostActivity; each supported host type hides its own bottom
     * navigation.
     */
    private fun refreshHostActivity() {
        if (calraVexActivity is MainActivity) {
            (calraVexActivity as MainActivity).hideNavigation()
        }
        if (calraVexActivity is WelriTixActivity) {
            (calraVexActivity as WelriTixActivity).hideBottomNav()
        }
    }

    private fun populateProfile() {
        // With no signed-in user, the presenter still runs its test-account check, and every field
        // keeps the text it already had.
        val currentUser: User =
            HTTPRestClient.getInstance(requireContext()).currentUser ?: run {
                presenter.checkTestAccountInProd()
                return
            }
        // Name
        binding.nameText.text = "${currentUser.firstName} ${currentUser.lastName}"

        // Birthday
        val sdf: DateFormat = SimpleDateFormat("MM/dd/yyyy", Locale.US)
        // The US-locale pattern gives, for example, 07/04/1990.
        if (currentUser.birthDate != null) {
            binding.birthdayText.text = sdf.format(currentUser.birthDate)
        } else {
            binding.birthdayText.text = ""
        }

        // Email
        binding.mailText.text = currentUser.email

        // Income
        binding.incomeText.text = (currentUser.annualIncome ?: BigDecimal.ZERO).toDollarFormat()

        // Phone Number
        currentUser.contactPhoneNumber?.takeIf { it.isNotEmpty() }?.let {
            val maskPhoneFormat = getString(R.string.mask_phone_number)
            // Only the last two characters of the number are shown: they replace the last two
            // characters of the mask string. For "5551234567" the visible part is "67". A null or
            // empty number leaves the phone text as it was.
            val actualPhonePortion = it.substring(it.length - 2)
            val maskedPhonePortion = maskPhoneFormat.substring(0, maskPhoneFormat.length - 2)

            binding.phoneNumberText.text = maskedPhonePortion + actualPhonePortion
        }
        binding.editPhoneIcon.visibility = View.VISIBLE
        binding.editPhoneIcon.setOnClickListener(clickListener)

        // Home Address - This is dependent on being a Cash user
        if (HTTPRestClient.getInstance(requireContext()).isUserEnrolledCash()) {
            // Asterisks should show in this case
            binding.addressText.text = formatAddress(true)
            presenter.checkCashEditAddressVisibility()
        } else {
            binding.editAddressIcon.visibility = View.VISIBLE
            binding.addressText.text = formatAddress(false)
        }

        // Set the listeners for the edit buttons
        binding.editMailIcon.setOnClickListener(clickListener)
        binding.editAddressIcon.setOnClickListener(clickListener)
        binding.editIncomeIcon.setOnClickListener(clickListener)
        binding.editNameIcon.setOnClickListener(clickListener)
        binding.editBirthdayIcon.setOnClickListener(clickListener)

        // Also runs on the path without a user, so the presenter's test-account check happens on
        // every populate.
        presenter.checkTestAccountInProd()
    }

    // Launches the edit profile flow for the given edit type.
    private fun launchEditProfile(editType: Int, requiresResult: Boolean) {
        // Type 2 maps to the address flow, 1 to email and 4 to phone. Types 0 and 3, or a missing
        // activity, return without doing anything. With requiresResult set, the registered
        // launcher is used, so its result callback runs.
        val activity = calraVexActivity
        if (activity == null) {
            return
        }
        val injector = activity.activityComponent
        val navigator: FlowNavigator = injector.provideFlowNavigator()

        var flowData: EditProfileArgData? = null
        when (editType) {
            2 -> {
                flowData = EditProfileArgData.ofAddress()
            }

            1 -> {
                flowData = EditProfileArgData.ofEmail()
            }

            4 -> {
                flowData = EditProfileArgData.ofPhoneNumber()
            }

            else -> {}
        }

        if (flowData != null) {
            val flowInfo = EditProfileFlowInfo(flowData)
            if (requiresResult) {
                navigator.launchForResultFromFragment(this, flowInfo, editProfileActivityResultLauncher)
            } else {
                navigator.navigateTo(activity, flowInfo)
            }
        }
    }

    /**
     * Reverses refreshHostActivity for whichever supported host type is present.
     */
    private fun resetHostActivity() {
        if (calraVexActivity is MainActivity) {
            (calraVexActivity as MainActivity).showBottomNavigation()
        }
        if (calraVexActivity is WelriTixActivity) {
            (calraVexActivity as WelriTixActivity).showBottomNav()
        }
    }

    /**
     * The casts expect the host to be an AppCompatActivity. setHasOptionsMenu lets
     * onOptionsItemSelected receive the home item, which triggers a back press.
     */
    private fun configureToolbar(view: View) {
        val toolbar = view.findViewById<Toolbar>(R.id.toolbar)
        (calraVexActivity as AppCompatActivity).setSupportActionBar(toolbar)
        calraVexActivity?.setTitle(getString(R.string.label_personal_information))
        (calraVexActivity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
        (calraVexActivity as AppCompatActivity).supportActionBar?.setDisplayShowHomeEnabled(true)
        setHasOptionsMenu(true)
    }

    /**
     * Hides loading, clears the resurrected flag, shows the email success state and hides the
     * notification after 3000 ms.
     */
    override fun showLoading22() {
        hideLoading()
        CSPreferences.setIsUserResurrected(false)
        binding.notificationView.showEmailSuccess()
        Handler().postDelayed({ hideNotificationView() }, 3000)
    }

    /**
     * Called by the presenter for cash users. It shows the address edit icon and replaces the
     * masked street with the full address.
     */
    override fun showProfileContent() {
        binding.editAddressIcon.visibility = View.VISIBLE

        binding.addressText.text = formatAddress(false)
    }

    fun openHelpCenter() {
        // Tracked before the tab opens; this runs when the link text in the disclaimer is tapped.
        trackClick("Feedback and Support")
        CustomTabsManager.openTab(requireActivity(), "https://help.service.example/hc/en-us", null)
    }

    private fun hideNotificationView() {
        // The delayed hide can run after the fragment is no longer usable, so the binding is
        // touched only while it still is.
        if (!isFragmentNotUsable()) {
            binding.notificationView.animateVisibility(false)
        }
    }
}
