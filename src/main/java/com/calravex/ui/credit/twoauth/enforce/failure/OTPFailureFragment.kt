/*
 * Shows the lock-out screen reached after code entry fails, and sends its two actions to the
 * presenter. The toolbar arrow and the system back button both call presenter.onBackPressed, which
 * ends in back() and closes the host activity. The contact-support button calls
 * presenter.onContactSupport, which ends in showFailure() and opens a help page in a custom tab.
 * Injection in onAttach must fill the presenter field before createPresenter reads it.
 */
package com.calravex.ui.credit.twoauth.enforce.failure

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import com.calravex.creditbase.view.CalraVexViewControllerFragment
import com.calravex.util.CustomTabsManager
import app.binding.OtpFailureBinding
import app.injection.ScreenInjector
import javax.inject.Inject

class OTPFailureFragment() : CalraVexViewControllerFragment<OTPFailurePresenter>(), OTPFailureView {
    @Inject lateinit var presenter: OTPFailurePresenter
    private lateinit var binding: OtpFailureBinding

    override fun createPresenter() = presenter

    override fun getContainerName(): String = "MFA Code Lock Out"

    override fun back() {
        // Finishes the whole host activity rather than popping this fragment, so back leaves the
        // code flow entirely.
        requireActivity().finish()
    }

    override fun showFailure() {
        CustomTabsManager.openTab(requireActivity(),  "https://help.support.example/hc/en-us",null)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The lateinit presenter is set here, so this must run before createPresenter or any click
        // handler.
        ScreenInjector.getOrCreate(requireActivity()).injectOTPFailure(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = OtpFailureBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.contactSupport.setOnClickListener{ presenter.onContactSupport() }
        binding.toolbar.setNavigationOnClickListener { presenter.onBackPressed() }
        // Bound to viewLifecycleOwner, so the callback is removed when the view is destroyed and
        // cannot fire on a dead binding.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                presenter.onBackPressed()
            }
        })
    }

    companion object {
        fun newInstance() = OTPFailureFragment()
    }
}
