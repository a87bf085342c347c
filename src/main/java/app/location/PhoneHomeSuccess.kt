/*
 * Successful phone home result carrying the response JSON, server time string, execution time and
 * response code. Two instances are equal only when all four fields match, checked in declaration
 * order, and hashCode folds the same fields with a multiplier of 31 so that equal instances hash
 * alike; toString lists every field.
 */
package app.location

import org.json.JSONObject

class PhoneHomeSuccess(
    val phoneHomeData: JSONObject,
    val serverTime: String,
    val executionTime: Long,
    val responseCode: Int
) : PhoneHomeResult() {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is PhoneHomeSuccess) {
            return false
        }
        if (phoneHomeData != other.phoneHomeData) {
            return false
        }
        if (serverTime != other.serverTime) {
            return false
        }
        if (executionTime != other.executionTime) {
            return false
        }
        return responseCode == other.responseCode
    }

    override fun hashCode(): Int {
        var result = phoneHomeData.hashCode()
        result = 31 * result + serverTime.hashCode()
        result = 31 * result + executionTime.hashCode()
        result = 31 * result + responseCode.hashCode()
        return result
    }

    override fun toString(): String =
        "Success(phoneHomeData=$phoneHomeData, serverTime=$serverTime, executionTime=$executionTime, responseCode=$responseCode)"
}
