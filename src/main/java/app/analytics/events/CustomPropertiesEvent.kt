/*
 * Click event that also carries an arbitrary property map, exposed unchanged as
 * additionalProperties2.
 */
package app.analytics.events

class CustomPropertiesEvent(
    clickType: String,
    pageName: String,
    additionalPropertyMap: HashMap<*, *>,
    vertical: String
) : ClickEvent2(clickType, pageName, vertical) {
    @Suppress("MemberVisibilityCanBePrivate")
    val additionalProperties2 = additionalPropertyMap
}
