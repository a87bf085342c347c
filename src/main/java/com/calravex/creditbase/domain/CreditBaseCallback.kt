package com.calravex.creditbase.domain

/**
 * A callback of the credit base. The overview imports it; no member is called through it.
 */
interface CreditBaseCallback
