/*
 * Inflates its layout, fills the spinner with the two client-type constants, preselects the stored
 * value and only then attaches the listener that writes each pick back. The ButterKnife binding
 * made in onViewCreated is released in onDestroyView, and newInstance just calls the no-argument
 * constructor.
 */
package com.calravex.devtools

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
import androidx.fragment.app.Fragment
import butterknife.ButterKnife
import butterknife.Unbinder
import com.calravex.R
import com.calravex.util.CSPreferences
import com.calravex.util.Constants

/**
 * Dev tools page that picks the client type the offers API is asked for (mobile or web). The
 * choice is stored at once and read by every later offers request.
 */
class DevToolsOfferFragment : Fragment() {

    /**
     * Being lateinit, it throws if read before it has been assigned, and onViewCreated reads it
     * straight after the bind.
     */
    lateinit var offerClientTypeSpinner: Spinner

    private var unbinder: Unbinder? = null

    /**
     * Spinner positions index this list directly, so position 0 is MOBILE and 1 is WEB; the
     * preselection and the listener both rely on this order.
     */
    private val clientTypes = listOf(Constants.MOBILE, Constants.WEB)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_devtools_offer, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        unbinder = ButterKnife.bind(this, view)
        offerClientTypeSpinner.adapter =
            ArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, clientTypes)
        // indexOf gives -1 when the stored type matches neither constant, for example when none
        // was set; coerceAtLeast turns that into 0, so the spinner falls back to MOBILE.
        offerClientTypeSpinner.setSelection(clientTypes.indexOf(CSPreferences.getClientType()).coerceAtLeast(0))
        offerClientTypeSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                CSPreferences.setClientType(clientTypes[position])
            }

            override fun onNothingSelected(parent: AdapterView<*>?) = Unit
        }
    }

    override fun onDestroyView() {
        unbinder?.unbind()
        unbinder = null
        super.onDestroyView()
    }

    companion object {
        fun newInstance(): DevToolsOfferFragment = DevToolsOfferFragment()
    }
}
