/*
 * Provides a base Fragment that inflates a ViewBinding through a function passed to its
 * constructor, picks up an optional toolbar, and forwards lifecycle callbacks to a
 * FragmentCallbacksDispatcher. On every view creation the dispatcher's listeners are cleared and
 * rebuilt: first a user-status listener for root fragments, then whatever subclasses add in
 * createLifeCycleListenerList, then a screen-tracking listener. That last listener builds a
 * ScreenViewEvent from the best available source: the toolbar, the fragment and its visible
 * children, or the host activity. Open hooks let subclasses set toolbar titles and describe menu
 * items for analytics.
 */
package com.calravex.cashbase.view.base.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.viewbinding.ViewBinding

import ui.base.BaseActivity
import ui.base.CashBaseFragmentActivity
import clicklisteners.ClickListeners
import com.calravex.R
import com.calravex.cashbase.view.customview.CashToolbar
import com.calravex.cashbase.view.lifecycle.userstatus.UserStatusFragmentView
import app.fragment.FragmentCallbacksDispatcher
import app.analytics.events.ClickEvent2
import app.analytics.events.ScreenViewEvent
import callbacks.TriFunction
import app.injection.AppComponent2
import app.injection.ScreenInjector
import io.reactivex.Single
import lifecycle.LifeCycleListener
import lifecycle.PresenterLifeCycleListener
import lifecycle.SingleLifeCycleListener
import app.logging.AppLogger
import app.toast.ToastMessenger

/**
 * The binding is produced by inflate in onCreateView with attachToParent false, because the
 * Fragment framework attaches the returned root itself.
 */
abstract class CashBaseFragment<VIEW_BINDING : ViewBinding>(
    private val inflate: (LayoutInflater, ViewGroup?, Boolean) -> VIEW_BINDING
) : Fragment() {

    /**
     * Created lazily by getDialogHelper and then reused for the fragment's lifetime.
     */
    private var dialogHelper: ToastMessenger? = null
    private var viewBinding: VIEW_BINDING? = null
    private var toolbar: CashToolbar? = null

    /**
     * Identifier handed to the user-status PresenterLifeCycleListener.
     */
    private val lifeCycleListenerId = "LIFE_CYCLE_LISTENER_ID_USER_STATUS"
    private val lifeCycleDispatcher = FragmentCallbacksDispatcher()

    private var userStatusListener: PresenterLifeCycleListener? = null

    /**
     * Assigned in onAttach, so reading it before attachment throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var activityComponent: ScreenInjector

    /**
     * Starts from the toolbar's screen name, or from ClickListeners.screenNameOf on this view when
     * that is null. Each visible CashBaseFragment child then overwrites the value with its own
     * result. If two such children are visible, the later one in childFragmentManager.fragments
     * wins.
     */
    fun getScreenName2(): String {
        var screenName: String = toolbar?.screenName ?: ClickListeners.screenNameOf(null, view)
        childFragmentManager.fragments.forEach { childFragment ->
            // only look at one level deep
            if (childFragment.isVisible && childFragment is CashBaseFragment<*>) {
                // update screenName (overriding), if child is visible and instanceof CashBaseFragment
                screenName = childFragment.getScreenName2()
            }
        }
        return screenName
    }

    fun getToolbar(): CashToolbar? = toolbar

    /**
     * Only root fragments get a user-status listener, so nested fragments contribute an empty
     * list. A new listener is built on every call and replaces the stored one.
     */
    protected open fun createLifeCycleListenerList(): List<LifeCycleListener> =
        mutableListOf<LifeCycleListener>().apply {
            if (isRootFragment()) {
                userStatusListener =
                    PresenterLifeCycleListener(lifeCycleListenerId, UserStatusFragmentView(this@CashBaseFragment))
                add(userStatusListener!!)
            }
        }
    /**
     * Throws if the fragment has no arguments or if the BUNDLE_KEY_ARG_DATA entry is missing or
     * null. It reads the key that putArgumentData writes.
     */
    fun getArgumentData(fragment: Fragment): Parcelable =
        fragment.requireArguments().getParcelable<Parcelable>("BUNDLE_KEY_ARG_DATA")!!

    fun getFragmentArgs(): Parcelable = getArgumentData(this)

    /**
     * Does nothing when detached; the toolbar's navigation click routes here.
     */
    protected open fun goBack() {
        activity?.onBackPressed()
    }

    /**
     * Non-null from onCreateView until onDestroyView; calling outside that window throws.
     */
    val binding: VIEW_BINDING
        get() = viewBinding!!
    /**
     * Throws when the fragment is detached or the host is not a BaseActivity.
     */
    open fun getCashActivity(): BaseActivity = activity as BaseActivity
    /**
     * Override this method to set correct Activity Name (screen name)
     *
     */
    open fun getScreenClassName(): String = this::class.java.simpleName

    /**
     * Menu items are untracked by default. A subclass that returns true from isTrackedMenuItem
     * should also give a nonblank name, or onOptionsItemSelected logs a warning.
     */
    open fun getMenuItemAnalyticsName(itemId: Int) = ""
    open fun getMenuItemAnalyticsTitle(itemId: Int) = ""
    open fun isTrackedMenuItem(itemId: Int) = false

    open fun putArgumentData(bundle: Bundle, dataObject: Parcelable?) =
        bundle.apply {
            putParcelable("BUNDLE_KEY_ARG_DATA", dataObject)
        }

    open fun createArguments(dataObject: Parcelable?) =
        putArgumentData(Bundle(), dataObject)

    /**
     * Throws on a null fragment; otherwise it returns the same instance with its arguments
     * replaced by a fresh bundle.
     */
    open fun attachArguments(fragment: Fragment?, dataObject: Parcelable?): Fragment =
        fragment!!.apply {
            arguments = createArguments(dataObject)
        }

    fun getDialogHelper(): ToastMessenger =
        dialogHelper ?: ToastMessenger(requireContext()).apply { dialogHelper = this }

    /**
     * Both title setters do nothing when the layout has no R.id.toolbar.
     */
    protected open fun setToolbarTitle(screenNameResId: Int, titleResId: Int) {
        toolbar?.setTitle(titleResId)
        toolbar?.screenName = getString(screenNameResId)
    }
    protected open fun setScreenNameAndTitle(screenName: String, title: String) {
        toolbar?.title = title
        toolbar?.screenName = screenName
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Resolved before any view callback, so subclasses can use activityComponent from
        // onViewCreated onward.
        activityComponent = ScreenInjector.getOrCreate(requireActivity(), AppComponent2.instance)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflate.invoke(inflater, container, false).run {
            // Cached so that binding works until onDestroyView clears it.
            viewBinding = this

            root
        }

    override fun onDestroyView() {
        super.onDestroyView()
        viewBinding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        viewBinding = null

        // Listeners are told of destruction only after the framework's onDestroy has run.
        lifeCycleDispatcher.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // A tracked item is consumed here: returning true skips super, so no other handler
        // receives the selection.
        if (isTrackedMenuItem(item.itemId)) {
            val analyticsComposer = AppComponent2.instance.getAnalyticsComposer()
            val analyticsName = getMenuItemAnalyticsName(item.itemId)
            val analyticsTitle = getMenuItemAnalyticsTitle(item.itemId)
            // The warning is only logged while attached, but the click event is tracked even with
            // a blank name.
            if (analyticsName.isBlank() && context != null) {
                AppLogger.warn("CashBaseFragment", "Menu item must have an analytics name")
            }

            analyticsComposer.track(
                ClickEvent2(
                    analyticsName,
                    ClickListeners.screenNameOf(activity as AppCompatActivity?, view),
                    analyticsTitle
                )
            )

            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        super.onPause()

        lifeCycleDispatcher.onPause()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        lifeCycleDispatcher.onActivityResult(requestCode, resultCode, data)
    }

    override fun onResume() {
        super.onResume()

        lifeCycleDispatcher.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Listeners write into outState before super saves the fragment's own state.
        lifeCycleDispatcher.onSaveInstanceState(outState)

        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The order matters. Clearing first drops listeners left from an earlier view of the same
        // instance, since onViewCreated can run again after the view is recreated. The toolbar is
        // then set before subclass listeners are built. Screen tracking is added only after
        // onFragmentViewCreated has reached the other listeners.
        lifeCycleDispatcher.clearListeners()
        setupToolbar(view)
        lifeCycleDispatcher.addListeners(createLifeCycleListenerList())
        lifeCycleDispatcher.onFragmentViewCreated(this, view, savedInstanceState)
        startScreenTracking()
    }

    private fun startScreenTracking() {
        // createScreenEvent is passed as a reference, so the event is built when the listener
        // invokes it rather than now.
        lifeCycleDispatcher.addListener(
            SingleLifeCycleListener(::createScreenEvent, AppComponent2.instance.getAnalyticsComposer())
        )
    }

    /**
     * Takes the first source that applies: a screenEvent already set on the toolbar, then the
     * toolbar's nonblank screenName, then getScreenName2, then the screenName of a
     * CashBaseFragmentActivity host. Example: with no toolbar, a blank getScreenName2 and a host
     * that is not a CashBaseFragmentActivity, the result is Single.never(), so no event is
     * emitted. The Vertical entry appears only when the toolbar has a verticalName.
     */
    open fun createScreenEvent(): Single<ScreenViewEvent> {
        val screenNameFromFragment: String = getScreenName2()
        val verticalName: String? = toolbar?.verticalName
        val extraData: Map<String, String> = if (verticalName != null) {
            mapOf("Vertical" to verticalName)
        } else {
            emptyMap()
        }
        // If you have a @Nullable & a non-null object together and want to call a method or do some operation using
        // non-null object (for example you don't know whether screenEvent is nulll or not).
        // So do like this
        return toolbar?.screenEvent?.let {
            // The toolbar's event is re-read when the Single is subscribed, not captured at this
            // point.
            Single.fromCallable { screenEventOf() }
        } ?: run {
            val screenNameFromAdditionalInfo = toolbar?.screenName
            val isNotNullOrBlank = screenNameFromAdditionalInfo != null && screenNameFromAdditionalInfo.isNotBlank()
            if (isNotNullOrBlank) {
                Single.fromCallable {
                    screenEventWithVertical(extraData)
                }
            } else if (screenNameFromFragment.isNotBlank()) {
                Single.fromCallable {
                    screenEventFromName(screenNameFromFragment, extraData)
                }
            } else {
                // This holds the host activity, despite the name.
                val fragment = activity
                if (fragment is CashBaseFragmentActivity && fragment.screenName.isNotBlank()) {
                    Single.fromCallable { screenEventFromActivity(fragment, extraData) }
                } else {
                    Single.never()
                }
            }
        }
    }

    private fun screenEventOf() = toolbar!!.screenEvent
    private fun screenEventWithVertical(extraData: Map<String, String>) = ScreenViewEvent(toolbar!!.screenName, extraData)
    private fun screenEventFromName(screenName: String, extraData: Map<String, String>) = ScreenViewEvent(screenName, extraData)
    private fun screenEventFromActivity(
        fragment: CashBaseFragmentActivity,
        extraData: Map<String, String>
    ) = ScreenViewEvent(fragment.screenName, extraData)

    /**
     * The toolbar is only reassigned when the host is an AppCompatActivity. It becomes null if the
     * layout lacks R.id.toolbar, and only a found toolbar is made the support action bar.
     */
    private fun setupToolbar(view: View) {
        val activity = activity
        if (activity is AppCompatActivity) {
            toolbar = view.findViewById<CashToolbar>(R.id.toolbar).also {
                if (it != null) {
                    activity.setSupportActionBar(it)
                    it.setNavigationOnClickListener(::onToolbarNavigationClick)
                    it.setOnLongClickListener(::onToolbarLongClick)
                }
            }
        }
    }

    private fun onToolbarNavigationClick(view: View) = goBack()

    /**
     * Returning true consumes long presses on the toolbar.
     */
    private fun onToolbarLongClick(view: View): Boolean = true

    /**
     * Root means the fragment has no parent or sits directly inside a NavHostFragment.
     */
    private fun isRootFragment(): Boolean =
        parentFragment == null || parentFragment is NavHostFragment

    /**
     * The screenEvent set here is the source that createScreenEvent prefers over all others.
     */
    protected open fun setScreenEvent(screenEvent: ScreenViewEvent, title: String, vertical: String) {
        toolbar?.configure(title, screenEvent, vertical)
    }
}
