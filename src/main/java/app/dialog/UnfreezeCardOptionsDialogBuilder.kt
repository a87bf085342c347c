/*
 * Configures an options dialog for unfreezing a card. The caller supplies the options, and may
 * supply a different description.
 */
package app.dialog

import android.content.Context
import androidx.annotation.StringRes
import com.calravex.R
import com.calravex.sdk.model.DialogOption
import com.calravex.util.OptionsDialogBuilder

/**
 * The title and name are fixed resources, and the "later" resource is used both as the negative
 * button's label and as its analytics label.
 */
class UnfreezeCardOptionsDialogBuilder(
    context: Context,
    @StringRes descriptionRes: Int = R.string.offers_unfreeze_card_dialog_desc,
    dialogOptions: List<DialogOption>
) : OptionsDialogBuilder(
    context = context,
    dialogOptions = dialogOptions,
    titleId = R.string.offers_unfreeze_card_dialog_title,
    nameId = R.string.offers_unfreeze_card_dialog_name,
    descriptionId = descriptionRes,
    negativeButtonTextId = R.string.common_later,
    negativeButtonTextForAnalyticsId = R.string.common_later,
    analyticsCategory = "Banking"
)
