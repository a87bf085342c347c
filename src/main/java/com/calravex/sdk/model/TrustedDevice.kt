/*
 * Declares a class with no members, state or behaviour of its own.
 */
package com.calravex.sdk.model

class TrustedDevice {



}
