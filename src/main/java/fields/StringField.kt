package fields

import app.ui.model.ApplicationSection
import com.calravex.ui.items.hostedapplication.TextInputItem

/** The hosted application form field that FieldType decodes for its type. */
class StringField : FormField() {
    override fun toItem(section: ApplicationSection) = TextInputItem(id, section, title = title, placeholder = placeholder)
}
