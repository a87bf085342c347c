package fields

import app.ui.model.ApplicationSection
import app.ui.model.RadioItem
import com.calravex.ui.items.hostedapplication.RadioGroupItem

/** The hosted application form field that FieldType decodes for its type. */
class RadioField : FormField() {
    val choices: List<RadioItem> = emptyList()

    override fun toItem(section: ApplicationSection) = RadioGroupItem(id, section, choices = choices)
}
