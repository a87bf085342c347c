/*
 * An injectable class that keeps an ExperimentsManager in a private field and declares no members.
 */
package app.creditcard

import com.calravex.creditbase.domain.ExperimentsManager
import javax.inject.Inject

class ExperimentHolder @Inject constructor(private val experimentManager: ExperimentsManager)
