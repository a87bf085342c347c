package com.calravex.util

object Constants {

    /**
     * the String const of the deeplink data keys
     */
    object DeepLink {

        const val PLUS_PATH = "/plus"

        const val PLUS_UPGRADE_PATH = "/plusupgrade"

        const val PREMIUM_PATH = "/premium"

        /**
         * This starts with PREMIUM_PATH, so a prefix test for "/premium" also accepts this link.
         */
        const val BUREAU_DISCREPANCY_LEARN_MORE_PATH = "/premium?opt_var=credit_care_help_v2"

        const val BILLING_INFO_UPDATED_PATH = "billingInfoUpdated"

        const val TU_SERVICE_CENTER_LINK = "/transition?targetUrl=ALL_SERVICE_CENTER"

        const val TU_DISPUTE_LINK = "dss/dispute.page"

        const val FREETRIAL_PLUS_949 = "pp9ft"

        const val FREETRIAL_TURBO_949 = "turbo9ft"

        const val FREETRIAL_TURBO_1599 = "turbo15ft"

        const val TURBO_1599 = "turbo15"

        const val PREMIUM_SEMIANNUAL = "turbosemi3599"

        const val PREMIUM_ANNUAL = "turboannual5999"

        const val PREMIUMLOGIN90 = "premplus90"

        const val PREMIUMLOGIN_TURBOFT = "premturbo9ftstandard"

        const val PURCHASE = "purchase"

        /**
         * hide ux experience when the ux is intended to be not visible or has expired
         */
        const val INVISIBLE = "invisible"

        const val CONVERT_FREE_TRIAL_PATH = "/hybridConvertTrial"

        /**
         * The prefix goes in front of the path's leading slash, giving "1B/hybridConvertTrial".
         */
        const val FORCE_CONVERT_FREE_TRIAL_PATH = "1B$CONVERT_FREE_TRIAL_PATH"

        const val CONVERT_FREE_TRIAL_SUCCESS_PATH = "creditreporthybrid?convertFreeTrial=true"

        const val CONVERT_FREE_TRIAL_FAIL_PATH = "creditreporthybrid?convertFreeTrial=false"

        const val PURCHASE_REPORT_PATH = "/hybridPurchaseReport"

        const val PURCHASE_REPORT_SUCCESS_PATH = "creditreporthybridcheckout?success=true"

        const val CREDIT_USAGE = "creditusage"

        const val CREDIT_MANAGER = "creditmanager"

        /**
         * potential score breakdown
         */
        const val POTENTIAL_SCORE = "potential"

        const val TURBO_VAR5 = "turbo9ft2"

        const val TURBO_GATING = "turbo9ftgating"

        const val TURBO_PREMIUM_CASH = "turbo9ftcash"

        const val FALLBACK = "urlfallback"

        //Score Simulator results path
        const val SCORE_SIMULATION = "scoresimulation"

        //Credit Card Returns results path
        const val NEW_CC_SCORE_SIMULATION = "newscoresimulation"

        const val PREMIUM = "premium"

        const val STACKED_CARDS = "sc"

        const val PREMIUM_INTRO = "turbo6intro"

        const val WHATS_CHANGED = "whathaschanged"

        const val NEW_CARD_SCORE_INCREASE = "newcardscoreincrease"

        const val SCORE_INCREASE_OVERTIME = "scoreincreaseovertime"

        //AOOP deeplink
        const val FULL_AOOP = "calravex://home"

        const val FULL_AOOP_FIRST_ACTION = "calravex://aoop/$FIRST_ACTION"

        const val FULL_AOOP_CREDIT_REPAIR = "$FULL_AOOP/$CREDIT_REPAIR"

        // credit manager deeplink
        const val FULL_CREDIT_MANAGER = "calravex://$CREDIT_MANAGER"

        const val FULL_CREDIT_MANAGER_GOALS = "$FULL_CREDIT_MANAGER/goals"

        const val FULL_STACK = "fs"

        const val FULL_HOME = "calravex://home"

        const val FULL_HOME_POTENTIAL = "calravex://home/potential"

        const val FULL_ALERTS = "calravex://alerts"

        const val FULL_ALERTS_TIME_SENSITIVE = "calravex://alerts/timesensitive"

        const val SUBSCRIPTION_PURCHASE = "subscriptionspurchase"

        const val PLUS_UPGRADE = "plusupgrade"

        const val PLUS_REACTIVATE = "plusreactivate"

        const val PLUS_LP_DCO = "plus_directcheckout"

        const val SUBSCRIPTION_PLUS_UPSELL = "$CS_DEEPLINK_AUTHORITY$SUBSCRIPTION_PURCHASE/$PLUS_LP_DCO/"

        const val PLUS_LANDING_PAGE = "plus"

        // OCF Deeplink
        const val CREDIT_CARDS = "creditcards"

        object Ocf {
            const val OCF = "ocf"
            /**
             * This one uses a hyphen, unlike the outer CREDIT_CARDS ("creditcards"). The nested
             * object lets both names exist together.
             */
            const val CREDIT_CARDS = "credit-cards"
        }

        const val LEXINGTON_LAW = "lexingtonlaw"

        //Legacy App Keys
        const val CALRAVEX_HOST = "calravex://"

        const val FULL_MYCREDIT = "$CALRAVEX_HOST$MYCREDIT"

        /**
         * This is the same value as CALRAVEX_HOST.
         */
        const val CS_DEEPLINK_AUTHORITY = "calravex://"

        const val FULL_MYCREDIT_ACCOUNT_MIX = "$FULL_MYCREDIT/$ACCOUNT_MIX"
        const val FULL_MYCREDIT_PAYMENT_HISTORY = "$FULL_MYCREDIT/$PAYMENT_HISTORY"
        const val FULL_MYDEBT = "$CALRAVEX_HOST$MYDEBT"
        const val FULL_PROFILE = "$CALRAVEX_HOST$PROFILE"
        const val FULL_MYCREDIT_CREDIT_AGE = "$FULL_MYCREDIT/$CREDIT_AGE"
        const val FULL_MYCREDIT_CREDIT_INQUIRIES = "$FULL_MYCREDIT/$CREDIT_INQUIRIES"
        const val FULL_MYCREDIT_CREDIT_USAGE = "$FULL_MYCREDIT/$CREDIT_USAGE"

        // App Homepage keys
        const val FULL_CASH_DEEPLINK = "$CALRAVEX_HOST$CASH"

        const val FULL_MKTP_CC = "${CALRAVEX_HOST}offers/creditcards/marketplace"

        const val FULL_MKTP_PL = "${CALRAVEX_HOST}offers/personalloans/marketplace"

        const val FULL_OFFERS_CC = "${CALRAVEX_HOST}offers/creditcards"

        const val FULL_OFFERS_PL = "${CALRAVEX_HOST}offers/personalloans"

        const val FULL_OFFERS_BUSINESS = "${CALRAVEX_HOST}offers/business"

        const val AOOP = "aoop"

        const val HOME = "home"

        const val CREDITCARD_HOST = "creditcard"

        const val CREDITCARD_OVERVIEW = "overview"

        const val CREDITCARD_DETAILS = "details"

        const val CREDITCARD_APPLY = "apply"

        const val CREDITCARD_REVIEWS = "reviews"

        /**
         * The value is "creditcard/". Whatever is appended comes straight after the slash.
         */
        const val CREDITCARD_PATH = "$CREDITCARD_HOST/"

        const val LOGIN = "login"

        const val SETTINGS = "settings"

        const val OPEN_SETTINGS_PAGE_LINK = "/profile/premiumPlan"

        /**
         * This begins at ".com" with no host in front of it. It can only match as the part of a
         * full URL that comes after the domain name.
         */
        const val LOGOUT_TIMEOUT_PATH = ".com/logout?reason=SESSION_TIMEOUT"

        const val DISPUTE_RESOLUTION_PATH = ".com/liveExperts?tab=creditDisputeResolution"

        const val MORTGAGE = "mortgage"

        const val REFINANCE = "refinance"

        const val QUARTERLY_REPORT = "quarterlyreport"

        const val MARKETPLACE = "marketplace"

        const val DEBT_RELIEF = "debtrelief"
        /**
         * In form-encoded query strings, "+" decodes to a space. The raw value therefore differs
         * from what a decoded parameter returns.
         */
        const val EXPERTS_PLUS_DISPUTE = "experts+dispute"

        const val CREDIT_MONITORING = "creditmonitoring"

        const val INSTANT_OFFERS = "instantoffers"
        const val BEST_ODDS = "bestOdds"
        /**
         * Some values here are the same as outer constants, such as MARKETPLACE, BUSINESS and
         * REWARDS. The nesting only keeps the names apart.
         */
        object CreditCardCategory {
            const val CASHBACK = "cashback"
            const val MARKETPLACE = "marketplace"
            const val NO_ANNUAL_FEE = "noannualfee"
            const val ZERO_INTRO_APR = "zerointroapr"
            const val BALANCE_TRANSFER = "balancetransfer"
            const val BUSINESS = "business"
            const val REWARDS = "rewards"
            const val SECURED = "secured"
            const val TRAVEL = "travel"
        }

        const val CREDIT_LIMIT = "creditlimit"

        const val CREDIT_FOUNDATION = "creditfoundation"

        const val ONE_CLICK_FORM_APPROVAL_ODDS = "approvalodds"

        const val PERSONALLOANS = "personalloans"

        const val DIRECT_DEPOSIT_APPLINK = "directDeposit"

        const val MYBORROWING_APPLINK = "myBorrowing"

        const val FINANCES_APPLINK = "finances"

        const val AUTO_LOANS = "alvenex"

        const val STUDENT_LOANS = "studentloans"

        const val OTHER_LOANS = "otherloans"

        const val BUSINESS = "business"

        const val REWARDS = "rewards"

        const val TIME_SENSITIVE_ALERTS = "timesensitive"

        const val CHAT = "chat"

        /**
         * This is an alias of MORTGAGE, so both resolve to "mortgage".
         */
        const val HOMELOANS_MARKETPLACE = MORTGAGE

        const val SCORES_AND_REPORT = "scores+reports"

        const val SKIP_TRIAL = "skiptrial"

        const val MYCREDIT = "mycredit"

        const val MYDEBT = "mydebt"

        const val CREDIT_INQUIRIES = "creditinquiries"

        const val ACCOUNT_MIX = "accountmix"

        const val PAYMENT_HISTORY = "paymenthistory"

        const val CREDIT_AGE = "creditage"

        const val ALERTS = "alerts"

        const val PROFILE = "profile"

        const val SELFLENDER = "selflender"

        const val LIVE_HELP = "livehelp"

        const val HOME_LOANS = "homeloans"

        const val HOME_INSURANCE = "homeinsurance"

        const val AUTO_INSURANCE = "autoinsurance"

        const val INSURANCE = "insurance"

        const val LIFE_INSURANCE = "lifeinsurance"

        const val THEFT_INSURANCE = "theftinsurance"

        const val RENT_REPORTING = "tellario"

        const val DTI = "dti"

        const val PLAID_TRANSFER_APPLINK = "plaidTransfer"

        const val CASH_PLAID_TRANSFER = "plaid"

        /**
         * The value is "cash/plaid". It is composed from CASH_PLAID_TRANSFER, so the two change
         * together.
         */
        const val CASH_PLAID_TRANSFER_APPLINK = "cash/$CASH_PLAID_TRANSFER"

        const val ALERTS_ID = "idalerts"

        const val ALERTS_CREDIT = "creditalerts"

        const val DISPUTE_RESOLUTION = "disputeresolution"

        const val APP_REFERRAL = "appreferral"

        const val CASH = "cash"

        //Cash Deeplinks
        const val CASH_DEPOSIT = "cashdeposit"

        const val CASH_MANAGE_CARD = "managecard"

        const val CASH_MISSED_PAYMENT = "missedpayment"

        const val CASH_ATM_LOCATOR = "atmlocator"

        const val CASH_BILL_PAY = "billpay"

        const val CASH_CASHBACK_OFFERS = "cashbackoffers"

        const val CASH_CREDIT_BOOSTER = "valnerex"

        const val CASH_CHECK_DEPOSIT = "checkdeposit"

        const val CASH_DEVICE_PROTECTION = "deviceprotection"

        // deeplinks for direct deposit and instant transfer
        const val CASH_DIRECT_DEPOSIT = "directdeposit"

        /**
         * The value is "cash/directdeposit", composed from CASH_DIRECT_DEPOSIT.
         */
        const val CASH_DIRECT_DEPOSIT_APPLINK = "cash/$CASH_DIRECT_DEPOSIT"

        const val CASH_INSTANT_TRANSFERS = "instanttransfers"

        const val CASH_PRICE_PROTECTION = "priceprotection"

        const val CASH_SECURE_CARD_ENROLLMENT = "securedaccountenrollment"

        const val CASH_SCORE_IMPROVEMENT = "securedaccountscoreprogress"

        const val CASH_CARD_ACTIVATION = "cardactivation"

        const val CASH_MANUAL_PAYMENT = "builder2manualpayment"

        const val CASH_BUILDER_ONLY_ENROLL = "builder2enrollment"

        const val CASH_SECURE_CARD_STATEMENTS = "securedaccountstatements"

        /**
         * This is the same value as the outer SETTINGS.
         */
        const val CASH_SETTINGS = "settings"

        //Sesame Money deeplinks
        const val WALLET_PROTECTION = "walletprotection"

        const val PAYMENT_CALCULATOR = "paymentcalculator"

        const val DEBT_CALCULATOR = "debtcalculator"

        const val CREDIT_REPAIR = "creditrepair"

        const val CREDIT_REPAIR_SIMULATION = "creditrepairsimulation"
        const val OFFERS = "offers"

        const val MOBILE = "mobile"

        const val REDUCE_NEGATIVE_MARKS = "reducenegativemarks"

        const val SCORE_REFRESH_PURCHASE = "scorerefreshpurchase"

        const val CREDIT_REPORT = "creditreport"

        const val CREDIT_MANAGER_CALENDAR = "calendar"

        const val CREDIT_MANAGER_GOALS = "goals"

        const val S_PREFIX = "s"

        /**
         * The "?" that opens a query string is included. This means it can only be appended to a
         * path that has no query yet.
         */
        const val TIME_PARAM = "?time="

        const val FIRST_ACTION = "actions"
    }

    object DeeplinkParams {
        const val COUPON = "coupon"
    }

    object Environment {
        const val SESAME = "Sesame"
        const val PHX = "PHX"
        const val PRE_PROD = "PRE PROD"
        const val PROD = "PROD"
    }

    object EmploymentType {
        const val EMPLOYMENT = "EMPLOYMENT"
        const val SELF_EMPLOYMENT = "SELF_EMPLOYMENT"
        const val RETIRED_BENEFITS = "RETIRED_BENEFITS"
        const val UNEMPLOYMENT = "UNEMPLOYMENT"
        const val MILITARY = "MILITARY"
    }

    object DisplayArea {
        const val MARKETPLACE = "marketplace"
        const val OFFERS = "offers"
        const val AOOP = "aoop"
    }
}
