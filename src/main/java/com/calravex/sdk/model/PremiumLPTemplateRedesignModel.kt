/*
 * Holds the content of one premium landing-page template as plain values: numbered call-to-action
 * texts, with button and font colors for CTAs two to five, light and dark image pairs, trial price
 * and length, article text beside a showArticle flag, and other display texts.
 */
package com.calravex.sdk.model

/**
 * Every property is a non-null val with no default, so each constructor call must pass all values.
 * As a data class it gets value equality and copy for changing single fields.
 */
data class PremiumLPTemplateRedesignModel(
    val ctaText1 : String,
    val promoText : String,
    
    val ctaText2 : String,
    val buttonColor2 : String,
    val buttonFontColor2 : String,
    val title : String,
    val subHeader : String,
    val starburstImage : String,
    val subHeader2 : String,
    val trialPrice : String,
    val trialLength : String,
    
    val ctaText3 : String,
    val buttonColor3 : String,
    val buttonFontColor3 : String,
    val mediaImage : String,
    val mediaImageDark : String,
    
    val showArticle : Boolean,
    val articleHeader : String,
    val articleBody : String,
    val ctaText4 : String,
    val buttonColor4 : String,
    val buttonFontColor4 : String,
    
    val featureImage : String,
    val featureImageDark : String,
    val ctaText5 : String,
    val buttonColor5 : String,
    val buttonFontColor5 : String,
    
    val availableUponSubscriptionText : String,
    val heroImage : String,
    val heroImageDark : String,
    val noObligationsText : String
)
