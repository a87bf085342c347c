/*
 * Holds the details shown for one account and lets Android pass them between components through a
 * Parcel. writeToParcel writes every field in constructor order, and CREATOR.createFromParcel
 * reads them back in that same order into the positional constructor, so the two sides must always
 * change together. Nullable numbers, the optional credit reports, the loan detail, apr and the
 * bureau are each preceded by an int flag, 0 for null and 1 for present. Nullable strings and
 * dates carry no flag and rely on writeString and writeSerializable accepting null.
 */
package com.calravex.ui.items.paymenthistory.accounthistory

import android.os.Parcel
import android.os.Parcelable
import com.calravex.util.Constants
import java.util.Date

/**
 * Properties declared with var can be reassigned after construction, and whatever value they hold
 * at that moment is what gets written. The non-null strings name, utilizationPercentage and
 * interestRate are read back with !!, so the parcel must contain real values for them.
 */
data class AccountDetailsItem(
    val isPremium: Boolean,
    val name: String,
    val balance: Int?,
    val availableCredit: Int?,
    val minimumPayment: Int?,
    val dateOpened: Date?,
    val currentBalance: String?,
    val totalMonthlyLimit: String?,
    val totalCreditLimit: Int?,
    val usage: Int?,
    val suggestedUsageLimit: Int?,
    val overSuggestedUsageBy: Int?,
    val transunionLastCreditReport: LastCreditReport,
    val equifaxLastCreditReport: LastCreditReport?=null,
    val experianLastCreditReport: LastCreditReport?=null,
    var accountType: String?=null,
    var loanDetail: LoanDetails?=null,
    var lastUpdatedOn: Date?=null,
    var apr:Double?,
    val moduleName: String?,
    val modulePosition: String?,
    val utilizationPercentage: String,
    val dateAccountStatus: Date?,
    var dateOpenedExtractedValue: String?=null,
    var lastReportedExtractedValue: String?=null,
    var lastUpdateOnExtractedValue:String?=null,
    var interestRate:String,
    val idHash2: String?,
    val selectedBureau: Constants.Bureau?,
    val moduleDetails: String?=null,
    val moduleHeading: String?=null,
    var aprPercentage:String?=null,
    val showBuyNowPayLater: Boolean = false,
    val isEditInterestRateEditable: Boolean
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Booleans travel as 1 or 0 and are read back with != 0, so any nonzero int counts as
        // true.
        parcel.writeInt(if (isPremium) 1 else 0)
        parcel.writeString(name)
        // For example, a balance of 250 writes 1 then 250, while null writes only 0. The reader
        // checks the flag before reading the value, so a missing flag would shift every field read
        // after it.
        if (balance == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(balance)
        }
        if (availableCredit == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(availableCredit)
        }
        if (minimumPayment == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(minimumPayment)
        }
        // The Date goes through Java serialization, which accepts null on its own, so no flag is
        // written. The reader casts the result to Date?.
        parcel.writeSerializable(dateOpened)
        parcel.writeString(currentBalance)
        parcel.writeString(totalMonthlyLimit)
        if (totalCreditLimit == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(totalCreditLimit)
        }
        if (usage == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(usage)
        }
        if (suggestedUsageLimit == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(suggestedUsageLimit)
        }
        if (overSuggestedUsageBy == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(overSuggestedUsageBy)
        }
        // The TransUnion report is non-null, so it is written without a flag and the reader calls
        // LastCreditReport.CREATOR directly.
        transunionLastCreditReport.writeToParcel(parcel, flags)
        if (equifaxLastCreditReport == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            equifaxLastCreditReport.writeToParcel(parcel, flags)
        }
        if (experianLastCreditReport == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            experianLastCreditReport.writeToParcel(parcel, flags)
        }
        parcel.writeString(accountType)
        if (loanDetail == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The !! is required because loanDetail is a var, and Kotlin does not smart-cast a
            // mutable property after the null check. The same applies to apr below.
            loanDetail!!.writeToParcel(parcel, flags)
        }
        parcel.writeSerializable(lastUpdatedOn)
        if (apr == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(apr!!)
        }
        parcel.writeString(moduleName)
        parcel.writeString(modulePosition)
        parcel.writeString(utilizationPercentage)
        parcel.writeSerializable(dateAccountStatus)
        parcel.writeString(dateOpenedExtractedValue)
        parcel.writeString(lastReportedExtractedValue)
        parcel.writeString(lastUpdateOnExtractedValue)
        // interestRate is non-null and is read back with !!, which keeps the field's non-null
        // type.
        parcel.writeString(interestRate)
        parcel.writeString(idHash2)
        if (selectedBureau == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The bureau is stored by its enum constant name. The reader turns it back with
            // Bureau.valueOf, which throws if the string matches no constant.
            parcel.writeString(selectedBureau.name)
        }
        parcel.writeString(moduleDetails)
        parcel.writeString(moduleHeading)
        parcel.writeString(aprPercentage)
        // These two booleans are the last values in the parcel and must stay last on both sides.
        parcel.writeInt(if (showBuyNowPayLater) 1 else 0)
        parcel.writeInt(if (isEditInterestRateEditable) 1 else 0)
    }

    /**
     * Returning 0 declares that the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AccountDetailsItem> {
            override fun createFromParcel(parcel: Parcel): AccountDetailsItem {
                // Each argument consumes the next values from the parcel, and Kotlin evaluates the
                // arguments left to right. That evaluation order is what makes the flag-then-value
                // pattern line up with the order used in writeToParcel.
                return AccountDetailsItem(
                    parcel.readInt() != 0,
                    parcel.readString()!!,
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readSerializable() as Date?,
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    LastCreditReport.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else LastCreditReport.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else LastCreditReport.CREATOR.createFromParcel(parcel),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else LoanDetails.CREATOR.createFromParcel(parcel),
                    parcel.readSerializable() as Date?,
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readSerializable() as Date?,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else Constants.Bureau.valueOf(parcel.readString()!!),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0
                )
            }

            // This is used when the framework builds arrays of this type, and every slot starts
            // out null.
            override fun newArray(size: Int): Array<AccountDetailsItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
