package fields

import app.ui.model.ApplicationSection
import app.ui.model.DropDownOption
import com.calravex.ui.items.hostedapplication.DropDownItem

/** The hosted application form field that FieldType decodes for its type. */
open class ListField : FormField() {
    val options: List<DropDownOption> = emptyList()

    override fun toItem(section: ApplicationSection) = DropDownItem(id, section, title = title, values = options)
}
