package fields

import app.ui.model.ApplicationSection

/**
 * A field of a hosted application form, decoded from the server's JSON by its `type`
 * (com.calravex.creditbase.data.hostedapplication.FieldType names the class for each type).
 */
abstract class FormField {
    val id: String = ""
    val title: String? = null
    val placeholder: String? = null

    /** The form row that shows this field under [section]. */
    abstract fun toItem(section: ApplicationSection): Any
}
