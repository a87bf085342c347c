// Stand-in for the Ada embedded chat SDK's chat view (support.ada.embed), which no registry here
// serves. It holds the settings it is given and shows nothing: it is not connected to any chat
// server. Called members only.
package support.ada.embed.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class AdaEmbedView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /** The chat's settings; the stand-in carries none of the SDK's options. */
    class Settings

    /** The settings last applied; null until the caller applies some. */
    var settings: Settings? = null
        private set

    /** Applies the chat settings (the name the caller uses). Not connected: no chat loads. */
    fun initialize(settings: Settings) {
        this.settings = settings
    }
}
