package com.calravex.util

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The bottom sheet the app's sheets extend; each sheet inflates its own content.
 */
open class BaseBottomSheetDialog : BottomSheetDialogFragment()
