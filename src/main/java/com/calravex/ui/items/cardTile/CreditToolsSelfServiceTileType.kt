package com.calravex.ui.items.cardTile

/** Kind of credit tools self-service tile. */
enum class CreditToolsSelfServiceTileType {
    /**
     * Optional on a tile; null there means none of these.
     */
    CREDIT_FREEZE,
    CREDIT_DISPUTE,
    ALL_SERVICE_CENTER_OPTIONS
}
