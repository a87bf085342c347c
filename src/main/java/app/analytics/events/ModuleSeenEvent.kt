/*
 * Builds a "Seen Module" screen event. Every secondary constructor reaches the primary one, which
 * adds "Module Name" to the caller's map and adds "Vertical" only when that map lacks the key; the
 * first two string constructors default vertical to "Unknown".
 */
package app.analytics.events

import app.cashback.ResourceText
import com.calravex.analytics.ModuleTrackingEvent.ModuleProperties
import com.calravex.util.mapOfNotBlank

/**
 * Because the pair is added after properties, moduleName replaces any "Module Name" already there,
 * while an existing "Vertical" wins: properties {"Vertical" to "cc"} with vertical "home" sends
 * "cc".
 */
class ModuleSeenEvent(
    screenName: ResourceText,
    moduleName: String,
    private val vertical: String,
    properties: Map<String, Any?> = emptyMap()
) : ScreenEvent(
    screenName,
    ResourceText("Seen Module"),
    (properties + ("Module Name" to moduleName))
        .let { map ->
            if (!map.containsKey("Vertical")) map + ("Vertical" to vertical) else map
        }
) {
    constructor(
        screenName: String,
        moduleName: String,
        vertical: String = "Unknown"
    ) : this(
        screenName = ResourceText(screenName),
        moduleName = moduleName,
        vertical = vertical
    )

    @JvmOverloads
    constructor(
        screenName: String,
        moduleName: String,
        properties: Map<String, Any?> = emptyMap(),
        vertical: String = "Unknown"
    ) : this(
        screenName = ResourceText(screenName),
        moduleName = moduleName,
        vertical = vertical,
        properties = properties
    )

    // Module Position is sent one-based, so moduleIndex 0 becomes "1".
    constructor(
        containerName: String,
        moduleProperties: ModuleProperties
    ) : this(containerName,
        moduleProperties.moduleName,
        mapOfNotBlank(
            "Module Position" to (moduleProperties.moduleIndex + 1).toString(),
            "Module Heading" to (moduleProperties.moduleHeading ?: ""),
            "Module Detail" to (moduleProperties.moduleDetails ?: ""),
            "Page Position" to (moduleProperties.pagePosition ?: ""),
            "Page Name" to (moduleProperties.pageName ?: "")
        ),
        moduleProperties.vertical
    )
}
