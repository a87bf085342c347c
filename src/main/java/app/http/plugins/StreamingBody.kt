/*
 * Ktor outgoing body that collects a Request's stream into the channel through BodyCollector and
 * then closes it; a null stream gives an empty body.
 */
package app.http.plugins

import http.Request
import io.ktor.http.content.OutgoingContent
import io.ktor.utils.io.ByteWriteChannel

internal class StreamingBody(val source: Request) : OutgoingContent.WriteChannelContent() {

    override suspend fun writeTo(writeChannel: ByteWriteChannel) {
        source.stream?.collect(BodyCollector(writeChannel))
        writeChannel.flushAndClose()
    }
}
