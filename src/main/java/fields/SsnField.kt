package fields

import app.ui.model.ApplicationSection
import com.calravex.ui.items.hostedapplication.SsnInputItem

/** The hosted application form field that FieldType decodes for its type. */
class SsnField : FormField() {
    override fun toItem(section: ApplicationSection) = SsnInputItem(id, section, title = title, placeholder = placeholder)
}
