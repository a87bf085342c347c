package fields

import app.ui.model.ApplicationSection
import com.calravex.ui.items.hostedapplication.LinkButtonItem

/** The hosted application form field that FieldType decodes for its type. */
class LinkButtonField : FormField() {
    val url: String = ""

    override fun toItem(section: ApplicationSection) = LinkButtonItem(id, section, title = title.orEmpty(), url = url)
}
