/*
 * Shows a dialog where the user picks either the address they entered or a suggested one, then
 * hands the chosen address to a callback the caller supplies. The caller must call setAddresses
 * before the views are bound. The presenter is injected in onAttach, and the presenter's own
 * onAttach calls bindViews. Inside bindViews, the two radio buttons' change listeners keep them
 * exclusive and swap the highlight backgrounds. Tapping a row's layout checks that row's button,
 * and Use Address reads which button is checked, fires the callback and dismisses the dialog.
 */
package app.valnerex.addresses

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.core.content.ContextCompat
import app.binding.SuggestAddressBinding
import app.injection.AppComponent2
import app.injection.ScreenInjector
import com.calravex.R
import com.calravex.creditbase.view.ViewControllerDialogFragment
import com.calravex.sdk.model.Address
import com.calravex.util.setWidthPercent
import com.calravex.util.toHtml
import javax.inject.Inject

class AddressSuggestionDialog : ViewControllerDialogFragment<AddressSuggestionPresenter>(),
    AddressSuggestionView {

    companion object {
        /**
         * Builds a bare dialog with no arguments bundle, so the addresses and the callback must be
         * supplied through setAddresses after creation.
         */
        fun newInstance(): AddressSuggestionDialog {
            return AddressSuggestionDialog()
        }
    }

    /**
     * These three fields are set only in setAddresses. If the fragment is rebuilt from saved
     * state, they stay uninitialized, and bindViews checks enteredAddress to catch that case.
     */
    private lateinit var enteredAddress: Address
    private lateinit var suggestedAddress: Address
    private lateinit var onAddressSelected: (Address) -> Unit

    @Inject
    lateinit var presenter: AddressSuggestionPresenter

    private lateinit var binding: SuggestAddressBinding

    /**
     * Hands the base class the injected instance, which onAttach fills in before calling
     * super.onAttach.
     */
    override fun createPresenter(): AddressSuggestionPresenter {
        return presenter
    }

    fun setAddresses(
        current: Address,
        suggested: Address,
        onAddressSelected: (Address) -> Unit,
    ) {
        this.enteredAddress = current
        this.suggestedAddress = suggested
        this.onAddressSelected = onAddressSelected
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so the presenter field is already set when the base
        // lifecycle starts using it.
        ScreenInjector.getOrCreate(requireActivity(), AppComponent2.instance).inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A retained instance keeps the lateinit addresses and callback across configuration
        // changes such as rotation.
        retainInstance = true
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState
        )
        // Removes the window title bar. The request is made before the view is attached, which
        // requestFeature needs.
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SuggestAddressBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        setWidthPercent(90)
    }

    override fun bindViews() {
        // After the process is recreated, `setAddresses` has not been called and the callback is gone.
        if (!::enteredAddress.isInitialized) {
            dismissAllowingStateLoss()
            return
        }
        binding.closeImageView.setOnClickListener {
            presenter.trackClick("Exit")
            dismissAllowingStateLoss()
        }
        binding.editAddressButton.setOnClickListener {
            dismissAllowingStateLoss()
        }

        // The entered address's single-line HTML is placed into the string resource and then
        // rendered with toHtml. If there is no context, the label text is set to null.
        binding.enteredAddressLabel.text = context?.getString(R.string.entered_address_value, enteredAddress.formattedAddressUnitSingleLineHtml)?.toHtml()

        binding.suggestedAddressLabel.text = context?.getString(R.string.suggested_address_value, suggestedAddress.formattedAddressUnitSingleLineHtml)?.toHtml()

        // Checking this button unchecks the other one. That other listener then runs with
        // isChecked false and does nothing, so the two listeners never bounce back and forth.
        binding.enteredAddressRadioButton.setOnCheckedChangeListener { _, isChecked ->
            if(isChecked){
                presenter.trackClick("Entered Address")
                binding.suggestedAddressRadioButton.isChecked=false
                binding.enteredAddressLayout.background=ContextCompat.getDrawable(requireContext(), R.drawable.rounded_secondary_cta_bg)
                binding.suggestedAddressLayout.background=ContextCompat.getDrawable(requireContext(), R.drawable.rounded_n075_bg)
            }
        }
        binding.suggestedAddressRadioButton.setOnCheckedChangeListener { _, isChecked ->
            if(isChecked){
                presenter.trackClick("Suggested Address")
                binding.enteredAddressRadioButton.isChecked=false
                binding.enteredAddressLayout.background=ContextCompat.getDrawable(requireContext(), R.drawable.rounded_n075_bg)
                binding.suggestedAddressLayout.background=ContextCompat.getDrawable(requireContext(), R.drawable.rounded_secondary_cta_bg)
            }
        }

        // Makes the whole row tappable. The guard skips rows already selected, so only a real
        // change reaches the radio listener.
        binding.enteredAddressLayout.setOnClickListener {
            if(!binding.enteredAddressRadioButton.isChecked)
                binding.enteredAddressRadioButton.isChecked=true
        }

        binding.suggestedAddressLayout.setOnClickListener {
            if(!binding.suggestedAddressRadioButton.isChecked)
                binding.suggestedAddressRadioButton.isChecked=true
        }

        binding.useThisAddressButton.setOnClickListener {
            presenter.trackClick("Use Address")
            // Any state where the entered button is unchecked picks the suggested address,
            // including the case where neither button has been checked.
            val useAddress = if(binding.enteredAddressRadioButton.isChecked) enteredAddress else suggestedAddress
            // The callback runs before dismissal, so the caller gets the address while the dialog
            // is still attached.
            onAddressSelected.invoke(useAddress)
            dismissAllowingStateLoss()
        }
    }
}
