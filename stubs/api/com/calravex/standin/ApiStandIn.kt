// Stand-in for the app's API server, which can't be had here. It serves on this machine only
// (loopback, a free port) through okhttp's MockWebServer, answers each request from a folder of
// JSON files that the run gives it, and keeps every request that the app sends.
package com.calravex.standin

import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.json.JSONObject
import java.io.File
import java.net.InetAddress

/**
 * Answers a request for /a/b from DATA/a/b.METHOD.json, or else DATA/a/b.json (404 when neither
 * exists). A file holds either the body to send with 200, or {"cases": [...]}: the first case whose
 * "when" fields all equal the same fields of the request's JSON body (or query, or headers) answers with its
 * "status" (default 200) and "body"; a field that is null in "when" matches a request without it, and a case with
 * "after": "METHOD /path" counts only once such a request came (the server's state after it, such as a cancelled plan). Every request is kept in [received], in order (a list the tests may read while the server adds to it).
 */
class ApiStandIn(private val data: File) : Dispatcher() {

    val received: MutableList<RecordedRequest> = java.util.concurrent.CopyOnWriteArrayList()
    private val server = MockWebServer()

    /** Starts serving on [port] (0: a free one) and returns the base URL (http://127.0.0.1:PORT/). */
    fun start(port: Int = 0): String {
        server.dispatcher = this
        server.start(InetAddress.getLoopbackAddress(), port)
        return server.url("/").toString()
    }

    /** Stops serving. (Not Dispatcher.shutdown: the server calls that itself while it stops.) */
    fun stop() = server.shutdown()

    override fun dispatch(request: RecordedRequest): MockResponse {
        received += request
        val url = request.requestUrl ?: return MockResponse().setResponseCode(400)
        val path = url.encodedPath.trim('/')
        val file = listOf(File(data, "$path.${request.method}.json"), File(data, "$path.json")).firstOrNull { it.isFile }
            ?: return MockResponse().setResponseCode(404).setBody("""{"error":"no data for ${request.method} /$path"}""")
        val text = file.readText().trim()
        if (!text.startsWith("{") || !JSONObject(text).has("cases")) return json(200, text)
        val sent = fields(request)
        val cases = JSONObject(text).getJSONArray("cases")
        for (i in 0 until cases.length()) {
            val case = cases.getJSONObject(i)
            val wanted = case.optJSONObject("when") ?: JSONObject()
            // A case with "after" ("PUT /v2/a") answers only once such a request came (a status that moves on).
            val after = case.optString("after")
            if (after.isNotEmpty() && received.none { "${it.method} ${it.requestUrl?.encodedPath}" == after }) continue
            if (wanted.keys().asSequence().all { sent[it] == wanted.get(it).takeIf { v -> v != JSONObject.NULL }?.toString() }) {
                return json(case.optInt("status", 200), case.opt("body")?.toString() ?: "")
            }
        }
        return MockResponse().setResponseCode(404).setBody("""{"error":"no case matches"}""")
    }

    /** The request's fields: its headers (the session a GET is for), query parameters, then its JSON or form body's top-level fields. */
    private fun fields(request: RecordedRequest): Map<String, String> {
        val out = mutableMapOf<String, String>()
        request.headers.forEach { (name, value) -> out[name] = value }
        request.requestUrl?.let { u -> u.queryParameterNames.forEach { out[it] = u.queryParameter(it).orEmpty() } }
        val body = request.body.clone().readUtf8().trim()
        if (body.startsWith("{")) {
            val json = JSONObject(body)
            json.keys().forEach { out[it] = json.get(it).toString() }
        } else if (body.contains('=')) {
            body.split('&').forEach {
                out[java.net.URLDecoder.decode(it.substringBefore('='), "UTF-8")] =
                    java.net.URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")
            }
        }
        return out
    }

    private fun json(status: Int, body: String) =
        MockResponse().setResponseCode(status).setHeader("Content-Type", "application/json").setBody(body)
}
