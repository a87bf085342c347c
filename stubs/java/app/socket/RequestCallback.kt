// Stand-in for the chat SDK's socket request callback (a vendor messaging SDK; no registry serves
// it): hears a request's answer, or that it failed.
package app.socket

interface RequestCallback {
    fun onSuccess(data: Any?)

    fun onError()
}
