/*
 * Holds a page id and two JSON arrays, any of which may be null.
 */
package monitoring2

import org.json.JSONArray

data class MonitoringParams(val pageId : String?,
                       val entryPoints: JSONArray?,
                       val engagementAttributes: JSONArray?){
}
