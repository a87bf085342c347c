package failure

/**
 * A reason why an SDK operation failed; the failure-reason enums implement it.
 */
interface FailureReason
