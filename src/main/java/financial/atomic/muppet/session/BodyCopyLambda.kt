/*
 * Streams an HTTP response body into a producer channel as byte-array chunks, closing the channel
 * when the body ends or the producer is cancelled.
 */
package financial.atomic.muppet.session

import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsChannel
import io.ktor.utils.io.readAvailable
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.isActive
import kotlin.jvm.internal.Ref

public class BodyCopyLambda(private val response: Ref.ObjectRef<HttpResponse>) {
    public suspend fun invoke(scope: ProducerScope<ByteArray>) {
        val buffer = ByteArray(8192)
        val source = response.element!!.bodyAsChannel()
        while (!source.isClosedForRead && scope.isActive) {
            val read = source.readAvailable(buffer, 0, buffer.size)
            if (read > 0) {
                // Copy only the bytes read, since the buffer is reused on the next pass.
                scope.send(buffer.copyOf(read))
            }
        }
        scope.close()
    }
}
