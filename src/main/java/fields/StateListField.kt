package fields

/** The hosted application form field that FieldType decodes for its type. */
class StateListField : ListField()
