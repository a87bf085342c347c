/*
 * Builds small JavaScript snippets as strings and runs them in a WebView to drive the call page's
 * buttons. Private String extensions each append one piece: a getElementsByClassName lookup, [0],
 * getAttribute, .click(), or a style.opacity assignment. Public functions chain these pieces.
 * Commands run through a javascript: URL and return no result, while observeMuteState uses
 * evaluateJavascript to read the mute button's title back.
 */
package app.quarara

import android.webkit.WebView
import androidx.annotation.RestrictTo

/**
 * Public wrappers exposing the private builders within the library group.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
fun String.firstElementScript() : String{
    return firstElementJs()
}


@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
fun String.attributeScript(attribute:String):String{
    return attributeJs(attribute)
}

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
fun String.elementsByClassScript():String{
    return elementsByClassJs()
}

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
fun WebView.setQuararaButtonsOpacity(show: Boolean) {
    // The class string holds two space-separated names, so only elements carrying both classes
    // match.
    loadScript("quarara-button-container quarara-button-container-consumer".elementsByClassJs().firstElementJs().opacityJs(show))
    loadScript("quarara-local-video quarara-local-video-consumer".elementsByClassJs().firstElementJs().opacityJs(show))
}

private fun String.opacityJs(show: Boolean): String {
    return this + ".style.opacity=" + (if (show) "1.0" else "0.0")
}

// Runs the script in the page through a javascript: URL
private fun WebView.loadScript(script: String) {
    loadUrl("javascript:" + script)
}

private fun String.firstElementJs(): String {
    return this + "[0]"
}

private fun String.attributeJs(attribute: String): String {
    return this + ".getAttribute(\"" + attribute + "\")"
}

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
fun WebView.observeMuteState(block: (isMicOn: Boolean) -> Unit){
    evaluateJavascript("quarara-mute-button".elementsByClassScript().firstElementScript().attributeScript("title")) {
        // The result arrives JSON-encoded, for example a quoted title or "null" when nothing is
        // found; only a title containing "muted" reports the mic as off.
        block(!it.contains("muted"))
    }
}

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
fun WebView.clickFlipCamera() {
    loadScript("quarara-flip-camera-button".elementsByClassJs().firstElementJs().clickJs())
}

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
fun WebView.clickMuteButton() {
    loadScript("quarara-mute-button".elementsByClassJs().firstElementJs().clickJs())
}

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
fun WebView.clickVideoButton() {
    loadScript("quarara-video-button".elementsByClassJs().firstElementJs().clickJs())
}

private fun String.clickJs(): String {
    return this + ".click()"
}

private fun String.elementsByClassJs(): String {
    return "document.getElementsByClassName(\"" + this + "\")"
}
