package fields

import app.ui.model.ApplicationSection
import com.calravex.ui.items.hostedapplication.TextAreaItem

/** The hosted application form field that FieldType decodes for its type. */
class RequiredTextField : FormField() {
    val text: String = ""

    override fun toItem(section: ApplicationSection) = TextAreaItem(id, section, text = text)
}
