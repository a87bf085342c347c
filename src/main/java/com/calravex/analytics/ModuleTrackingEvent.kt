package com.calravex.analytics

// Properties that are common to AnalyticsItems displayed within Modules.
interface ModuleTrackingEvent : AnalyticsItem {
    val moduleProperties: ModuleProperties

    /**
     * All fields are var, so changes after creation reach every holder of the instance.
     * pagePosition and pageName stay null unless passed.
     */
    data class ModuleProperties(
        var vertical: String,
        var moduleIndex: Int,
        var moduleName: String,
        var moduleHeading: String? = null,
        var moduleDetails: String? = null,
        var pagePosition: String? = null,
        var pageName: String? = null
    ) {
        // Shorter form that leaves pagePosition and pageName unset
        constructor(
            vertical: String,
            moduleIndex: Int,
            moduleName: String,
            moduleHeading: String? = null,
            moduleDetails: String? = null
        ) : this(vertical, moduleIndex, moduleName, moduleHeading, moduleDetails, null, null)
    }
}
