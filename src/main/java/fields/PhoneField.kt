package fields

import app.ui.model.ApplicationSection
import com.calravex.ui.items.hostedapplication.PhoneInputItem

/** The hosted application form field that FieldType decodes for its type. */
class PhoneField : FormField() {
    override fun toItem(section: ApplicationSection) = PhoneInputItem(id, section, title = title, placeholder = placeholder)
}
