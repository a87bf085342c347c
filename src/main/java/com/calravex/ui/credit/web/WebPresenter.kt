/*
 * Builds an HTML page that hosts the webchat widget and hands it to the attached view. On the
 * first attach with pendingLoad set, getCognigyUrl fetches a session id. With an id, it fills that
 * id, the escaped first name and the environment endpoint into a page that starts the chat with
 * this data. Otherwise loadRegularCognigyUrl loads a page that carries only the endpoint. Both
 * pages hide the widget's toggle and close buttons, show a spinner until the widget resolves, then
 * open the chat.
 */
package com.calravex.ui.credit.web

import com.calravex.cashbase.mvp.base.presenter.BasePresenter
import com.calravex.creditbase.data.cognigy.CognigySessionUseCase
import com.calravex.util.CSPreferences
import com.calravex.util.RemoteConfigManager
import providers.LocalUserProvider
import javax.inject.Inject

class WebPresenter @Inject constructor(
    val cognigySessionUseCase: CognigySessionUseCase,
    val localUserProvider: LocalUserProvider

) : BasePresenter<WebView2>() {

    // Si está activo, el chat de Cognigy se carga al adjuntar la vista por primera vez
    var pendingLoad: Boolean = false

    /**
     * This is private and only called from onAttachFirst; all of its work happens in the execute
     * block, which supplies the view that receives the page.
     */
    private fun getCognigyUrl() {
        // Inside the block the backslash is escaped before quotes, so the backslashes added for
        // quotes are not doubled: a first name of A"B becomes A\"B. A missing user or name becomes
        // an empty string.
        execute { view, _ ->
            // Se escapa el nombre para insertarlo de forma segura dentro de una cadena JavaScript
            val userName: String = (localUserProvider.getCurrentUser()?.firstName ?: "")
                .replace("\\", "\\\\")
                .replace("\"", "\\\"")
                .replace("<", "\\u003C")

            // The use case returns a Result, which is read twice below: once for success and once
            // for failure.
            val cognigySessionIdResponse = cognigySessionUseCase.getFinalCognigySessionId()

            // Success with an id loads the session page, and success with a null id falls to the
            // elvis branch. A failure skips this block and is handled by onFailure, so each
            // outcome leads to one load request.
            if (cognigySessionIdResponse.isSuccess) {

                // The three placeholder tokens are swapped in sequence on the whole page text. The
                // session id and name land inside JavaScript string literals in getStartedData,
                // and the endpoint becomes the first argument of initWebchat.
                cognigySessionIdResponse.getOrNull()?.let { cognigySessionId ->
                    val html = """<!DOCTYPE html> <html> <head> <title>Credit Sesame</title> <meta charset="UTF-8" /> <meta name="viewport" content="width=device-width, initial-scale=1.0"> <style> [data-cognigy-webchat-root] [data-header-close-button].webchat-header-close-button { display: none; } [data-cognigy-webchat-root] [data-cognigy-webchat-toggle].webchat-toggle-button { display: none; } .container { width: 100%; height: 90vh; display: flex; justify-content: center; align-items: center; } .loader { position: relative; margin: 0 auto; width: 200px; } .loader:before { content: ''; display: block; padding-top: 100%; } .loader .circular { animation: rotate 2s linear infinite; height: 100%; transform-origin: center center; width: 100%; position: absolute; top: 0; bottom: 0; left: 0; right: 0; margin: auto; } .loader .path { stroke-dasharray: 1, 200; stroke-dashoffset: 0; animation: dash 1.5s ease-in-out infinite, color 6s ease-in-out infinite; stroke-linecap: round; } @keyframes rotate { 100% { transform: rotate(360deg); } } @keyframes dash { 0% { stroke-dasharray: 1, 200; stroke-dashoffset: 0; } 50% { stroke-dasharray: 89, 200; stroke-dashoffset: -35px; } 100% { stroke-dasharray: 89, 200; stroke-dashoffset: -124px; } } @keyframes color { 100%, 0% { stroke: #ffce2f; } } </style> </head> <body> <div class="container"> <pre id="error"></pre> <div id="loader" class="loader"> <svg class="circular" viewBox="25 25 50 50"> <circle class="path" cx="50" cy="50" r="20" fill="none" stroke-width="4" stroke-miterlimit="10" /> </svg> </div> </div> <!-- 1. Load the webchat.js bundle via a script tag --> <script src="https://github.com/Cognigy/WebchatWidget/releases/download/v2.58.0/webchat.js"></script> <!-- Initialize the Webchat towards a Cogngiy Endpoint via initWebchat() --> <script> initWebchat("COGNIGY_CONFIG_URL", { settings: { startBehavior: "button", getStartedData: { cognigySessionId:"COGNIGY_SESSION_ID", firstName:"FIRST_NAME" }, colorScheme: "#1d6fe0", disableBranding: true } } ).then(webchat => { window.webchat = webchat; document.getElementById("loader").style.display = "none"; try { if (window.webchat) { window.webchat.open(); } } catch { document.getElementById("error").innerHTML = 'Unable to load web chat'; } }) </script> </body> </html>"""
                    // Se reemplaza la URL del entorno definida en remote config
                        .replace("COGNIGY_SESSION_ID", cognigySessionId)
                        .replace("FIRST_NAME", userName)
                        .replace("COGNIGY_CONFIG_URL", selectCognigyUrl())
                    view.loadUrl(html)
                } ?: run {
                    // Sin id de sesión, se usa la carga regular de Cognigy
                    loadRegularCognigyUrl()
                }
            }
            // This runs only when isSuccess was false, so it never adds a second load to one made
            // above.
            cognigySessionIdResponse.onFailure {
                // Ante un fallo al recuperar la sesión, se usa la carga regular de Cognigy
                loadRegularCognigyUrl()
            }
        }
    }

    /**
     * The stored environment is compared to PROD ignoring case: PROD or prod picks the production
     * URL, while any other value, such as a staging name, picks the preprod URL.
     */
    private fun selectCognigyUrl(): String {
        return if (CSPreferences.getSelectedEnvironment().equals("PROD", ignoreCase = true)) {
            RemoteConfigManager.prodCognigyUrl
        } else {
            RemoteConfigManager.preprodCognigyUrl
        }
    }

    // Carga el chat de Cognigy sin id de sesión
    private fun loadRegularCognigyUrl(){
        // This page passes only the endpoint and colour settings to initWebchat, with no
        // getStartedData, and it loads a different release of the widget script.
        execute { view, _ ->
            val html = """<!DOCTYPE html><html><head><title>Credit Sesame</title><meta charset="UTF-8"><meta name="viewport" content="width=device-width,initial-scale=1"><style>[data-cognigy-webchat-root] [data-header-close-button].webchat-header-close-button{display:none}[data-cognigy-webchat-root] [data-cognigy-webchat-toggle].webchat-toggle-button{display:none}.container{width:100%;height:90vh;display:flex;justify-content:center;align-items:center}.loader{position:relative;margin:0 auto;width:200px}.loader:before{content:'';display:block;padding-top:100%}.loader .circular{animation:rotate 2s linear infinite;height:100%;transform-origin:center center;width:100%;position:absolute;top:0;bottom:0;left:0;right:0;margin:auto}.loader .path{stroke-dasharray:1,200;stroke-dashoffset:0;animation:dash 1.5s ease-in-out infinite,color 6s ease-in-out infinite;stroke-linecap:round}@keyframes rotate{100%{transform:rotate(360deg)}}@keyframes dash{0%{stroke-dasharray:1,200;stroke-dashoffset:0}50%{stroke-dasharray:89,200;stroke-dashoffset:-35px}100%{stroke-dasharray:89,200;stroke-dashoffset:-124px}}@keyframes color{0%,100%{stroke:#ffce2f}}</style></head><body><div class="container"><pre id="error"></pre><div id="loader" class="loader"><svg class="circular" viewBox="25 25 50 50"><circle class="path" cx="50" cy="50" r="20" fill="none" stroke-width="4" stroke-miterlimit="10"/></svg></div></div><script src="https://github.com/Cognigy/WebchatWidget/releases/download/v2.20.0/webchat.js"></script><script>initWebchat( "COGNIGY_CONFIG_URL",{settings:{colorScheme: "#1d6fe0", disableBranding: true}}).then(webchat=>{window.webchat=webchat; document.getElementById("loader").style.display="none"; try{if (window.webchat){window.webchat.open();}}catch{document.getElementById("error").innerHTML='Unable to load web chat';}})</script></body></html>"""
                .replace("COGNIGY_CONFIG_URL", selectCognigyUrl())
            view.loadUrl(html)
        }
    }

    /**
     * Only this method reads pendingLoad, so the flag must be set before the first attach; setting
     * it later loads nothing in this class.
     */
    override fun onAttachFirst(view: WebView2) {
        super.onAttachFirst(view)
        if (pendingLoad) {
            getCognigyUrl()
            // Because the flag is cleared after the call, a further onAttachFirst loads again only
            // if pendingLoad is set anew.
            pendingLoad = false  // Se Restablece el flag
        }
    }

}
