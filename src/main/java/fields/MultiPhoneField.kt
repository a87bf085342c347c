package fields

import app.ui.model.ApplicationSection
import com.calravex.ui.items.hostedapplication.MultiPhoneInputItem

/** The hosted application form field that FieldType decodes for its type. */
class MultiPhoneField : FormField() {
    override fun toItem(section: ApplicationSection) = MultiPhoneInputItem(id, section, title = title, placeholder = placeholder)
}
