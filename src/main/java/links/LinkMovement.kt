package links

import android.text.method.LinkMovementMethod
import com.evdedex.infra.messaging_ui.view.adapter.copybehavior.CopyBehavior

/** The movement method of a chat bubble's text: its links open on a tap. */
class LinkMovement(private val copyBehavior: CopyBehavior?) : LinkMovementMethod()
