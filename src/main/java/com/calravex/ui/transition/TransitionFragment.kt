/*
 * Reads a URL and two flags from the fragment arguments, passes them to the view model, and reacts
 * to the actions the view model emits. A Redirect action opens the URL in the host activity and
 * then finishes that activity, while a ShowDialog action shows an alert. Dependencies are injected
 * in onAttach, before anything reads the view model delegate.
 */
package com.calravex.ui.transition

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.binding.TransitionFragmentBinding
import app.injection.ScreenInjector
import com.calravex.ui.fragments.CreditCardsOffersFragment
import com.calravex.ui.util.ViewModelFactory
import com.calravex.util.DialogUtils
import com.google.firebase.crashlytics.FirebaseCrashlytics
import javax.inject.Inject

class TransitionFragment : CreditCardsOffersFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private val viewModelDelegate: TransitionViewModel by viewModels { viewModelFactory }
    private var binding : TransitionFragmentBinding? = null

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so viewModelFactory is set before anything reads
        // viewModelDelegate; reading the lateinit factory earlier would throw.
        ScreenInjector.getOrCreate(requireActivity()).injectTransitionFragment(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): ConstraintLayout = TransitionFragmentBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observeViewModel()
        readArguments()
    }

    private fun observeViewModel() {
        // Collection is tied to the view's lifecycle, so it ends when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewModelDelegate.actionFlow.collect { action ->
                onActionStateChanged(action)
            }
        }
    }

    /**
     * Only Redirect and ShowDialog are handled; a null action or any other type does nothing.
     */
    private fun onActionStateChanged(action: TransitionAction?) {
        (action as? TransitionAction.Redirect)?.run {
            openWebPage(url)
        } ?: (action as? TransitionAction.ShowDialog)?.run {
            showAlert(message, title, isHtml)
        }
    }

    private fun openWebPage(url: String) {
        try {
            calraVexActivity?.run {
                openWebActivity(url, null)
                // The host activity is finished right after the web page is opened, so this screen
                // closes.
                finish()
            }
        } catch (e: Exception) {
            // On any failure the exception is recorded, and the activity is still finished.
            FirebaseCrashlytics.getInstance().recordException(e)
            calraVexActivity?.finish()
        }
    }

    private fun readArguments() {
        //Parse from bundle
        val url = requireArguments().getString("PARAM_ARG_URL") ?: ""
        // An absent key yields false.
        val isAccessTokenRequired = requireArguments().getBoolean("IS_ACCESS_TOKEN_REQUIRED")
        // An absent key or a non-Int value yields null.
        val paramUrlWithAccessToken = requireArguments().get("PARAM_URL_WITH_ACCESS_TOKEN") as? Int
        viewModelDelegate.launchURL(url, isAccessTokenRequired, paramUrlWithAccessToken)
    }

    private fun showAlert(message: String, title: String?, isHtml: Boolean) {
        DialogUtils.showAlert(requireContext(), message, title, isHtml)
    }

    companion object

}
