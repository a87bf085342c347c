/*
 * Reports which credit bureaus' scores changed since they were last stored, and keeps the latest
 * set as JSON under a fixed storage key. getUpdatedBureaus first checks an experiment, then reads
 * current scores from CurrentDataUseCase and compares them with the stored JSON. It calls
 * saveUpdatedBureauScores only when at least one bureau differs.
 */
package com.calravex.ui.profile

import com.calravex.creditbase.data.generalstorage.GeneralStorageDataSource
import com.calravex.creditbase.domain.ExperimentUtils
import com.calravex.creditbase.domain.ExperimentsManager
import com.calravex.creditbase.model.Experiment
import com.calravex.util.Constants.Bureau
import com.calravex.util.Constants.Bureau.EQUIFAX
import com.calravex.util.Constants.Bureau.EXPERIAN
import com.calravex.util.Constants.Bureau.TRANS_UNION
import com.google.gson.Gson
import javax.inject.Inject

class BureauScoresUseCase @Inject constructor(
    private val experimentManager: ExperimentsManager,
    private val currentDataUseCase: CurrentDataUseCase,
    private val generalStorageDataSource: GeneralStorageDataSource,
    private val gson: Gson
) {
    private suspend fun saveUpdatedBureauScores(bureauScores: BureauScores) {
        gson.toJson(bureauScores).run {
            generalStorageDataSource.saveValue("dashboard-bureau-scores", this)
        }
    }

    suspend fun getUpdatedBureaus(): List<Bureau>? {
        if (!ExperimentUtils.isVariationAfterFeatureTest(
                experimentManager,
                Experiment.OVERVIEW_COLLAPSED_RING
            )
        ) {
            // Null means the experiment check failed, which is different from an empty list,
            // meaning nothing changed.
            return null
        }

        // Null also comes back when the dials module, its additionalData or bureauScores is null,
        // or when loading from storage fails (getOrNull); the inner return leaves the whole
        // function.
        return currentDataUseCase.getAllBureauScoreDialsModule()
            ?.additionalData
            ?.bureauScores?.let { data ->
                return generalStorageDataSource.loadValue("dashboard-bureau-scores").getOrNull()?.let { savedScoresVal ->
                    val bureauScores: BureauScores
                    val updatedBureaus = mutableListOf<Bureau>()
                    // An empty stored string is treated as the first run, so the result comes from
                    // collectBureaus instead of from a comparison.
                    if (savedScoresVal.isEmpty()) {
                        // no scores saved yet
                        bureauScores = BureauScores()
                        updatedBureaus.addAll(bureauScores.collectBureaus(data))
                    } else {
                        bureauScores = gson.fromJson(savedScoresVal, BureauScores::class.java)
                        // Each bureau is checked on its own, and the list keeps the order
                        // TransUnion, Equifax, Experian; for example, a stored equifax of 700 and
                        // a current one of 710 yields [EQUIFAX].
                        if (bureauScores.transUnion != data.transUnion) {
                            bureauScores.transUnion = data.transUnion
                            updatedBureaus.add(TRANS_UNION)
                        }

                        if (bureauScores.equifax != data.equifax) {
                            bureauScores.equifax = data.equifax
                            updatedBureaus.add(EQUIFAX)
                        }

                        if (bureauScores.experian != data.experian) {
                            bureauScores.experian = data.experian
                            updatedBureaus.add(EXPERIAN)
                        }
                    }
                    // The stored JSON is rewritten only when the list is not empty.
                    if (updatedBureaus.isNotEmpty()) {
                        saveUpdatedBureauScores(bureauScores)
                    }
                    updatedBureaus
                }

            }

    }
}
