package fields

import app.ui.model.ApplicationSection
import com.calravex.ui.items.hostedapplication.CurrencyInputItem

/** The hosted application form field that FieldType decodes for its type. */
class CurrencyField : FormField() {
    override fun toItem(section: ApplicationSection) = CurrencyInputItem(id, section, title = title, placeholder = placeholder)
}
