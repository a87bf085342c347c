package di

import androidx.activity.ComponentActivity
import app.flow.FlowNavigator
import app.injection.AppComponent2
import app.injection.ScreenInjector

/**
 * Hands a dialog or view that has only its activity the [FlowNavigator] of that activity's
 * component, so the flows it starts pass the same gates and 2FA checks as the screens'.
 */
class FlowControllerProvider(private val screenInjector: ScreenInjector) {

    fun flowController(): FlowNavigator = screenInjector.provideFlowNavigator()

    companion object {
        @JvmStatic
        fun create(activity: ComponentActivity, appComponent: AppComponent2): FlowControllerProvider =
            FlowControllerProvider(ScreenInjector.getOrCreate(activity, appComponent))
    }
}
