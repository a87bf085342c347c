/*
 * A resettable suspending step that returns a WelriTix status.
 */
package welritix

import com.calravex.creditbase.domain.invisible.WelriTixStatus

interface Interactor {
    suspend fun execute(): WelriTixStatus

    fun reset()
}
