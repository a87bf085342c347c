/*
 * Text holder for a headline, subheadline and body, each starting empty.
 */
package com.calravex.sdk.model

class Tip {

    constructor()

    var headline: String = ""
        get() = field

    var subheadline: String = ""
        get() = field

    var body: String = ""
        get() = field

}
