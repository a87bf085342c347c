package fields

import app.ui.model.ApplicationSection
import com.calravex.ui.items.divider.LineDividerItem

/** The hosted application form field that FieldType decodes for its type. */
class DividerField : FormField() {
    override fun toItem(section: ApplicationSection) = LineDividerItem()
}
