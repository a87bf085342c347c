package fields

import app.ui.model.ApplicationSection
import com.calravex.ui.items.hostedapplication.SubmitButtonItem

/** The hosted application form field that FieldType decodes for its type. */
class SubmitButtonField : FormField() {
    override fun toItem(section: ApplicationSection) = SubmitButtonItem(id, section, title = title.orEmpty())
}
