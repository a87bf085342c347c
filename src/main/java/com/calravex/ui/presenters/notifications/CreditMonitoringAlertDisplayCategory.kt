/*
 * Turns a CreditMonitoringAlert into the item that the notification detail screen shows for it,
 * with one enum constant per kind of alert. Each constant carries a title string resource, a bar
 * color resource and a list of action cards, and overrides getObjectState to read the alert's
 * fields and build an ActionNotificationItem, FooterNotificationItem, SimpleNotificationItem or
 * TextNotificationItem. Most constants first build an ordered list of label-resource-to-value
 * pairs and pass it through resolveLabels, which swaps each resource id for text from the
 * StringProvider. Two constants hand off to getUrlState, which yields only a title and the alert's
 * details URL. No constant keeps state between calls; each result depends only on the constant's
 * own properties, the StringProvider and the given alert.
 */
package com.calravex.ui.presenters.notifications

import com.calravex.R
import com.calravex.sdk.model.CreditMonitoringAlert
import com.calravex.sdk.model.PurchasePackage
import com.calravex.ui.presenters.notifications.NotificationDetailScreenView.NotificationItem
import com.calravex.ui.presenters.notifications.NotificationDetailScreenView.NotificationItem.ActionNotificationItem
import com.calravex.ui.presenters.notifications.NotificationDetailScreenView.NotificationItem.FooterNotificationItem
import com.calravex.ui.presenters.notifications.NotificationDetailScreenView.NotificationItem.SimpleNotificationItem
import com.calravex.ui.presenters.notifications.NotificationDetailScreenView.NotificationItem.TextNotificationItem
import com.calravex.ui.views.ActionCardType
import com.calravex.util.getBureauImageResource
import providers.StringProvider
import kotlin.math.abs

/**
 * The ATTEMPTED_INQUIRY_FREEZE, ATTEMPTED_INQUIRY_LOCK, DELINQUENT_ACCOUNT and NEW_INQUIRY
 * builders never pass barColor to their item, so changing barColor on those constants has no
 * visible effect. The same is true of actions for CREDIT_SCORE_DECREASE. Constants that give no
 * third argument get an empty action list.
 */
enum class CreditMonitoringAlertDisplayCategory(
    val defaultTileResId: Int,
    val barColor: Int = R.color.red100_red50,
    val actions: List<ActionCardType> = listOf()
)
{
    /**
     * The title and the requester label both take the name through getRequesterName().
     */
    ATTEMPTED_INQUIRY_FREEZE(R.string.notifications_attempted_inquiry_freeze_header, actions = listOf(ActionCardType.INQUIRY_ATTEMPT))
    {
        // The order of the pairs below is kept by resolveLabels, so reordering them reorders the
        // labels in the item. Values are typed Any?, so a null from any getter passes through to
        // the item unchanged.
        override fun getObjectState(stringProvider: StringProvider, alert: CreditMonitoringAlert): NotificationItem
        {
            val list = listOf(
                R.string.alert_date to alert.getCreateDateText(),
                R.string.alert_type to stringProvider.getString(R.string.notifications_attempted_inquiry_freeze_alert_type_value),
                R.string.requester_name to alert.getRequesterName(),
                R.string.industry_type to alert.getIndustryType(),
                R.string.requester_address to alert.getRequesterAddress(),
                R.string.requester_phone to alert.getRequesterPhone()
            )
            
            // The title is formatted from the header resource named directly, which is the same
            // resource as defaultTileResId here. If the header for this constant changes, both
            // places must be changed.
            return ActionNotificationItem(
                date = alert.createDate,
                imageId = alert.getBureauImageResource(),
                tileTitle = stringProvider.getFormattedString(R.string.notifications_attempted_inquiry_freeze_header, alert.getRequesterName()),
                labels = list.resolveLabels(stringProvider),
                actionTypes = actions
            )
        }
    },
    /**
     * Follows the same steps as ATTEMPTED_INQUIRY_FREEZE and differs only in the alert-type value
     * and the header resource.
     */
    ATTEMPTED_INQUIRY_LOCK(R.string.notifications_attempted_inquiry_locked_header, actions = listOf(ActionCardType.INQUIRY_ATTEMPT))
    {
        override fun getObjectState(stringProvider: StringProvider, alert: CreditMonitoringAlert): NotificationItem
        {
            val list = listOf(
                R.string.alert_date to alert.getCreateDateText(),
                R.string.alert_type to stringProvider.getString(R.string.notifications_attempted_inquiry_locked_alert_type_value),
                R.string.requester_name to alert.getRequesterName(),
                R.string.industry_type to alert.getIndustryType(),
                R.string.requester_address to alert.getRequesterAddress(),
                R.string.requester_phone to alert.getRequesterPhone()
            )
            
            return ActionNotificationItem(
                date = alert.createDate,
                imageId = alert.getBureauImageResource(),
                tileTitle = stringProvider.getFormattedString(R.string.notifications_attempted_inquiry_locked_header, alert.getRequesterName()),
                labels = list.resolveLabels(stringProvider),
                actionTypes = actions
            )
        }
    },
    /**
     * Built as a SimpleNotificationItem with one details pair instead of labels. The title is
     * filled with the raw score change, and the pair holds the positive factors that
     * getPositiveScoreFactors builds from the StringProvider.
     */
    CREDIT_SCORE_INCREASE(R.string.notification_scorechanged_title, R.color.green100_green50, listOf(ActionCardType.SCORE))
    {
        override fun getObjectState(stringProvider: StringProvider, alert: CreditMonitoringAlert): NotificationItem
        {
            return SimpleNotificationItem(
                date = alert.createDate,
                imageId = alert.getBureauImageResource(),
                tileTitle = stringProvider.getFormattedString(R.string.notification_scoreincrease_title, alert.getScoreChange()),
                details = listOf(stringProvider.getString(R.string.notifications_credit_score_decrease_factors_affected_score_title) to alert.getPositiveScoreFactors(
                    stringProvider
                )),
                barColor = barColor,
                totalCount = alert.getTotalCount(),
                scoreChange = alert.getScoreChange(),
                actionTypes = actions
            )
        }
    },
    /**
     * abs is applied only to the title argument. For a change of -12, the title is filled with 12,
     * while scoreChange keeps -12. details is empty. actionTypes is a literal list equal to this
     * constant's actions, so editing the constructor argument alone does not change the item.
     */
    CREDIT_SCORE_DECREASE(R.string.notification_scorechanged_title, actions = listOf(ActionCardType.SCORE, ActionCardType.ACTIONS))
    {
        override fun getObjectState(stringProvider: StringProvider, alert: CreditMonitoringAlert): NotificationItem
        {
            return SimpleNotificationItem(
                date = alert.createDate,
                imageId = alert.getBureauImageResource(),
                tileTitle = stringProvider.getFormattedString(R.string.notifications_credit_score_decrease_title, abs(alert.getScoreChange())),
                details = listOf(),
                barColor = barColor,
                totalCount = alert.getTotalCount(),
                scoreChange = alert.getScoreChange(),
                actionTypes = listOf(ActionCardType.SCORE, ActionCardType.ACTIONS)
            )
        }
    },
    /**
     * The title placeholder is filled with PurchasePackage.MONTHLY_DAYS, a fixed value, and not
     * with anything from the alert. The amount-past-due label takes getAmountDelinquent, not the
     * balance text used by other constants.
     */
    DELINQUENT_ACCOUNT(R.string.notifications_delinquent_account_title, actions = listOf(ActionCardType.PAYMENT_HISTORY_GOOD))
    {
        override fun getObjectState(stringProvider: StringProvider, alert: CreditMonitoringAlert): NotificationItem
        {
            val list = listOf(
                R.string.account to alert.getEntityName(),
                R.string.account_number_sentence to alert.getAccountNumber(),
                R.string.amount_past_due to alert.getAmountDelinquent(),
                R.string.status to alert.getAlertStatus(),
                R.string.type to alert.getIndustryType(),
                R.string.alert_notification_address to alert.getAddressLine(),
                R.string.desc_phone_number to alert.getFormattedPhone()
            )
            
            return ActionNotificationItem(
                date = alert.createDate,
                imageId = alert.getBureauImageResource(),
                tileTitle = stringProvider.getFormattedString(defaultTileResId, PurchasePackage.MONTHLY_DAYS),
                labels = list.resolveLabels(stringProvider),
                actionTypes = actions
            )
        }
    },
    /**
     * let runs formatAlertDate only when createDate is non-null. A null createDate gives a null
     * label value and no call at all. The title is the plain default string, with no arguments.
     */
    NEW_INQUIRY(R.string.notifications_new_inquiry_title, actions = listOf(ActionCardType.CREDIT_INQUIRIES))
    {
        override fun getObjectState(stringProvider: StringProvider, alert: CreditMonitoringAlert): NotificationItem
        {
            val list = listOf(
                R.string.inquiry_dates to alert.createDate?.let { alert.formatAlertDate(it) },
                R.string.account to alert.getEntityName(),
                R.string.type to alert.getIndustryType(),
                R.string.alert_notification_address to alert.getAddressLine(),
                R.string.desc_phone_number to alert.getFormattedPhone()
            )
            
            return ActionNotificationItem(
                date = alert.createDate,
                imageId = alert.getBureauImageResource(),
                tileTitle = stringProvider.getString(defaultTileResId),
                labels = list.resolveLabels(stringProvider),
                actionTypes = actions
            )
        }
    },
    /**
     * Date added comes from the alert's create date, while NEW_ACCOUNT_COLLECTION takes it from
     * the reported date. The footer text comes from getAccountPaidDescription, as for most
     * constants that use a footer.
     */
    NEW_ACCOUNT(R.string.notifications_new_account_title, R.color.y100_y050, listOf(ActionCardType.ACCOUNT_MIX))
    {
        override fun getObjectState(stringProvider: StringProvider, alert: CreditMonitoringAlert): NotificationItem
        {
            val list = listOf(
                R.string.date_added to alert.getCreateDateText(),
                R.string.account to alert.getEntityName(),
                R.string.account_number_sentence to alert.getAccountNumber(),
                R.string.type to alert.getIndustryType(),
                R.string.alert_notification_address to alert.getAddressLine()
            )
            
            return ActionNotificationItem(
                date = alert.createDate,
                imageId = alert.getBureauImageResource(),
                tileTitle = stringProvider.getString(defaultTileResId),
                barColor = barColor,
                footerText = getAccountPaidDescription(stringProvider),
                labels = list.resolveLabels(stringProvider),
                actionTypes = actions
            )
        }
    },
    /**
     * Uses the same title resource as NEW_ACCOUNT, so only the labels, bar color and action card
     * tell the two apart. The amount-past-due label shows getAccountBalanceText here, and
     * getAmountDelinquent in DELINQUENT_ACCOUNT.
     */
    NEW_ACCOUNT_COLLECTION(R.string.notifications_new_account_title, R.color.red100_red50, listOf(ActionCardType.PAYMENT_HISTORY))
    {
        override fun getObjectState(stringProvider: StringProvider, alert: CreditMonitoringAlert): NotificationItem
        {
            val list = listOf(
                R.string.date_added to alert.getReportedDateText(),
                R.string.account to alert.getEntityName(),
                R.string.account_number_sentence to alert.getAccountNumber(),
                R.string.amount_past_due to alert.getAccountBalanceText(),
                R.string.status to alert.getAlertStatus(),
                R.string.remark to alert.getConsumerStatement(),
                R.string.alert_notification_address to alert.getAddressLine()
            )
            
            return ActionNotificationItem(
                date = alert.createDate,
                imageId = alert.getBureauImageResource(),
                tileTitle = stringProvider.getString(defaultTileResId),
                barColor = barColor,
                footerText = getAccountPaidDescription(stringProvider),
                labels = list.resolveLabels(stringProvider),
                actionTypes = actions
            )
        }
    },
    /**
     * One of two constants that build a FooterNotificationItem. The title placeholder gets the
     * account balance after toInt(), so a fractional value loses its fraction; for example,
     * 1234.99 would show as 1234.
     */
    PAID_TRADE_LINE(R.string.notifications_account_paid_title, R.color.green100_green50, listOf(ActionCardType.CREDIT_USAGE))
    {
        override fun getObjectState(stringProvider: StringProvider, alert: CreditMonitoringAlert): NotificationItem
        {
            val list = listOf(
                R.string.account to alert.getEntityName(),
                R.string.account_number_sentence to alert.getAccountNumber(),
                R.string.credit_limit_sentence to alert.getCreditLimitText()
            )
            
            return FooterNotificationItem(
                date = alert.createDate,
                imageId = alert.getBureauImageResource(),
                tileTitle = stringProvider.getFormattedString(defaultTileResId, alert.getAccountBalanceValue().toInt()),
                barColor = barColor,
                footerText = getAccountPaidDescription(stringProvider),
                labels = list.resolveLabels(stringProvider),
                actionTypes = actions
            )
        }
    },
    /**
     * The title depends on the status. An empty status selects the generic improved-account title
     * with no argument. Otherwise defaultTileResId is formatted with the status text.
     * getAlertStatus is called with isEmpty() and no safe call, so it must return a non-null
     * string here.
     */
    IMPROVED_ACCOUNT(R.string.notification_improvedaccount_title, R.color.green100_green50, listOf(ActionCardType.PAYMENT_HISTORY_GOOD))
    {
        override fun getObjectState(stringProvider: StringProvider, alert: CreditMonitoringAlert): NotificationItem
        {
            val list = listOf(
                R.string.account to alert.getEntityName(),
                R.string.account_number_sentence to alert.getAccountNumber(),
                R.string.balance to alert.getAccountBalanceText(),
                R.string.status to alert.getAlertStatus(),
                R.string.type to alert.getIndustryType(),
                R.string.notifications_account_improved_address_title to alert.getAddressLine(),
                R.string.notifications_delinquent_account_creditor_phone to alert.getFormattedPhone()
            )
            
            return FooterNotificationItem(
                date = alert.createDate,
                imageId = alert.getBureauImageResource(),
                tileTitle = if (alert.getAlertStatus().isEmpty()) stringProvider.getString(R.string.notifications_account_improved_title)
                else stringProvider.getFormattedString(defaultTileResId, alert.getAlertStatus()),
                barColor = barColor,
                footerText = getAccountPaidDescription(stringProvider),
                labels = list.resolveLabels(stringProvider),
                actionTypes = actions
            )
        }
    },
    /**
     * Lists the reported date before the closed date, and then the account and its credit limit.
     */
    CLOSED_ACCOUNT(R.string.notifications_account_closed_title, R.color.red100_red50, listOf(ActionCardType.ACCOUNT_MIX))
    {
        override fun getObjectState(stringProvider: StringProvider, alert: CreditMonitoringAlert): NotificationItem
        {
            val list = listOf(
                R.string.date_reported to alert.getReportedDateText(),
                R.string.date_closed_sentence to alert.getClosedDateText(),
                R.string.account to alert.getEntityName(),
                R.string.credit_limit_sentence to alert.getCreditLimitText()
            )
            
            return ActionNotificationItem(
                date = alert.createDate,
                imageId = alert.getBureauImageResource(),
                tileTitle = stringProvider.getString(defaultTileResId),
                barColor = barColor,
                footerText = getAccountPaidDescription(stringProvider),
                labels = list.resolveLabels(stringProvider),
                actionTypes = actions
            )
        }
    },
    /**
     * Shows a single label: the total collections balance, read from the account balance text.
     */
    INCREASE_IN_COLLECTION_BALANCES(R.string.notification_collections_balance_increase, R.color.red100_red50, listOf(ActionCardType.PAYMENT_HISTORY))
    {
        override fun getObjectState(stringProvider: StringProvider, alert: CreditMonitoringAlert): NotificationItem
        {
            val list = listOf(
                R.string.total_collections_balance to alert.getAccountBalanceText()
            )
            
            return ActionNotificationItem(
                date = alert.createDate,
                imageId = alert.getBureauImageResource(),
                tileTitle = stringProvider.getString(defaultTileResId),
                barColor = barColor,
                footerText = getAccountPaidDescription(stringProvider),
                labels = list.resolveLabels(stringProvider),
                actionTypes = actions
            )
        }
    },
    /**
     * Shows two labels: the account name and getAmountDelinquent.
     */
    COLLECTIONS_EXCLUDING_MEDICAL(R.string.notifications_collections_excluding_medical_title, R.color.red100_red50, listOf(ActionCardType.PAYMENT_HISTORY_GOOD))
    {
        override fun getObjectState(stringProvider: StringProvider, alert: CreditMonitoringAlert): NotificationItem
        {
            val list = listOf(
                R.string.account to alert.getEntityName(),
                R.string.amount_delinquent to alert.getAmountDelinquent()
            )
            
            return ActionNotificationItem(
                date = alert.createDate,
                imageId = alert.getBureauImageResource(),
                tileTitle = stringProvider.getString(defaultTileResId),
                barColor = barColor,
                footerText = getAccountPaidDescription(stringProvider),
                labels = list.resolveLabels(stringProvider),
                actionTypes = actions
            )
        }
    },
    /**
     * The type value is resolved to text right here from getCardTypeStringRes. resolveLabels then
     * only resolves the label key. The title placeholder is filled with getBalanceOverLimit.
     */
    CARD_OVER_LIMIT(R.string.notification_card_over_limit_title, R.color.red100_red50, listOf(ActionCardType.CREDIT_USAGE))
    {
        override fun getObjectState(stringProvider: StringProvider, alert: CreditMonitoringAlert): NotificationItem
        {
            val list = listOf(
                R.string.account to alert.getEntityName(),
                R.string.balance to alert.getAccountBalanceText(),
                R.string.credit_limit_sentence to alert.getCreditLimitText(),
                R.string.type to stringProvider.getString(alert.getCardTypeStringRes())
            )
            
            return ActionNotificationItem(
                date = alert.createDate,
                imageId = alert.getBureauImageResource(),
                tileTitle = stringProvider.getFormattedString(defaultTileResId, alert.getBalanceOverLimit()),
                barColor = barColor,
                footerText = getAccountPaidDescription(stringProvider),
                labels = list.resolveLabels(stringProvider),
                actionTypes = actions
            )
        }
    },
    /**
     * The footer joins the charge-off footer and the account-paid description with a blank line
     * between them ("\n\n"). Every other footer uses one source only.
     */
    CHARGE_OFF(R.string.notification_charge_off_title, R.color.red100_red50, listOf(ActionCardType.PAYMENT_HISTORY_GOOD))
    {
        override fun getObjectState(stringProvider: StringProvider, alert: CreditMonitoringAlert): NotificationItem
        {
            val list = listOf(
                R.string.date_reported to alert.getReportedDateText(),
                R.string.account to alert.getEntityName(),
                R.string.amount_past_due to alert.getAccountBalanceText()
            )
            
            return ActionNotificationItem(
                date = alert.createDate,
                imageId = alert.getBureauImageResource(),
                tileTitle = stringProvider.getString(defaultTileResId),
                barColor = barColor,
                footerText = stringProvider.getString(R.string.notification_charge_off_footer) + "\n\n" +
                    getAccountPaidDescription(stringProvider),
                labels = list.resolveLabels(stringProvider),
                actionTypes = actions
            )
        }
    },
    /**
     * Only this constant sets accentImage. The date-paid label reads the reported date.
     */
    COLLECTIONS_PAID(R.string.notifications_collection_paid_title, R.color.green100_green50, listOf(ActionCardType.PAYMENT_HISTORY))
    {
        override fun getObjectState(stringProvider: StringProvider, alert: CreditMonitoringAlert): NotificationItem
        {
            val list = listOf(
                R.string.date_paid to alert.getReportedDateText(),
                R.string.account to alert.getEntityName()
            )
            
            return ActionNotificationItem(
                date = alert.createDate,
                imageId = alert.getBureauImageResource(),
                tileTitle = stringProvider.getString(defaultTileResId),
                barColor = barColor,
                footerText = getAccountPaidDescription(stringProvider),
                labels = list.resolveLabels(stringProvider),
                accentImage = R.drawable.ic_art_stars,
                actionTypes = actions
            )
        }
    },
    /**
     * The date-opened label reads the reported date. SEARCH_AUTO_INSURANCE is this constant's only
     * action card.
     */
    NEW_AUTO_LEASE(R.string.notifications_new_auto_lease_title, R.color.y100_y050, listOf(ActionCardType.SEARCH_AUTO_INSURANCE))
    {
        override fun getObjectState(stringProvider: StringProvider, alert: CreditMonitoringAlert): NotificationItem
        {
            val list = listOf(
                R.string.date_opened to alert.getReportedDateText(),
                R.string.account to alert.getEntityName()
            )
            
            return ActionNotificationItem(
                date = alert.createDate,
                imageId = alert.getBureauImageResource(),
                tileTitle = stringProvider.getString(defaultTileResId),
                barColor = barColor,
                footerText = getAccountPaidDescription(stringProvider),
                labels = list.resolveLabels(stringProvider),
                actionTypes = actions
            )
        }
    },
    /**
     * Passes no footerText, unlike most account constants. The label uses its own address
     * resource.
     */
    NEW_ADDRESS(R.string.notifications_new_address_title, R.color.y100_y050, listOf(ActionCardType.PROFILE))
    {
        override fun getObjectState(stringProvider: StringProvider, alert: CreditMonitoringAlert): NotificationItem
        {
            val list = listOf(
                R.string.notifications_new_address_address_label to alert.getAddressLine()
            )
            
            return ActionNotificationItem(
                date = alert.createDate,
                imageId = alert.getBureauImageResource(),
                tileTitle = stringProvider.getString(defaultTileResId),
                barColor = barColor,
                labels = list.resolveLabels(stringProvider),
                actionTypes = actions
            )
        }
    },
    /**
     * Has no actions argument, so actions is empty. The label key is the general alert address
     * resource, not the NEW_ADDRESS one, while the title resource is shared with NEW_ADDRESS.
     */
    NEW_ADDRESS_CASH_USER(R.string.notifications_new_address_title, R.color.y100_y050)
    {
        override fun getObjectState(stringProvider: StringProvider, alert: CreditMonitoringAlert): NotificationItem
        {
            val list = listOf(
                R.string.alert_notification_address to alert.getAddressLine()
            )
            
            return ActionNotificationItem(
                date = alert.createDate,
                imageId = alert.getBureauImageResource(),
                tileTitle = stringProvider.getString(defaultTileResId),
                barColor = barColor,
                labels = list.resolveLabels(stringProvider),
                actionTypes = actions
            )
        }
    },
    /**
     * The link resource is read twice: once as footerLinkText, and once as the argument placed
     * inside footerText. The link text therefore appears inside the footer, and footerAction is
     * paired with it. If one is changed, the other must match.
     */
    FRAUD_ALERT(R.string.notification_fraud_alert_title, R.color.y100_y050)
    {
        override fun getObjectState(stringProvider: StringProvider, alert: CreditMonitoringAlert): NotificationItem
        {
            val list = listOf(
                R.string.date_reported to alert.getReportedDateText()
            )
            
            return ActionNotificationItem(
                date = alert.createDate,
                imageId = alert.getBureauImageResource(),
                tileTitle = stringProvider.getString(defaultTileResId),
                barColor = barColor,
                footerLinkText = stringProvider.getString(R.string.notification_fraud_alert_footer_link),
                footerText = stringProvider.getFormattedString(R.string.notification_fraud_alert_footer, stringProvider.getString(R.string.notification_fraud_alert_footer_link)),
                labels = list.resolveLabels(stringProvider),
                footerAction = ActionFooterType.OPEN_TRANSUNION_FRAUD,
                actionTypes = actions
            )
        }
    },
    /**
     * The employer label reuses getEntityName. This constant has no footer and no action cards.
     */
    NEW_EMPLOYER(R.string.notifications_new_employer_title, R.color.y100_y050)
    {
        override fun getObjectState(stringProvider: StringProvider, alert: CreditMonitoringAlert): NotificationItem
        {
            val list = listOf(
                R.string.employer to alert.getEntityName()
            )
            
            return ActionNotificationItem(
                date = alert.createDate,
                imageId = alert.getBureauImageResource(),
                tileTitle = stringProvider.getString(defaultTileResId),
                barColor = barColor,
                labels = list.resolveLabels(stringProvider),
                actionTypes = actions
            )
        }
    },
    /**
     * Same shape as INCREASE_IN_COLLECTION_BALANCES, but with a different title, a green bar and a
     * different action card.
     */
    COLLECTION_BALANCE_DECREASE(R.string.notification_collection_balance_decrease_title, R.color.green100_green50, listOf(ActionCardType.PAYMENT_HISTORY_GOOD))
    {
        override fun getObjectState(stringProvider: StringProvider, alert: CreditMonitoringAlert): NotificationItem
        {
            val list = listOf(
                R.string.total_collections_balance to alert.getAccountBalanceText()
            )
            
            return ActionNotificationItem(
                date = alert.createDate,
                imageId = alert.getBureauImageResource(),
                tileTitle = stringProvider.getString(defaultTileResId),
                barColor = barColor,
                footerText = getAccountPaidDescription(stringProvider),
                labels = list.resolveLabels(stringProvider),
                actionTypes = actions
            )
        }
    },
    /**
     * Shows the account name and the industry type, plus the account-paid footer.
     */
    BANKRUPTCY(R.string.notifications_bankruptcy_title, R.color.red100_red50, listOf(ActionCardType.PAYMENT_HISTORY))
    {
        override fun getObjectState(stringProvider: StringProvider, alert: CreditMonitoringAlert): NotificationItem
        {
            val list = listOf(
                R.string.account to alert.getEntityName(),
                R.string.type to alert.getIndustryType()
            )
            
            return ActionNotificationItem(
                date = alert.createDate,
                imageId = alert.getBureauImageResource(),
                tileTitle = stringProvider.getString(defaultTileResId),
                barColor = barColor,
                footerText = getAccountPaidDescription(stringProvider),
                labels = list.resolveLabels(stringProvider),
                actionTypes = actions
            )
        }
    },
    /**
     * The foreclosure date label reads the reported date, followed by the account and its balance.
     */
    FORECLOSURE(R.string.notifications_force_closure_title, R.color.red100_red50, listOf(ActionCardType.PAYMENT_HISTORY_GOOD))
    {
        override fun getObjectState(stringProvider: StringProvider, alert: CreditMonitoringAlert): NotificationItem
        {
            val list = listOf(
                R.string.foreclosure_date to alert.getReportedDateText(),
                R.string.account to alert.getEntityName(),
                R.string.balance to alert.getAccountBalanceText()
            )
            
            return ActionNotificationItem(
                date = alert.createDate,
                imageId = alert.getBureauImageResource(),
                tileTitle = stringProvider.getString(defaultTileResId),
                barColor = barColor,
                footerText = getAccountPaidDescription(stringProvider),
                labels = list.resolveLabels(stringProvider),
                actionTypes = actions
            )
        }
    },
    /**
     * Has no action cards. The closed-date label comes first, followed by the account name and
     * number.
     */
    LOST_OR_STOLEN_CARD(R.string.notifications_lost_or_stolen_card_title, R.color.y100_y050)
    {
        override fun getObjectState(stringProvider: StringProvider, alert: CreditMonitoringAlert): NotificationItem
        {
            val list = listOf(
                R.string.date_closed_sentence to alert.getClosedDateText(),
                R.string.account to alert.getEntityName(),
                R.string.account_number_sentence to alert.getAccountNumber()
            )
            
            return ActionNotificationItem(
                date = alert.createDate,
                imageId = alert.getBureauImageResource(),
                tileTitle = stringProvider.getString(defaultTileResId),
                barColor = barColor,
                footerText = getAccountPaidDescription(stringProvider),
                labels = list.resolveLabels(stringProvider),
                actionTypes = actions
            )
        }
    },
    /**
     * The explicit listOf() gives the same empty actions as leaving the argument out. No footer is
     * set.
     */
    NEW_AUTHORIZED_USER(R.string.notifications_new_authorized_user_title, R.color.y100_y050, listOf())
    {
        override fun getObjectState(stringProvider: StringProvider, alert: CreditMonitoringAlert): NotificationItem
        {
            val list = listOf(
                R.string.date_reported to alert.getReportedDateText(),
                R.string.account to alert.getEntityName(),
                R.string.balance to alert.getAccountBalanceText(),
                R.string.credit_limit_sentence to alert.getCreditLimitText()
            )
            
            return ActionNotificationItem(
                date = alert.createDate,
                imageId = alert.getBureauImageResource(),
                tileTitle = stringProvider.getString(defaultTileResId),
                barColor = barColor,
                labels = list.resolveLabels(stringProvider),
                actionTypes = actions
            )
        }
    },
    /**
     * Delegates to getUrlState, so none of the alert's account fields are shown; only the title
     * and the details URL.
     */
    NEW_TRADE_ACCOUNT(R.string.notification_new_trade_account_title, R.color.red100_red50)
    {
        override fun getObjectState(stringProvider: StringProvider, alert: CreditMonitoringAlert): NotificationItem
        {
            return getUrlState(stringProvider, alert)
        }
    },
    /**
     * The court-name label reads getEntityName, and the type label uses getPublicRecordType
     * instead of the industry type.
     */
    NEW_PUBLIC_RECORD(R.string.notifications_new_public_record_title, R.color.red100_red50, listOf(ActionCardType.PAYMENT_HISTORY))
    {
        override fun getObjectState(stringProvider: StringProvider, alert: CreditMonitoringAlert): NotificationItem
        {
            val list = listOf(
                R.string.date_reported to alert.getReportedDateText(),
                R.string.court_name to alert.getEntityName(),
                R.string.status to alert.getAlertStatus(),
                R.string.type to alert.getPublicRecordType(),
                R.string.closing_date to alert.getClosedDateText(),
                R.string.reference_number to alert.getReferenceNumber()
            )
            
            return ActionNotificationItem(
                date = alert.createDate,
                imageId = alert.getBureauImageResource(),
                tileTitle = stringProvider.getString(defaultTileResId),
                barColor = barColor,
                labels = list.resolveLabels(stringProvider),
                actionTypes = actions
            )
        }
    },
    /**
     * createActionFooter receives true, this constant's actions, the footer text, the learn-more
     * link text and the footer type. The item takes its footer fields and its actionTypes from the
     * returned NotificationConfig, not from actions directly. The labels come from an empty list,
     * so the result is empty. The title is formatted with alert.category.
     */
    REPORT_LOCKED(R.string.credit_lock_notification_title, R.color.y100_y050, listOf(ActionCardType.CHECK_CREDIT_LOCK_STATUS))
    {
        override fun getObjectState(stringProvider: StringProvider, alert: CreditMonitoringAlert): NotificationItem
        {
            val actionFooter: NotificationConfig = createActionFooter(
                true,
                actions,
                stringProvider.getString(R.string.report_locked_notification_footer),
                stringProvider.getString(R.string.learn_more_sentence),
                ActionFooterType.CREDIT_LOCK_LEARN_MORE
            )
            
            return ActionNotificationItem(
                date = alert.createDate,
                imageId = alert.getBureauImageResource(),
                tileTitle = stringProvider.getFormattedString(defaultTileResId, alert.category),
                barColor = barColor,
                footerText = actionFooter.footerText,
                footerLinkText = actionFooter.footerLinkText,
                footerAction = actionFooter.footerAction,
                labels = listOf<Pair<Int, Any?>>().resolveLabels(stringProvider),
                actionTypes = actionFooter.actions
            )
        }
    },
    /**
     * Same steps as REPORT_LOCKED; only the footer string resource differs.
     */
    REPORT_UNLOCKED(R.string.credit_lock_notification_title, R.color.y100_y050, listOf(ActionCardType.CHECK_CREDIT_LOCK_STATUS))
    {
        override fun getObjectState(stringProvider: StringProvider, alert: CreditMonitoringAlert): NotificationItem
        {
            val actionFooter: NotificationConfig = createActionFooter(
                true,
                actions,
                stringProvider.getString(R.string.report_unlocked_notification_footer),
                stringProvider.getString(R.string.learn_more_sentence),
                ActionFooterType.CREDIT_LOCK_LEARN_MORE
            )
            
            return ActionNotificationItem(
                date = alert.createDate,
                imageId = alert.getBureauImageResource(),
                tileTitle = stringProvider.getFormattedString(defaultTileResId, alert.category),
                barColor = barColor,
                footerText = actionFooter.footerText,
                footerLinkText = actionFooter.footerLinkText,
                footerAction = actionFooter.footerAction,
                labels = listOf<Pair<Int, Any?>>().resolveLabels(stringProvider),
                actionTypes = actionFooter.actions
            )
        }
    },
    /**
     * Same steps as REPORT_LOCKED, with the frozen footer string.
     */
    REPORT_FROZEN(R.string.credit_lock_notification_title, R.color.y100_y050, listOf(ActionCardType.CHECK_CREDIT_LOCK_STATUS))
    {
        override fun getObjectState(stringProvider: StringProvider, alert: CreditMonitoringAlert): NotificationItem
        {
            val actionFooter: NotificationConfig = createActionFooter(
                true,
                actions,
                stringProvider.getString(R.string.report_frozen_notification_footer),
                stringProvider.getString(R.string.learn_more_sentence),
                ActionFooterType.CREDIT_LOCK_LEARN_MORE
            )
            
            return ActionNotificationItem(
                date = alert.createDate,
                imageId = alert.getBureauImageResource(),
                tileTitle = stringProvider.getFormattedString(defaultTileResId, alert.category),
                barColor = barColor,
                footerText = actionFooter.footerText,
                footerLinkText = actionFooter.footerLinkText,
                footerAction = actionFooter.footerAction,
                labels = listOf<Pair<Int, Any?>>().resolveLabels(stringProvider),
                actionTypes = actionFooter.actions
            )
        }
    },
    /**
     * Same steps as REPORT_LOCKED, with the unfrozen footer string.
     */
    REPORT_UNFROZEN(R.string.credit_lock_notification_title, R.color.y100_y050, listOf(ActionCardType.CHECK_CREDIT_LOCK_STATUS))
    {
        override fun getObjectState(stringProvider: StringProvider, alert: CreditMonitoringAlert): NotificationItem
        {
            val actionFooter: NotificationConfig = createActionFooter(
                true,
                actions,
                stringProvider.getString(R.string.report_unfrozen_notification_footer),
                stringProvider.getString(R.string.learn_more_sentence),
                ActionFooterType.CREDIT_LOCK_LEARN_MORE
            )
            
            return ActionNotificationItem(
                date = alert.createDate,
                imageId = alert.getBureauImageResource(),
                tileTitle = stringProvider.getFormattedString(defaultTileResId, alert.category),
                barColor = barColor,
                footerText = actionFooter.footerText,
                footerLinkText = actionFooter.footerLinkText,
                footerAction = actionFooter.footerAction,
                labels = listOf<Pair<Int, Any?>>().resolveLabels(stringProvider),
                actionTypes = actionFooter.actions
            )
        }
    },
    /**
     * Like NEW_TRADE_ACCOUNT, this hands off to getUrlState, so its bar color and empty action
     * list reach the TextNotificationItem.
     */
    GENERIC_ALERT(R.string.notification_generic_alert, R.color.y100_y050)
    {
        override fun getObjectState(stringProvider: StringProvider, alert: CreditMonitoringAlert): NotificationItem
        {
            return getUrlState(stringProvider, alert)
        }
    };
    
    /**
     * Every constant must override this. A caller picks the constant for an alert and then calls
     * it to get the item to show.
     */
    abstract fun getObjectState(stringProvider: StringProvider, alert: CreditMonitoringAlert): NotificationItem
    /**
     * Shared by the constants that override getObjectState to call it. It is open, so a constant
     * can replace it. The result has the plain default title, the alert's details URL, this
     * constant's bar color and actions, and no labels or footer.
     */
    open fun getUrlState(stringProvider: StringProvider, alert: CreditMonitoringAlert): TextNotificationItem
    {
        return TextNotificationItem(
            date = alert.createDate,
            imageId = alert.getBureauImageResource(),
            tileTitle = stringProvider.getString(defaultTileResId),
            tryIntoUrl = alert.alertDetailsURL,
            barColor = barColor,
            actionTypes = actions
        )
    }
    
    // Replaces each label's string resource id with its resolved text
    protected fun List<Pair<Int, Any?>>.resolveLabels(stringProvider: StringProvider): List<Pair<String, Any?>>
    {
        // map keeps the size and order of the input, so an empty list, as passed by the REPORT_
        // constants, gives an empty result.
        return map {
            // Only the key is resolved. The value passes through untouched, including null and
            // values that are already text.
            stringProvider.getString(it.first) to it.second
        }
    }
}
