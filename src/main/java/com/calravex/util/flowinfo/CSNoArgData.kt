package com.calravex.util.flowinfo

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The argument data of a flow whose screen takes none.
 */
@Parcelize
class CSNoArgData : Parcelable
