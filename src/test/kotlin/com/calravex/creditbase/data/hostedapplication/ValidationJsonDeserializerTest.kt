package com.calravex.creditbase.data.hostedapplication

import com.google.gson.JsonParser
import org.junit.Assert.assertTrue
import org.junit.Test

/** The hosted application's validations, decoded by the validator class that their rule names. */
class ValidationJsonDeserializerTest {

    @Test
    fun aKnownRuleDecodesToItsValidator() {
        val validation = ValidationJsonDeserializer().parseValidation(JsonParser.parseString("""{"rule": "REGEX"}"""), null, null)
        assertTrue(validation is HostedApplicationRuleValidator)
    }
}
