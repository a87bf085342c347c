/*
 * Holds two replaceable dialog copies, each defaulting to an empty TrustworthyScoreDialogCopy.
 */
package com.calravex.sdk.model

class TrustworthyScoreCopy(
    var variation1Copy: TrustworthyScoreDialogCopy = TrustworthyScoreDialogCopy(),
    var variation2Copy: TrustworthyScoreDialogCopy = TrustworthyScoreDialogCopy())
