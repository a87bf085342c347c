package com.calravex.creditbase.model

import com.calravex.sdk.model.API.personalizationmodule.BureauData

/**
 * A trade line's pay status by month ("yyyy-MM" to status code), one map per credit bureau.
 */
typealias BureauPayStatus = BureauData<Map<String, String>?>
