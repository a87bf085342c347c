/*
 * Provides a developer settings screen that loads stored overrides from CSPreferences into its
 * views and writes them back on save. onCreateView inflates the binding and sets up the toolbar,
 * and onResume fills the text fields, spinners and switch from CSPreferences. The save menu item
 * runs saveChanges, which checks and stores the values and then leaves the screen. The binding is
 * shared by onResume and saveChanges, so both need the view to exist, and the host must be a
 * CalraVexActivity.
 */
package com.calravex.devtools

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.Fragment

import javax.inject.Inject

import app.binding.DevtoolsNetworkBinding

import com.calravex.CalraVexActivity
import com.calravex.R
import com.calravex.devtools.delegate.DevToolsTextFormatDemoFeatureDelegate
import com.calravex.util.CSPreferences
import com.calravex.util.tryParseInt

@StabilityInferred(parameters = 0)
class DevToolsNetworkFragment : Fragment() {
    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: DevtoolsNetworkBinding

    @Inject
    lateinit var devToolsTextFormatDemoFeatureDelegate: DevToolsTextFormatDemoFeatureDelegate

    /**
     * Set in onResume from the host activity and used only as the context for validation toasts in
     * saveChanges, so it stays null until the first onResume.
     */
    private var baseActivity: CalraVexActivity? = null
    /**
     * Installs the layout's toolbar as the support action bar, titles it and shows the up arrow,
     * whose clicks arrive in onOptionsItemSelected as android.R.id.home. The !! calls throw if the
     * view, host activity or action bar is missing.
     */
    private fun configureToolbar(view: View?) {
        val myToolbar = view!!.findViewById<Toolbar>(R.id.toolbar)
        (activity as AppCompatActivity?)!!.setSupportActionBar(myToolbar)
        requireActivity().title = getString(R.string.dev_tools_title)
        val actionBar = (activity as AppCompatActivity?)!!.supportActionBar
        actionBar!!.setDisplayHomeAsUpEnabled(true)
        (activity as AppCompatActivity?)!!.supportActionBar!!.setDisplayShowHomeEnabled(true)
        // Without this, onCreateOptionsMenu is not called and the save item never appears.
        setHasOptionsMenu(true)
    }

    /**
     * Each numeric field is stored only when tryParseInt accepts its text and the number is above
     * zero, so "30" stores 30 while "0" or "-5" shows a toast and keeps the old stored value. Text
     * that tryParseInt rejects is skipped with no toast. The spinners, switch and IP text are
     * stored in every case, and the screen closes at the end even after a toast, so an invalid
     * entry is dropped rather than left for correction.
     */
    private fun saveChanges() {
        if (tryParseInt(binding.timeoutEditText.text.toString())) {
            val customTimeout: Int = binding.timeoutEditText.text.toString().toInt()
            if (customTimeout <= 0) {
                Toast.makeText(baseActivity, "Invalid Timeout", Toast.LENGTH_SHORT).show()
            } else {
                CSPreferences.setCustomTimeout(customTimeout)
            }
        }
        if (tryParseInt(binding.firstSignupNotificationEditText.text.toString())) {
            val customTime: Int = binding.firstSignupNotificationEditText.text.toString().toInt()
            if (customTime <= 0) {
                Toast.makeText(baseActivity, "Invalid time", Toast.LENGTH_SHORT).show()
            } else {
                CSPreferences.setCustomFirstSignupNotification(customTime)
            }
        }
        if (tryParseInt(binding.secondSignupNotificationEditText.text.toString())) {
            val customTime: Int = binding.secondSignupNotificationEditText.text.toString().toInt()
            if (customTime <= 0) {
                Toast.makeText(baseActivity, "Invalid time", Toast.LENGTH_SHORT).show()
            } else {
                CSPreferences.setCustomSecondSignupNotification(customTime)
            }
        }
        // Position 1 of the no_yes_array adapter set in onResume stores true; any other position,
        // including no selection, stores false.
        CSPreferences.setForceOnboarding(binding.forceOnboardingSpinner.selectedItemPosition == 1)
        CSPreferences.setForceExperimentsControl(binding.forceExperimentsControlSpinner.selectedItemPosition == 1)
        // selectedItemPosition is -1 when nothing is selected, so the check turns that into 0,
        // while position 2 stores 2.
        CSPreferences.setForceKYCResult(
            if (binding.kycSpinner.selectedItemPosition > 0) binding.kycSpinner.selectedItemPosition else 0
        )
        if (tryParseInt(binding.returningUsersTimeout.text.toString())) {
            val customTime: Int = binding.returningUsersTimeout.text.toString().toInt()
            if (customTime <= 0) {
                Toast.makeText(baseActivity, "Invalid time", Toast.LENGTH_SHORT).show()
            } else {
                CSPreferences.setCustomReturnusersTimeout(customTime)
            }
        }
        CSPreferences.setPrefillWifiTest(binding.prefillWifiSwitch.isChecked)
        CSPreferences.setPrefillIpTest(binding.prefillTestIpEdit.text.toString())
        requireActivity().onBackPressed()
    }

    /**
     * The cast requires the host to be a CalraVexActivity, otherwise a ClassCastException is
     * thrown before attachment completes.
     */
    override fun onAttach(context: Context) {
        (activity as CalraVexActivity).activityComponent.injectDevToolsNetworkFragment(this)
        super.onAttach(context)
    }

    /**
     * Clears items already in the menu so only the save item from edit_profile_menu shows, then
     * tints its icon. The wrapped drawable is assigned back because wrap may return a different
     * drawable from the one the item holds.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        menu.clear()
        inflater.inflate(R.menu.edit_profile_menu, menu)
        var icon = menu.findItem(R.id.action_save_changes).icon
        icon = DrawableCompat.wrap(icon!!)
        DrawableCompat.setTint(icon, ContextCompat.getColor(requireActivity(), R.color.default_blue_text))
        menu.findItem(R.id.action_save_changes).icon = icon
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DevtoolsNetworkBinding.inflate(inflater, container, false)
        configureToolbar(binding.root)
        return binding.root
    }

    /**
     * Both handled items return true to mark the event consumed; saveChanges also navigates back
     * on its own.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                requireActivity().onBackPressed()
                true
            }
            R.id.action_save_changes -> {
                saveChanges()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Runs on every resume, so the views show stored values again each time the screen returns. A
     * stored -1 leaves a text field's current text alone. Each pass sets new spinner adapters,
     * which puts the spinners back at their first item, and a spinner is moved only when its
     * stored flag is true or the stored KYC result is above 0.
     */
    override fun onResume() {
        super.onResume()
        baseActivity = activity as CalraVexActivity?
        if (CSPreferences.getCustomTimeout() != -1) {
            binding.timeoutEditText.setText(CSPreferences.getCustomTimeout().toString())
        }
        if (CSPreferences.getCustomFirstSignupNotification() != -1) {
            binding.firstSignupNotificationEditText.setText(CSPreferences.getCustomFirstSignupNotification().toString())
        }
        if (CSPreferences.getCustomSecondSignupNotification() != -1) {
            binding.secondSignupNotificationEditText.setText(
                CSPreferences.getCustomSecondSignupNotification().toString()
            )
        }
        val adapter = ArrayAdapter.createFromResource(
            requireActivity(), R.array.no_yes_array, android.R.layout.simple_spinner_item
        )
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.forceOnboardingSpinner.adapter = adapter
        if (CSPreferences.getForceOnboarding()) {
            binding.forceOnboardingSpinner.setSelection(1)
        }
        val adapterExperimentsControl = ArrayAdapter.createFromResource(
            requireActivity(), R.array.no_yes_array, android.R.layout.simple_spinner_item
        )
        adapterExperimentsControl.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.forceExperimentsControlSpinner.adapter = adapterExperimentsControl
        if (CSPreferences.getForceExperimentsControl()) {
            binding.forceExperimentsControlSpinner.setSelection(1)
        }
        if (CSPreferences.getCustomReturnusersTimeout() != -1) {
            binding.returningUsersTimeout.setText(CSPreferences.getCustomReturnusersTimeout().toString())
        }
        val adapterKycSpinner = ArrayAdapter.createFromResource(
            requireActivity(), R.array.devtools_kyc_result, android.R.layout.simple_spinner_item
        )
        adapterKycSpinner.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.kycSpinner.adapter = adapterKycSpinner
        if (CSPreferences.getForceKYCResult() > 0) {
            binding.kycSpinner.setSelection(CSPreferences.getForceKYCResult())
        }
        binding.prefillWifiSwitch.isChecked = CSPreferences.getPrefillWifiTest()
        binding.prefillTestIpEdit.setText(CSPreferences.getPrefillIpTest())
        // The prefill log is only displayed; saveChanges never writes it back.
        binding.prefillTestLog.text = CSPreferences.getPrefillLog()
    }

    companion object {
        /**
         * Returns a fragment whose arguments are an empty Bundle.
         */
        fun newInstance(): DevToolsNetworkFragment {
            val args = Bundle()
            val fragment = DevToolsNetworkFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
