package app.creditcard

/**
 * The "approval_odds" feature object of the approval odds badge experiment.
 */
class ApprovalOddsFeature
