/*
 * Shows a full-screen dialog after a Plus conversion, with a close icon and a continue button
 * whose tap goes to the injected presenter. The presenter is injected from the host activity's
 * component in onAttach and handed to the base class through createPresenter. The highlighted flag
 * is set only through newInstance. initView uses it to decide whether the dialog can be cancelled
 * by back press or an outside tap.
 */
package com.calravex.ui.credit.premium.welcomeconvert

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.calravex.CalraVexActivity
import com.calravex.R
import com.calravex.creditbase.view.CalraVexViewControllerDialogFragment
import app.binding.DialogWelcomeConvertBinding
import javax.inject.Inject

class ConvertPlusWelcomeDialogFragment :
    CalraVexViewControllerDialogFragment<ConvertPlusWelcomeDialogPresenter>(),
    ConvertPlusWelcomeDialogView {

    @Inject
    lateinit var presenter: ConvertPlusWelcomeDialogPresenter

    private lateinit var binding: DialogWelcomeConvertBinding

    /**
     * Stays false unless newInstance sets it, which leaves the dialog non-cancelable.
     */
    private var highlighted = false

    /**
     * Needs the binding created in onCreateView, so it runs from onViewCreated.
     */
    private fun initView() = binding.run {
        isCancelable = highlighted
        // Click listeners take a View, hence the private dismissDialog(view) overload that mirrors
        // the view interface's method.
        iconImage.setOnClickListener(::dismissDialog)
        actionButton.setOnClickListener(::onContinueClicked)
    }

    override fun getTheme(): Int = R.style.CustomFullScreenDialog_BlackStatusBar

    /**
     * Injection runs before super.onAttach so the presenter is set before the base class lifecycle
     * runs. The cast assumes the host is CalraVexActivity.
     */
    override fun onAttach(context: Context) {
        (activity as CalraVexActivity).activityComponent.injectWelcomeConvert(this)
        super.onAttach(context)
    }

    override fun createPresenter(): ConvertPlusWelcomeDialogPresenter = presenter

    /**
     * dismissAllowingStateLoss avoids an exception when dismissal comes after the fragment's state
     * has been saved.
     */
    override fun dismissDialog() {dismissAllowingStateLoss()}

    private fun dismissDialog(view: View) {dismissAllowingStateLoss()}

    private fun onContinueClicked(view: View) {
        presenter.onContinueClick()
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogWelcomeConvertBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setWindowAnimations(R.style.DialogFadeAnimation)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    companion object {
        fun newInstance(highlighted: Boolean) = ConvertPlusWelcomeDialogFragment()
            .apply {
                this.highlighted = highlighted
            }
    }
}
