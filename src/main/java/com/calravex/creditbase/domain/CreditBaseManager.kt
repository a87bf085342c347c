package com.calravex.creditbase.domain

/**
 * The credit base manager that the overview holds a field for; no member is called through it.
 */
interface CreditBaseManager
