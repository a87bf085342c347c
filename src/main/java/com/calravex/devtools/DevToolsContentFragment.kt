/*
 * Builds the main developer tools screen. It shows the current user, the dorbeRa profile, the
 * experiment device key, the session id, the FCM token and the 2FA token, lets the user copy them,
 * toggles stored flags and opens sub-screens. Injection runs in onAttach, so the injected settings
 * exist before onCreateView and onViewCreated read them. onCreateView inflates the view binding,
 * and ButterKnife binds its fields and click handlers to the same root. onStart reloads the user
 * and profile from HTTPRestClient each time, and the copy handlers read those cached values.
 */
package com.calravex.devtools

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SwitchCompat
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import com.calravex.CalraVexActivity
import com.calravex.R

import com.calravex.creditbase.domain.ExperimentsManager
import com.calravex.creditbase.domain.describeExperiments
import com.calravex.creditbase.domain.ProfileSettings
import com.calravex.creditbase.domain.UserPreferences
import com.calravex.sdk.model.DorbeRa
import com.calravex.sdk.model.User
import com.calravex.sdk.util.HTTPRestClient
import com.calravex.ui.cash.debug.CashDebugPanelFragment
import com.calravex.util.CSPreferences
import com.google.gson.Gson
import app.binding.DevToolsContentBinding
import javax.inject.Inject

/**
 * Top-level public constant, used as the log tag for the copy handlers.
 */
const val TAG = "Dev Tools"

class DevToolsContentFragment : Fragment() {
    @JvmField
    @BindView(R.id.dorbeRaView)
    var dorbeRaView: RelativeLayout? = null

    @JvmField
    @BindView(R.id.userInfoView)
    var userInfoView: RelativeLayout? = null
    /**
     * Filled in onStart and read by the copy handlers, so both are null until the first onStart
     * runs or when no data exists.
     */
    private var dorbeRa: DorbeRa? = null
    private var userInfo: User? = null

    @JvmField
    @BindView(R.id.expDeviceIDTextView)
    var expDeviceIDTextView: TextView? = null

    @JvmField
    @BindView(R.id.listExperimentsTextView)
    var listExperimentsTextView: TextView? = null

    @JvmField
    @BindView(R.id.overrideSwitch)
    var overrideConsolidateSimulateRemoteConfig: SwitchCompat? = null

    @JvmField
    @BindView(R.id.enableMemoryLeakSwitch)
    var leakCanaryEnabled: SwitchCompat? = null

    @JvmField
    @BindView(R.id.manageExperiments)
    var manageExperimentsButton: Button? = null

    @JvmField
    @BindView(R.id.cashDebugFragmentTv)
    var cashDebugFragmentTv: TextView? = null

    /**
     * Set in onAttach; reading it before attach throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var experimentManager: ExperimentsManager

    @Inject
    lateinit var sharedPrefDelegate: ProfileSettings

    @Inject
    lateinit var credentialsDataStore: UserPreferences

    private fun configureToolbar(view: View) {
        val toolbar = view.findViewById<Toolbar>(R.id.toolbar)
        (activity as? AppCompatActivity)?.apply {
            title = getString(R.string.dev_tools_title)
            setSupportActionBar(toolbar)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.setDisplayShowHomeEnabled(true)
            // Inside apply, this call resolves to the fragment, not the activity, so that
            // onOptionsItemSelected receives the up button.
            setHasOptionsMenu(true)
        }
    }

    /**
     * Injecting here, before the view exists, lets onViewCreated read the injected preferences
     * safely.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (activity as CalraVexActivity).activityComponent.injectDevToolsContentFragment(this)
    }

    lateinit var binding : DevToolsContentBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view is not attached here; the fragment manager adds the returned root to the
        // container.
        binding = DevToolsContentBinding.inflate(inflater,container,false)
        configureToolbar(binding.root)
        // Binding to the binding's root makes @BindView and @OnClick target the same view
        // instances that the binding fields use.
        ButterKnife.bind(this, binding.root)
        return binding.root
    }

    @OnClick(R.id.dorbeRaCopyButton)
    fun onDorbeRaCopyClick() {
        // dorbeRa is set in onStart and may be null, in which case Gson yields the text
        // "null".
        val dorbeRaStr = Gson().toJson(dorbeRa)
        (activity as CalraVexActivity?)?.copyTextToClipboard(dorbeRaStr, getResources().getString(R.string.label_text_credit_profile_copy))
        // The full JSON is also written to logcat.
        Log.i(TAG, "Credit Profile: $dorbeRaStr")
    }

    @OnClick(R.id.expDeviceIDTextView)
    fun onExperimentDeviceIdClick() {
        val expDeviceIDStr = CSPreferences.getDeviceExperimentKey()
        (activity as CalraVexActivity?)?.copyTextToClipboard(expDeviceIDStr, getResources().getString(R.string.label_text_credit_profile_copy))
        Log.i(TAG, "Device Experiment ID: $expDeviceIDStr")
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The home button is the up arrow enabled in configureToolbar, and it acts as back;
        // returning true consumes the event.
        return if (item.itemId == android.R.id.home) {
            activity?.onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onStart() {
        super.onStart()

        // Both values are fetched again on each start, and their sections are hidden when nothing
        // is available.
        userInfo = HTTPRestClient.getInstance(activity).currentUser
        if (userInfo == null) {
            binding.userInfoView.setVisibility(View.GONE)
        }

        dorbeRa = HTTPRestClient.getInstance(activity).dorbeRa
        if (dorbeRa == null) {
            binding.dorbeRaView.setVisibility(View.GONE)
        }

        binding.listExperimentsTextView.text = experimentManager.describeExperiments()
        val deviceId = CSPreferences.getDeviceExperimentKey()

        binding.expDeviceIDTextView.text = deviceId

        // The row is hidden when there is no user or no userId, though the text is still set, for
        // example to "User ID: null".
        binding.userIdRow.visibility = if (userInfo?.userId != null) View.VISIBLE else View.GONE
        binding.userIdText .text = "User ID: " + userInfo?.userId

        val ssn = credentialsDataStore.ssn
        // The copy listener is attached only when a session value exists, and it copies the value
        // captured at this onStart.
        if (ssn != null) {
            binding.sessionIdTextView.text = ssn

            binding.sessionIdTextView.setOnClickListener {
                (activity as CalraVexActivity?)?.copyTextToClipboard(ssn, getResources().getString(R.string.label_text_session_id_copy))
            }
        }
    }

    @OnClick(R.id.userIdCopyButton)
    fun onUserIdCopyButtonClick() {
        val userId = userInfo?.userId
        // With no userId the tap does nothing.
        if (userId != null) {
            (activity as? CalraVexActivity)?.copyTextToClipboard(userId, getResources().getString(R.string.label_text_user_info_copy))
            Log.i(TAG, "User ID: $userId")
        }
    }

    @OnClick(R.id.copyUserInfoButton)
    fun onUserInfoCopyClick() {
        // If onStart found no user, Gson serializes null as the text "null".
        val userInfoStr = Gson().toJson(userInfo)
        (activity as CalraVexActivity?)?.copyTextToClipboard(userInfoStr, getResources().getString(R.string.label_text_user_info_copy))
        Log.i(TAG, "User info: $userInfoStr")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Read once when the view is created, unlike the values refreshed in onStart.
        view.findViewById<TextView>(R.id.fcmTokenTextView).text = CSPreferences.getFCMToken()
        // The stored state is applied before the listener is attached, so restoring it does not
        // open the dialog or write the preference.
        binding.overrideSwitch.isChecked = sharedPrefDelegate.isConsolidateSimulationRemoteConfigOverridden
        binding.overrideSwitch.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                getRemoteConfigSwitchDialog()
            } else {
                sharedPrefDelegate.consolidateSimulation = false
            }
            sharedPrefDelegate.isConsolidateSimulationRemoteConfigOverridden = isChecked
        }

        binding.manageExperiments.setOnClickListener {
            val intent = Intent(
                context,
                ManageExperimentsActivity::class.java
            )
            startActivity(intent)
        }
    
        binding.twoFaText.text = "2FA Token: ${credentialsDataStore.deviceToken}"
        binding.deleteTwoFaButton.setOnClickListener {
            credentialsDataStore.deviceToken = null
            // The text is rebuilt from the store rather than written as a literal, so it shows
            // whatever the store returns after clearing.
            binding.twoFaText.text = "2FA Token: ${credentialsDataStore.deviceToken}"
        }
        val memoryLeakSwitch = binding.enableMemoryLeakSwitch
        // As with the override switch, the stored value is set before the listener so the initial
        // state shows no toast.
        memoryLeakSwitch.isChecked = sharedPrefDelegate.isMemoryLeakDetectionEnabled
        memoryLeakSwitch.setOnCheckedChangeListener { _, isChecked ->
            sharedPrefDelegate.isMemoryLeakDetectionEnabled = isChecked
            Toast.makeText(memoryLeakSwitch.context, if (isChecked) "Please restart the app to enable Memory Leak detection" else "Please restart the app to disable Memory Leak detection", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Each toggle in the dialog writes consolidateSimulation at once. OK only dismisses, and
     * cancelling keeps any change already made, while the outer override switch stays on.
     */
    private fun getRemoteConfigSwitchDialog() {
        // A null parent is passed because AlertDialog supplies the container for the custom view.
        val layout = LayoutInflater.from(requireActivity()).inflate(R.layout.layout_remote_config_switch,null,false)
        val switchCompat: SwitchCompat = layout.findViewById(R.id.remoteConfigKeyValue)
        layout.findViewById<TextView>(R.id.remoteConfigKeyText).text = "use_consolidated_simulation"
        switchCompat.isChecked = sharedPrefDelegate.consolidateSimulation
        switchCompat.setOnCheckedChangeListener { _, isChecked ->
            sharedPrefDelegate.consolidateSimulation = isChecked
        }
        val alertDialog = AlertDialog
            .Builder(requireActivity())
            .setTitle("Override Remote Config")
            .setView(layout)
            .setCancelable(true)
            .setPositiveButton("ok")
            { dialog, _ -> dialog.dismiss() }
            .create()
        alertDialog.show()
    }

    @OnClick(
        R.id.environmentView,
        R.id.networkView,
        R.id.cashDebugFragmentTv,
        R.id.crashView,
        R.id.offersView
    )

    /**
     * A single handler serves the five rows listed above, dispatching on view id. Because
     * replaceFragment empties the back stack, opening a sub-screen leaves no entry to return to
     * this screen.
     */
    fun rowClick(view: View) {
        Gson()
        when (view.id) {
            R.id.environmentView -> {
                // The cast throws ClassCastException if this fragment is hosted by another
                // activity; the safe call only covers a detached fragment.
                val devToolsActivity = activity as DevToolsActivity?
                devToolsActivity?.replaceFragment(DevToolsEnvironmentFragment.newInstance())
            }
            R.id.networkView -> {
                val devToolsActivity1 = activity as DevToolsActivity?
                devToolsActivity1?.replaceFragment(DevToolsNetworkFragment.newInstance())
            }

            R.id.cashDebugFragmentTv -> {
                val devToolsActivity = activity as DevToolsActivity?
                devToolsActivity?.replaceFragment(CashDebugPanelFragment.create())
            }
            R.id.crashView -> throw RuntimeException("Test Crash") // Force a crash
            R.id.offersView -> {
                val devToolsActivity1 = activity as DevToolsActivity?
                devToolsActivity1?.replaceFragment(DevToolsOfferFragment.newInstance())
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(): DevToolsContentFragment {
            // The bundle stays empty; no arguments are read back.
            val args = Bundle()
            val fragment = DevToolsContentFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
