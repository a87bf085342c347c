/*
 * Shows the host WelvoNexActivity's residenceAddress as the entered address and its mailingAddress
 * as the suggested one, in two radio-style rows, and sends the chosen one to the server as the
 * active user's address. Which row is selected is held only in the visibility of the check images.
 * selectEnteredAddress and selectSuggestedAddress each restyle both rows, and the submit button
 * reads that visibility back. The binding has to be inflated in onCreateView before onViewCreated
 * sets up the toolbar and onStart fills and wires the rows. Toolbar up and the edit icon both go
 * through the activity's onBackPressed.
 */
package app.welvonex

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import app.binding.SelectAddressBinding
import com.calravex.R
import com.calravex.sdk.model.Address
import com.calravex.sdk.util.HTTPRestClient
import com.calravex.ui.activities.WelvoNexActivity

class AddressValidationFragment: BaseValidationFragment() {

    /**
     * Assigned in onCreateView. Reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: SelectAddressBinding


    /**
     * Callback results are dropped once the fragment is no longer usable. On error, loading is
     * hidden and the error is shown. On success, the listener is handed to WelvoNexActivity.
     */
    private fun submitAddress(address: Address) {
        calraVexActivity?.showLoading()
        HTTPRestClient.getInstance(calraVexActivity)
            .updateActiveUserAddress(address, null) { user, e ->
                if(isFragmentNotUsable()) {
                    return@updateActiveUserAddress
                }
                if (e != null) {
                    calraVexActivity?.hideLoading()
                    calraVexActivity?.showErrorMessage(
                        e,
                        getErrorRequest(
                            9,
                            getString(R.string.server_default_update_user)
                        )
                    )
                    return@updateActiveUserAddress
                }
                (calraVexActivity as WelvoNexActivity).validateAndSaveAddress(listener)
            }
    }

    private fun bindViews() {
        // The casts throw ClassCastException if the host is not a WelvoNexActivity. A null address
        // shows as an empty string through formatAddress.
        binding.enteredAddressTextView.text = formatAddress((calraVexActivity as WelvoNexActivity).residenceAddress)
        binding.suggestedAddressTextView.text = formatAddress((calraVexActivity as WelvoNexActivity).mailingAddress)
        selectSuggestedAddress()

        binding.enteredAddressLayout.setOnClickListener {
            // Tapping the row that is already selected does nothing, so the click is not tracked
            // twice.
            if(binding.enteredAddressCircleImgCheck.visibility != View.VISIBLE) {
                trackClick("Entered Address Radio Button")
                selectEnteredAddress()
            }
        }

        binding.suggestedAddressLayout.setOnClickListener {
            if(binding.suggesedAddressCircleImgCheck.visibility != View.VISIBLE) {
                trackClick("Suggested Address Radio Button")
                selectSuggestedAddress()
            }
        }

        binding.editEnteredAddressImageView.setOnClickListener {
            // The edit icon takes no other action; it leaves through the activity's back handling.
            calraVexActivity?.onBackPressed()
        }

        binding.useSelectedAddressButton.setOnClickListener {
            trackClick("Use Selected Address")
            // No selection field is kept, so the check image decides. Anything but VISIBLE, such
            // as GONE, picks the mailing address.
            val selectedAddress = if(binding.enteredAddressCircleImgCheck.visibility == View.VISIBLE){
                (calraVexActivity as WelvoNexActivity).residenceAddress
            } else {
                (calraVexActivity as WelvoNexActivity).mailingAddress
            }
            // Throws NullPointerException if the chosen address is null.
            submitAddress(selectedAddress!!)
        }
    }

    private fun selectEnteredAddress() {
        // Without a context, as after detach, neither row changes and the earlier selection stays.
        context?.let {
            binding.enteredAddressLayout.background = ContextCompat.getDrawable(it, R.drawable.welvonex_checkinfo_address_selected_background)
            // The empty circle turns INVISIBLE, so it keeps its layout space, while the other
            // row's check goes GONE.
            binding.enteredAddressCircleImageView.visibility = View.INVISIBLE
            binding.enteredAddressCircleImgCheck.visibility = View.VISIBLE

            binding.suggestedAddressLayout.background = ContextCompat.getDrawable(it, R.drawable.welvonex_checkinfo_address_background)
            binding.suggestedAddressCircleImageView.visibility = View.VISIBLE
            binding.suggesedAddressCircleImgCheck.visibility = View.GONE
        }
    }

    private fun selectSuggestedAddress() {
        context?.let {
            binding.enteredAddressLayout.background = ContextCompat.getDrawable(it, R.drawable.welvonex_checkinfo_address_background)
            binding.enteredAddressCircleImageView.visibility = View.VISIBLE
            binding.enteredAddressCircleImgCheck.visibility = View.GONE

            binding.suggestedAddressLayout.background = ContextCompat.getDrawable(it, R.drawable.welvonex_checkinfo_address_selected_background)
            binding.suggestedAddressCircleImageView.visibility = View.INVISIBLE
            binding.suggesedAddressCircleImgCheck.visibility = View.VISIBLE
        }
    }

    /**
     * Casts the host to AppCompatActivity and makes the binding's toolbar its action bar.
     * setHasOptionsMenu makes onOptionsItemSelected receive the up arrow.
     */
    fun setupActionBar(){
        activity?.let {
            val app = it as AppCompatActivity
            app.setSupportActionBar(binding.toolbar)
            app.title = getString(R.string.update_your_information)

            val toolbar = app.supportActionBar
            toolbar?.run {
                setDisplayHomeAsUpEnabled(true)
                setDisplayShowHomeEnabled(true)
                setHomeAsUpIndicator(R.drawable.stack_arrow_back)
            }
        }
        setHasOptionsMenu(true)
    }

    /**
     * Gives street, optional unit, "city, state" and zip on separate lines. For example, street "1
     * Main St", unit "Apt 2", city "Springfield", state "IL" and zip "62701" give "1 Main St \nApt
     * 2\nSpringfield, IL\n62701". A null or empty unit drops that line, and a null address gives
     * "".
     */
    fun formatAddress(address: Address?): String {
        address?.let {
            var addressString = "${it.street} \n"
            if(!it.unit.isNullOrEmpty()){
                addressString += "${it.unit}\n"
            }
            addressString += "${it.city}, ${it.state}\n"
            addressString += "${it.zip}"

            return addressString
        }
        return ""
    }

    companion object {
        /**
         * The arguments bundle is empty; all the data comes from the host activity.
         */
        fun newInstance() =
            AddressValidationFragment().apply {
                arguments = Bundle().apply {
                }
            }
    }

    override val pageName: String
        get() = "Sesame Cash Enroll - Address Validation"

    override fun isContainerFragment() = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?

    ): View {

        // attachToRoot is false, so the container adds the returned root itself.
        binding = SelectAddressBinding.inflate(inflater, container, false)

        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupActionBar()
    }

    /**
     * Binding runs on every start, which resets the selection to the suggested address. It is
     * skipped when calraVexActivity is absent.
     */
    override fun onStart() {
        super.onStart()
        if (calraVexActivity == null) {
            return
        }
        bindViews()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The up arrow enabled in setupActionBar; it is consumed here by going back.
            android.R.id.home -> {
                calraVexActivity?.onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }


}
