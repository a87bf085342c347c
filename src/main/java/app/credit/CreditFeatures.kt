/*
 * Holds feature values for one user in private fields that callers set one by one and then flatten
 * with toMap into snake_case keys. Every field starts at a default of false, 0, 0L or "", so a
 * setter that is never called still yields its key with that default. Setters do plain assignment
 * with no validation, can be called in any order, and the last call wins. toMap is read-only and
 * can be called any number of times.
 */
package app.credit

class CreditFeatures {

    private var trialUsed: Boolean = false
    private var premiumUser: Boolean = false
    private var plus: Boolean = false
    private var plus1b: Boolean = false
    private var freeTrialPeriod: Boolean = false
    private var daysSinceAccountCreation: Int = 0
    private var croaSigned: Boolean = false
    private var homeOwner: Boolean = false
    /**
     * This field is a Long, unlike the Int fields, so days_since_joined reaches the map as a Long
     * while days_since_account_creation arrives as an Int.
     */
    private var daysSinceJoined: Long = 0L
    /**
     * A default of 0 is indistinguishable in the map from a real reported value of 0.
     */
    private var creditScore: Int = 0
    private var userSegmentationValue: Int = 0
    /**
     * The change fields store whatever number the caller passes, with no clamping or sign
     * handling.
     */
    private var scoreChange: Int = 0
    private var numberLatePayments: Int = 0
    private var creditUtilizationRatio: Int = 0
    private var creditUtilizationRatioChange: Int = 0
    private var numberNegativeMarks: Int = 0
    private var numberNegativeMarksChange: Int = 0
    private var numberCollections: Int = 0
    private var numberInquiries: Int = 0
    private var numberInquiriesChange: Int = 0
    private var qualifyCb: Boolean = false
    /**
     * An empty string is written to the map as-is when no status or grade was set.
     */
    private var homeownerStatus: String = ""
    private var paymentHistoryGrade: String = ""
    private var paymentHistoryGradeChange: String = ""
    private var creditUtilizationGrade: String = ""
    private var creditUtilizationGradeChange: String = ""
    private var qualifyRr: Boolean = false

    /**
     * Like every setter below, this overwrites the field with no check.
     */
    fun setTrialUsed(trialUsed: Boolean) {
        this.trialUsed = trialUsed
    }

    fun setUserSegmentationValue(userSegmentationValue: Int) {
        this.userSegmentationValue = userSegmentationValue
    }

    /**
     * A new mutable map is built on each call, so later setter calls do not change maps already
     * returned. Exactly 26 keys are always written, plus at most one conditional key.
     */
    fun toMap():Map<String, Any> {
        val map = mutableMapOf<String, Any>()
        map["is_premium_user"] = premiumUser
        map["is_plus"] = plus
        map["is_plus_1b"] = plus1b
        map["days_since_account_creation"] = daysSinceAccountCreation
        map["is_croa_signed"] = croaSigned
        map["is_home_owner"] = homeOwner
        map["homeowner_status"] = homeownerStatus
        map["days_since_joined"] = daysSinceJoined
        map["credit_score"] = creditScore
        map["is_trial_used"] = trialUsed
        map["user_segmentation_value"] = userSegmentationValue
        map["score_change"] = scoreChange
        map["number_late_payments"] = numberLatePayments
        map["credit_utilization_ratio"] = creditUtilizationRatio
        map["credit_utilization_ratio_change"] = creditUtilizationRatioChange
        map["number_negative_marks"] = numberNegativeMarks
        map["number_negative_marks_change"] = numberNegativeMarksChange
        map["number_collections"] = numberCollections
        map["number_inquiries"] = numberInquiries
        map["number_inquiries_change"] = numberInquiriesChange
        map["payment_history_grade"] = paymentHistoryGrade
        map["payment_history_grade_change"] = paymentHistoryGradeChange
        map["credit_utilization_grade"] = creditUtilizationGrade
        map["credit_utilization_grade_change"] = creditUtilizationGradeChange
        map["qualify_cb"] = qualifyCb
        map["qualify_rr"] = qualifyRr

        // The combined key appears only when both flags are true, and otherwise it is absent
        // rather than false. For example, qualifyCb=true and qualifyRr=false give qualify_cb=true
        // and qualify_rr=false, with no qualify_cb_rr.
        if(qualifyCb && qualifyRr){
            map["qualify_cb_rr"] = true
        }

        return map
    }

    fun setCroaSigned(croaSigned: Boolean) {
        this.croaSigned = croaSigned
    }

    fun setCreditScore(creditScore: Int) {
        this.creditScore = creditScore
    }

    fun setCreditUtilizationGrade(creditUtilizationGrade: String) {
        this.creditUtilizationGrade = creditUtilizationGrade
    }

    fun setCreditUtilizationGradeChange(creditUtilizationGradeChange: String) {
        this.creditUtilizationGradeChange = creditUtilizationGradeChange
    }

    fun setCreditUtilizationRatio(creditUtilizationRatio: Int) {
        this.creditUtilizationRatio = creditUtilizationRatio
    }

    fun setCreditUtilizationRatioChange(creditUtilizationRatioChange: Int) {
        this.creditUtilizationRatioChange = creditUtilizationRatioChange
    }

    /**
     * Accepts a Long so the value from DateUtil.getDaysSince is stored without narrowing.
     */
    fun setDaysSinceJoined(daysSinceJoined: Long) {
        this.daysSinceJoined = daysSinceJoined
    }

    fun setHomeownerStatus(homeownerStatus: String) {
        this.homeownerStatus = homeownerStatus
    }

    fun setHomeOwner(homeOwner: Boolean) {
        this.homeOwner = homeOwner
    }

    fun setNumberCollections(numberCollections: Int) {
        this.numberCollections = numberCollections
    }

    fun setNumberInquiries(numberInquiries: Int) {
        this.numberInquiries = numberInquiries
    }

    fun setNumberInquiriesChange(numberInquiriesChange: Int) {
        this.numberInquiriesChange = numberInquiriesChange
    }

    fun setNumberLatePayments(numberLatePayments: Int) {
        this.numberLatePayments = numberLatePayments
    }

    fun setNumberNegativeMarks(numberNegativeMarks: Int) {
        this.numberNegativeMarks = numberNegativeMarks
    }

    fun setNumberNegativeMarksChange(numberNegativeMarksChange: Int) {
        this.numberNegativeMarksChange = numberNegativeMarksChange
    }

    /**
     * Takes an Int, so the caller must narrow its day count first, as the provider does with
     * toInt().
     */
    fun setDaysSinceAccountCreation(daysSinceAccountCreation: Int) {
        this.daysSinceAccountCreation = daysSinceAccountCreation
    }

    fun setPaymentHistoryGrade(paymentHistoryGrade: String) {
        this.paymentHistoryGrade = paymentHistoryGrade
    }

    fun setPaymentHistoryGradeChange(paymentHistoryGradeChange: String) {
        this.paymentHistoryGradeChange = paymentHistoryGradeChange
    }

    fun setPlus(plus: Boolean) {
        this.plus = plus
    }

    fun setPlus1b(plus1b: Boolean) {
        this.plus1b = plus1b
    }

    fun setPremiumUser(premiumUser: Boolean) {
        this.premiumUser = premiumUser
    }

    /**
     * Passing false clears a flag set earlier, which also removes qualify_cb_rr from the next map.
     */
    fun setQualifyCb(qualifyCb: Boolean) {
        this.qualifyCb = qualifyCb
    }

    /**
     * Passing false clears a flag set earlier, which also removes qualify_cb_rr from the next map.
     */
    fun setQualifyRr(qualifyRr: Boolean) {
        this.qualifyRr = qualifyRr
    }

    fun setScoreChange(scoreChange: Int) {
        this.scoreChange = scoreChange
    }

    fun setFreeTrialPeriod(freeTrialPeriod: Boolean) {
        this.freeTrialPeriod = freeTrialPeriod
    }
}
