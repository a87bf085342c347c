package clicklisteners

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import androidx.fragment.app.Fragment
import app.analytics.events.AnalyticsEvent
import app.analytics.events.ClickEvent2
import app.analytics.events.ModuleSeenEvent
import app.cashback.ResourceText
import app.injection.AppComponent2
import app.tracking.ScreenNamed
import app.tracking.TrackVerticalNamed

/**
 * Click and view tracking for views: a wrapped listener sends a ClickEvent2 under the view's track
 * and vertical names, on the screen found by [screenNameOf], and then runs the given listener.
 */
object ClickListeners {

    @JvmStatic
    fun wrapTracked(view: View, listener: View.OnClickListener?): View.OnClickListener =
        wrapTrackedWithProperties(view, listener, HashMap<Any, Any>())

    @JvmStatic
    fun wrapTrackedWithProperties(view: View, listener: View.OnClickListener?, additionalPropertyMap: HashMap<*, *>): View.OnClickListener =
        View.OnClickListener { clicked ->
            if (view is TrackVerticalNamed) {
                val properties = additionalPropertyMap.entries.associate { (key, value) -> key.toString() to value }
                track(ClickEvent2(view.trackName, screenNameOf(activityOf(view.context), view), properties, view.verticalName))
            }
            listener?.onClick(clicked)
        }

    /**
     * The nearest ScreenNamed view above [view] names the screen; without one, the given activity
     * does; else the name is empty (a fragment asks with none: its activity asks the fragment).
     */
    @JvmStatic
    fun screenNameOf(activity: Activity?, view: View?): String {
        var parent: Any? = view
        while (parent is View) {
            if (parent is ScreenNamed) return parent.screenName ?: ""
            parent = parent.parent
        }
        return (activity as? ScreenNamed)?.screenName ?: ""
    }

    /** A click on [view] that is tracked as [clickType] under [Vertical], with no other listener. */
    @JvmStatic
    fun trackClick(view: View, clickType: String, Vertical: String) {
        track(ClickEvent2(clickType, screenNameOf(activityOf(view.context), view), Vertical))
    }

    /** The card [moduleName] seen on [screenName]; a "Vertical" in [properties] names its vertical. */
    @JvmStatic
    fun trackPageView(view: View, screenName: String, moduleName: String, properties: Map<String, Any?>) {
        track(ModuleSeenEvent(ResourceText(screenName), moduleName, properties["Vertical"]?.toString() ?: "", properties))
    }

    /** A listener that tracks the click on a tracked [view] on the fragment's screen, then runs [action]. */
    @JvmStatic
    fun createClickListener(fragment: Fragment, action: (View) -> Unit, view: View?): View.OnClickListener =
        View.OnClickListener { clicked ->
            if (view is TrackVerticalNamed) {
                track(ClickEvent2(view.trackName, screenNameOf(fragment.activity, view), view.verticalName))
            }
            action(clicked)
        }

    private fun track(event: AnalyticsEvent) = AppComponent2.instance.getAnalyticsComposer().track(event)

    private fun activityOf(context: Context): Activity? {
        var current: Context? = context
        while (current is ContextWrapper) {
            if (current is Activity) return current
            current = current.baseContext
        }
        return null
    }
}
