package app.http.plugins

import io.ktor.utils.io.ByteWriteChannel
import io.ktor.utils.io.writeFully
import kotlinx.coroutines.flow.FlowCollector

/** Writes each chunk of a streamed request body to the connection's channel. */
internal class BodyCollector(private val channel: ByteWriteChannel) : FlowCollector<ByteArray> {
    override suspend fun emit(value: ByteArray) = channel.writeFully(value)
}
