package di

import androidx.activity.ComponentActivity
import app.injection.AppComponent2
import app.injection.ScreenInjector

/**
 * Where screens outside a presenter reach the Dagger graphs: the app-wide [AppComponent2] and the
 * [ScreenInjector] kept for each activity.
 */
object AppComponentHolder {

    @JvmStatic
    fun get(): AppComponent2 = AppComponent2.instance

    /**
     * The activity's own component; the same instance for every call with the same activity.
     */
    @JvmStatic
    fun getComponent(activity: ComponentActivity): ScreenInjector = ScreenInjector.getOrCreate(activity, get())
}
