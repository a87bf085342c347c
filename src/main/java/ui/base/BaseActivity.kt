/*
 * Base activity that inflates the subclass layout, builds a SnackbarPresenter over its root view
 * and forwards lifecycle events to a CompositeActivityObserver. Subclasses supply the layout and
 * screen title, and may add LifeCycleListener objects and set enter and exit animations. Listeners
 * are registered in onPostCreate, and the observer is then attached with the saved state.
 */
package ui.base

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.appcompat.app.AppCompatActivity
import app.activity.CompositeActivityObserver
import app.toast.ToastMessenger
import app.tracking.ScreenNamed
import app.ui.snackbar.SnackbarPresenter
import com.calravex.R
import com.calravex.sdk.util.ClientConfigurationManager
import com.calravex.ui.views.CSAlert
import lifecycle.LifeCycleListener

abstract class BaseActivity : AppCompatActivity(), ScreenNamed {

    private val logTag = "BaseActivity"

    private lateinit var contentRoot: ViewGroup

    private lateinit var tracker: ToastMessenger
    private lateinit var presenter: SnackbarPresenter
    private var csAlert: CSAlert? = null

    private val lifecycleDelegate = CompositeActivityObserver()

    lateinit var clientConfigManager: ClientConfigurationManager

    protected abstract fun getLayoutResId(): Int

    abstract fun getScreenTitle(): String

    /**
     * By default this reads the Parcelable extra under BUNDLE_KEY_ARG_DATA, and returns null when
     * that extra is absent.
     */
    open fun getArgData(): Parcelable? = intent.getParcelableExtra("BUNDLE_KEY_ARG_DATA")

    // -1 means no custom transition
    open val enterAnim = -1
    open val exitAnim = -1



    override fun getScreenName(): String {
        return getScreenTitle()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        lifecycleDelegate.onActivityResult(requestCode, resultCode, data)
    }

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        Log.d(logTag, "onCreate: =$this")

        setContentView(getLayoutResId())
        // The first child of the platform content frame is the root of the inflated layout. The
        // cast throws if that root is not a ViewGroup.
        contentRoot = (findViewById<ViewGroup>(android.R.id.content)).getChildAt(0) as ViewGroup

        val context = applicationContext
        tracker = ToastMessenger(context)

        // getContentView is open and is called here, during onCreate, so an override must already
        // be able to return its view at this point.
        val contentView = getContentView()
        presenter = SnackbarPresenter(contentView)
    }


    open fun getContentView(): View = contentRoot

    @CallSuper
    override fun onPause() {
        super.onPause()
        lifecycleDelegate.onPause()
        if (exitAnim != -1)
            overridePendingTransition(0, exitAnim)
    }

    @CallSuper
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        lifecycleDelegate.onPostCreate()
        // prepareLifeCycleListeners receives a fresh empty list. Overrides return the listeners to
        // add; the default returns the list unchanged, so it adds none.
        lifecycleDelegate.addListeners(prepareLifeCycleListeners(ArrayList()))
        lifecycleDelegate.attachActivity(this, savedInstanceState)

    }

    protected open fun prepareLifeCycleListeners(lifeCycleListenerList: List<LifeCycleListener>): List<LifeCycleListener> {
        return lifeCycleListenerList
    }

    @CallSuper
    override fun onResume() {
        super.onResume()
        lifecycleDelegate.onResume()
        if (enterAnim != -1)
            overridePendingTransition(enterAnim, 0)
    }

    @CallSuper
    override fun onSaveInstanceState(outState: Bundle) {
        // The observer gets the bundle before the framework saves its own state into it.
        lifecycleDelegate.onSaveInstanceState(outState)
        super.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()
        // This view is looked up again on each start and stays null when the layout has no view
        // with this id.
        csAlert = findViewById(R.id.csAlert)
    }

    open fun getSnackbarPresenter(): SnackbarPresenter = presenter

}
