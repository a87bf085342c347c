package com.calravex.cashbase.data.model.error

import java.io.Serializable
import qa.c_2

/**
 * Holds only meta, which stays null unless something assigns it.
 */
class EmpyrApiErrorResponse: Serializable {
    @c_2("meta")
    private var meta: EmpyrMetadata? = null
}
