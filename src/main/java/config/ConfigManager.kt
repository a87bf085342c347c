package config

import android.content.res.Resources
import android.util.TypedValue
import com.evdedex.infra.Infra
import java.lang.reflect.Modifier

/**
 * The messaging settings, read from the app's resources by resource id (bools, integers, strings
 * and dimensions), so that an app overrides a setting by overriding its resource.
 */
object ConfigManager {

    private val resources: Resources
        get() = Infra.instance.getApplicationContext().resources

    @JvmStatic
    fun getBoolean(resId: Int): Boolean = resources.getBoolean(resId)

    @JvmStatic
    fun isBoolean(resId: Int): Boolean = getBoolean(resId)

    @JvmStatic
    fun isEnabled(resId: Int): Boolean = getBoolean(resId)

    @JvmStatic
    fun isFeatureEnabled(resId: Int): Boolean = getBoolean(resId)

    @JvmStatic
    fun getInteger(resId: Int): Int = resources.getInteger(resId)

    @JvmStatic
    fun getInt(resId: Int): Int = getInteger(resId)

    @JvmStatic
    fun getString(resId: Int): String = resources.getString(resId)

    /** The dimension in [unit] (a TypedValue.COMPLEX_UNIT_* value); pixels by default. */
    @JvmStatic
    @JvmOverloads
    fun getDimension(resId: Int, unit: Int = TypedValue.COMPLEX_UNIT_PX): Float {
        val pixels = resources.getDimension(resId)
        val metrics = resources.displayMetrics
        return when (unit) {
            TypedValue.COMPLEX_UNIT_DIP -> pixels / metrics.density
            TypedValue.COMPLEX_UNIT_SP -> pixels / (metrics.density * resources.configuration.fontScale)
            else -> pixels
        }
    }

    /** The resource ids that [keys] declares as static int fields, each with its field name. */
    @JvmStatic
    fun getAllConfigurations(keys: Class<*>): HashMap<Int, String> {
        val configurations = HashMap<Int, String>()
        for (field in keys.declaredFields) {
            if (Modifier.isStatic(field.modifiers) && field.type == Int::class.javaPrimitiveType) {
                field.isAccessible = true
                configurations[field.getInt(null)] = field.name
            }
        }
        return configurations
    }

    @JvmStatic
    fun collectVariables(keys: Class<*>): HashMap<*, *> = getAllConfigurations(keys)

    /** Nothing is held between reads, so a logout has nothing to clear here. */
    @JvmStatic
    fun reset() {
    }
}
