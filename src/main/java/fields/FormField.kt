package fields

/**
 * A field of a hosted application form, decoded from the server's JSON by its `type`
 * (com.calravex.creditbase.data.hostedapplication.FieldType names the class for each type).
 */
abstract class FormField
