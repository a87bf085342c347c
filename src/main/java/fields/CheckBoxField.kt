package fields

import app.ui.model.ApplicationSection
import com.calravex.ui.items.hostedapplication.CheckBoxItem

/** The hosted application form field that FieldType decodes for its type. */
class CheckBoxField : FormField() {
    val text: String = ""

    override fun toItem(section: ApplicationSection) = CheckBoxItem(id, section, text = text)
}
