package app.creditcard

import com.calravex.creditbase.domain.ExperimentsManager

/**
 * This holds an ExperimentsManager and exposes no members.
 */
class ExperimentHolder (private val experimentManager: ExperimentsManager)
