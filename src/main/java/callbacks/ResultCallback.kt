package callbacks

/** What a sign-up step tells its host: the step's result, and a back press. */
interface ResultCallback {
    fun onResult(result: Boolean)

    fun onBackPressed()

    fun onStepCompleted(result: Boolean) = onResult(result)

    fun onStepFinished(result: Boolean) = onResult(result)

    fun onComplete(result: Boolean) = onResult(result)
}
