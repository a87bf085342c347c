package com.evdedex.infra

/**
 * The date from which the conversation history's maximum days are counted. Parcelled by ordinal.
 */
enum class LPConversationHistoryMaxDaysDateType {
    startConversationDate
}
