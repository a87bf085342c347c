/*
 * Extends the base fragment with an MVP presenter, which is held by a PresenterLifeCycleListener
 * that joins the dispatcher's listener list, and with navigation helpers that forward to a
 * FlowNavigator. That listener is created once per fragment instance and reused whenever the view
 * is recreated. The navigator is fetched from activityComponent in onViewCreated. Before that,
 * every navigation method silently does nothing, and its arguments, including requireActivity, are
 * not evaluated. It also builds clickable spans that open URLs in a custom tab.
 */
package com.calravex.cashbase.view.base.fragment

import android.content.Intent
import android.os.Bundle
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding

import app.flow.FlowNavigator
import app.flow.ProfileBundle
import callbacks.TriFunction
import app.mvp.view.PresenterHolder
import app.ui.snackbar.SnackbarPresenter
import app.model.parcel.ParcelableWrapper

import com.calravex.R
import com.calravex.cashbase.mvp.base.presenter.MvpPresenter
import com.calravex.cashbase.view.flowcontroller.FlowInfo
import com.calravex.util.CustomTabsManager

import kotlinx.coroutines.CoroutineScope

import lifecycle.LifeCycleListener
import lifecycle.PresenterLifeCycleListener

/**
 * The inflate function returns any view binding class.
 */
abstract class CashMvpFragment<P : MvpPresenter, VIEW_BINDING : ViewBinding>(
    inflate: (LayoutInflater, ViewGroup?, Boolean) -> VIEW_BINDING
) : CashBaseFragment<VIEW_BINDING>(inflate),
    PresenterHolder {

    /**
     * Null until onViewCreated fetches it.
     */
    private var flowController: FlowNavigator? = null

    private val mainMvpListenerKey = "KEY_MAIN_MVP_LISTENER"
    private var mainMvpListener: PresenterLifeCycleListener? = null

    override fun getScope(): CoroutineScope = lifecycleScope

    /**
     * Appends the presenter listener after the base listeners. Reusing the stored instance keeps
     * the same listener, and so the presenter it holds, each time the base onViewCreated rebuilds
     * the list.
     */
    override fun createLifeCycleListenerList(): MutableList<LifeCycleListener> =
        super.createLifeCycleListenerList().toMutableList().apply {
            mainMvpListener?.let {
                add(it)
            } ?: kotlin.run {
                mainMvpListener = PresenterLifeCycleListener(
                    mainMvpListenerKey,
                    this@CashMvpFragment
                )
                add(mainMvpListener!!)
            }
        }

    @Suppress("UNCHECKED_CAST")
    override fun getPresenter(): P = mainMvpListener!!.presenter as P

    abstract override fun createPresenter(): P

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Assigned only after the base class has dispatched onFragmentViewCreated to its
        // listeners.
        flowController = activityComponent.provideFlowNavigator()

        // getData is invoked only on fragments that implement ParcelableWrapper.
        if (this is ParcelableWrapper) {
            getData()
        }
    }

    protected fun createLinkSpan(urlResId: Int, pageNameResId: Int): ClickableSpan =
        createUrlSpan(resources.getString(urlResId), resources.getString(pageNameResId))

    /**
     * The span draws underlined, fake-bold text in the link color, and a click opens url in a
     * custom tab titled pageName. Drawing while detached throws, because the color lookup uses
     * requireContext.
     */
    protected fun createUrlSpan(url: String, pageName: String): ClickableSpan =
        object : ClickableSpan() {
            override fun onClick(widget: View) {
                CustomTabsManager.openTab(activity, url, pageName)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ContextCompat.getColor(requireContext(), R.color.text_link_default)
                ds.isUnderlineText = true
                ds.isFakeBoldText = true
            }
        }

    open fun getCashComponent(): SnackbarPresenter = getCashActivity().getSnackbarPresenter()

    fun startFlow(flowInfo: FlowInfo<*>) {
        flowController?.navigateTo(requireActivity(), flowInfo)
    }

    fun startFlowForResult(
        flowInfo: FlowInfo<*>,
        launcher: ActivityResultLauncher<Intent>
    ) {
        flowController?.launchForResultFromFragment(this, flowInfo, launcher)
    }

    fun startProfileFlowForResult(requestCode: Int, cashProfileBaseFlowInfo: ProfileBundle) {
        // Results for requestCode are delivered to this fragment rather than to the activity.
        flowController?.navigateForResult(
            requireActivity(),
            cashProfileBaseFlowInfo,
            this,
            requestCode
        )
    }

    fun startProfileFlow(cashProfileBaseFlowInfo: ProfileBundle) {
        flowController?.navigate(requireActivity(), cashProfileBaseFlowInfo)
    }

    fun startIntent(intent: Intent) {
        flowController?.broadcastIntent(requireActivity(), intent)
    }

    fun showFragment(fragment: Fragment) {
        flowController?.addFragmentSafely(requireActivity(), fragment)
    }

    fun openFragment(fragment: Fragment) {
        flowController?.replaceFragmentSafely(requireActivity(), fragment)
    }
}
