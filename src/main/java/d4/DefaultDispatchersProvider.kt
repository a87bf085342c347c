/*
 * Supplies the standard kotlinx dispatchers: io is Dispatchers.IO, main is Dispatchers.Main,
 * background is Dispatchers.Default.
 */
package d4

import dispatchers.DispatchersProvider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class DefaultDispatchersProvider : DispatchersProvider {

    override fun io(): CoroutineDispatcher = Dispatchers.IO

    override fun main(): CoroutineDispatcher = Dispatchers.Main

    override fun background(): CoroutineDispatcher = Dispatchers.Default
}
