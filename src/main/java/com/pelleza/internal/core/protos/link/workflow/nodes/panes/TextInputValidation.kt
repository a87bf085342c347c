/*
 * Builds and edits immutable TextInputValidation protobuf messages through Kotlin DSL scopes, one
 * Dsl class per message type, each wrapping a single builder that it keeps private. Every entry
 * point runs the same sequence: get a builder (newBuilder for a fresh message, toBuilder for a
 * copy), wrap it with _create, run the caller's block so property setters and list operators write
 * straight into that builder, then call _build to return the finished message. A
 * TextInputValidation holds a repeated list of Rule messages, and each Rule carries an optional
 * localized display error plus message fields for each kind of check, with their own nested Dsl
 * classes. Changes made through a Dsl after its _build call do not reach the message already
 * returned, because built protobuf messages are immutable.
 */
@file:JvmName("TextInputValidationKtKt")

@file:OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)

package com.pelleza.internal.core.protos.link.workflow.nodes.panes

import com.google.protobuf.kotlin.DslList
import com.google.protobuf.kotlin.DslProxy
import com.google.protobuf.kotlin.ProtoDslMarker

/**
 * Namespace for the DSL scopes; the top-level textInputValidation and copy functions at the end of
 * the file enter it, and the nested factories build sub-messages to assign inside a block.
 */
object TextInputValidationKt {

    /**
     * Creates a standalone Rule from a fresh builder, so any field the block leaves alone keeps
     * its protobuf default; the result is typically passed to rules += inside a
     * TextInputValidation block.
     */
    fun rule(block: RuleKt.Dsl.() -> Unit): Common.TextInputValidation.Rule = RuleKt.Dsl._create(Common.TextInputValidation.Rule.newBuilder()).apply { block() }._build()

    /**
     * ProtoDslMarker is a DSL marker, so inside a nested block such as rule { } the members of
     * this outer scope cannot be called implicitly and must be reached with a labelled this.
     */
    @ProtoDslMarker
    class Dsl private constructor(private val _builder: Common.TextInputValidation.Builder) {

        companion object {
            /**
             * The only way to obtain a Dsl, since the constructor is private; whoever calls it
             * owns the builder and must finish with _build.
             */
            @kotlin.jvm.JvmName("_create") fun _create(builder: Common.TextInputValidation.Builder): Dsl  = Dsl(builder)
        }

        // Returns the message assembled so far; nothing here stops further edits to the same
        // builder, but those edits never change a message already returned.
        @kotlin.jvm.JvmName("_build") fun _build(): Common.TextInputValidation {
            return _builder.build()
        }

        // Wraps the builder's current rule list for reading and as the receiver of the operators
        // below; the operators themselves ignore the wrapper and write to _builder.
        val rules: DslList<Common.TextInputValidation.Rule, RulesProxy>
            get() = DslList(_builder.getRulesList())

        // Lets a block write rules += r, appending one rule to the end of the builder's list;
        // repeated additions of the same rule are kept as separate entries.
        @kotlin.jvm.JvmName("plusAssignRules") operator fun DslList<Common.TextInputValidation.Rule, RulesProxy>.plusAssign(value: Common.TextInputValidation.Rule)  {
            add(value)
        }

        // Every list mutator here targets _builder directly, so calling it on any DslList of this
        // type changes this Dsl's rules.
        @kotlin.jvm.JvmName("addRules") fun DslList<Common.TextInputValidation.Rule, RulesProxy>.add(value: Common.TextInputValidation.Rule)  {
            _builder.addRules(value)
        }

        // Overload for a whole collection, so rules += listOf(a, b) appends a then b in iteration
        // order.
        @kotlin.jvm.JvmName("plusAssignAllRules") operator fun DslList<Common.TextInputValidation.Rule, RulesProxy>.plusAssign(values: Iterable<Common.TextInputValidation.Rule>)  {
            addAll(values)
        }

        @kotlin.jvm.JvmName("addAllRules") fun DslList<Common.TextInputValidation.Rule, RulesProxy>.addAll(values: Iterable<Common.TextInputValidation.Rule>)  {
            _builder.addAllRules(values)
        }

        // Replaces the rule at an existing position; an index outside 0 until rules.size makes the
        // protobuf builder throw IndexOutOfBoundsException rather than grow the list.
        @kotlin.jvm.JvmName("setRules") operator fun DslList<Common.TextInputValidation.Rule, RulesProxy>.set(index: Int, value: Common.TextInputValidation.Rule)  {
            _builder.setRules(index, value)
        }

        // Empties the repeated field, so a later rules += r makes r the only rule; useful inside
        // copy to rebuild the list from scratch.
        @kotlin.jvm.JvmName("clearRules") fun DslList<Common.TextInputValidation.Rule, RulesProxy>.clear()  {
            _builder.clearRules()
        }
        // Never instantiated; it only serves as a type argument so these extension functions apply
        // to the rules list and not to lists of other fields.
        class RulesProxy private constructor() : DslProxy()
    }

    /**
     * Factories here each return one sub-message kind, built from a fresh builder, to be assigned
     * to the matching property of a Rule Dsl.
     */
    object RuleKt {

        fun equality(block: EqualityKt.Dsl.() -> Unit): Common.TextInputValidation.Rule.Equality = EqualityKt.Dsl._create(Common.TextInputValidation.Rule.Equality.newBuilder()).apply { block() }._build()

        fun length(block: LengthKt.Dsl.() -> Unit): Common.TextInputValidation.Rule.Length = LengthKt.Dsl._create(Common.TextInputValidation.Rule.Length.newBuilder()).apply { block() }._build()

        /**
         * The message built here is assigned to the Rule property named phoneNumberCountryCode,
         * not to a property named phoneNumber.
         */
        fun phoneNumber(block: PhoneNumberKt.Dsl.() -> Unit): Common.TextInputValidation.Rule.PhoneNumber = PhoneNumberKt.Dsl._create(Common.TextInputValidation.Rule.PhoneNumber.newBuilder()).apply { block() }._build()

        fun regex(block: RegexKt.Dsl.() -> Unit): Common.TextInputValidation.Rule.Regex = RegexKt.Dsl._create(Common.TextInputValidation.Rule.Regex.newBuilder()).apply { block() }._build()

        /**
         * Builds the message assigned to the Rule property named routing; its Dsl has no settable
         * fields, so the result always holds defaults.
         */
        fun routingNumber(block: RoutingNumberKt.Dsl.() -> Unit): Common.TextInputValidation.Rule.RoutingNumber = RoutingNumberKt.Dsl._create(Common.TextInputValidation.Rule.RoutingNumber.newBuilder()).apply { block() }._build()

        fun value(block: ValueKt.Dsl.() -> Unit): Common.TextInputValidation.Rule.Value = ValueKt.Dsl._create(Common.TextInputValidation.Rule.Value.newBuilder()).apply { block() }._build()

        /**
         * Scope for one Rule; reached through TextInputValidationKt.rule or Rule.copy, and it
         * writes every change into the single Rule builder it wraps.
         */
        @ProtoDslMarker
        class Dsl private constructor(private val _builder: Common.TextInputValidation.Rule.Builder) {

            companion object {
                @kotlin.jvm.JvmName("_create") fun _create(builder: Common.TextInputValidation.Rule.Builder): Dsl  = Dsl(builder)
            }

            @kotlin.jvm.JvmName("_build") fun _build(): Common.TextInputValidation.Rule {
                return _builder.build()
            }

            // Reading an unset displayError yields the LocalizedString default instance rather
            // than null, so use hasDisplayError to tell unset from empty.
            var displayError: Common.LocalizedString
                @JvmName("getDisplayError")
                get() = _builder.getDisplayError()
                @JvmName("setDisplayError")
                set(value) {
                    _builder.setDisplayError(value)
                }

            // After clearing, hasDisplayError returns false and the getter falls back to the
            // default instance.
            @kotlin.jvm.JvmName("clearDisplayError") fun clearDisplayError()  {
                _builder.clearDisplayError()
            }

            @kotlin.jvm.JvmName("hasDisplayError") fun hasDisplayError(): Boolean  {
                return _builder.hasDisplayError()
            }

            // Like the other message-typed properties below, assignment stores the given message,
            // and reading when unset returns the type's default instance; has* is the only
            // presence check.
            var equality: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.TextInputValidation.Rule.Equality
                @JvmName("getEquality")
                get() = _builder.getEquality()
                @JvmName("setEquality")
                set(value) {
                    _builder.setEquality(value)
                }

            @kotlin.jvm.JvmName("clearEquality") fun clearEquality()  {
                _builder.clearEquality()
            }

            @kotlin.jvm.JvmName("hasEquality") fun hasEquality(): Boolean  {
                return _builder.hasEquality()
            }

            var length: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.TextInputValidation.Rule.Length
                @JvmName("getLength")
                get() = _builder.getLength()
                @JvmName("setLength")
                set(value) {
                    _builder.setLength(value)
                }

            @kotlin.jvm.JvmName("clearLength") fun clearLength()  {
                _builder.clearLength()
            }

            @kotlin.jvm.JvmName("hasLength") fun hasLength(): Boolean  {
                return _builder.hasLength()
            }

            // Holds a PhoneNumber message despite the property name; build it with
            // RuleKt.phoneNumber and assign it here.
            var phoneNumberCountryCode: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.TextInputValidation.Rule.PhoneNumber
                @JvmName("getPhoneNumberCountryCode")
                get() = _builder.getPhoneNumberCountryCode()
                @JvmName("setPhoneNumberCountryCode")
                set(value) {
                    _builder.setPhoneNumberCountryCode(value)
                }

            @kotlin.jvm.JvmName("clearPhoneNumberCountryCode") fun clearPhoneNumberCountryCode()  {
                _builder.clearPhoneNumberCountryCode()
            }

            @kotlin.jvm.JvmName("hasPhoneNumberCountryCode") fun hasPhoneNumberCountryCode(): Boolean  {
                return _builder.hasPhoneNumberCountryCode()
            }

            // This Rule property holds a Regex message, distinct from the String property of the
            // same name inside RegexKt.Dsl.
            var regex: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.TextInputValidation.Rule.Regex
                @JvmName("getRegex")
                get() = _builder.getRegex()
                @JvmName("setRegex")
                set(value) {
                    _builder.setRegex(value)
                }

            @kotlin.jvm.JvmName("clearRegex") fun clearRegex()  {
                _builder.clearRegex()
            }

            @kotlin.jvm.JvmName("hasRegex") fun hasRegex(): Boolean  {
                return _builder.hasRegex()
            }

            // Assigning routingNumber { } sets presence, so hasRouting turns true even though the
            // message carries no fields set through this DSL.
            var routing: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.TextInputValidation.Rule.RoutingNumber
                @JvmName("getRouting")
                get() = _builder.getRouting()
                @JvmName("setRouting")
                set(value) {
                    _builder.setRouting(value)
                }

            @kotlin.jvm.JvmName("clearRouting") fun clearRouting()  {
                _builder.clearRouting()
            }

            @kotlin.jvm.JvmName("hasRouting") fun hasRouting(): Boolean  {
                return _builder.hasRouting()
            }

            // Inside this setter the name value refers to the parameter, not this property, so the
            // message passed in is what reaches the builder.
            var value: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.TextInputValidation.Rule.Value
                @JvmName("getValue")
                get() = _builder.getValue()
                @JvmName("setValue")
                set(value) {
                    _builder.setValue(value)
                }

            @kotlin.jvm.JvmName("clearValue") fun clearValue()  {
                _builder.clearValue()
            }

            @kotlin.jvm.JvmName("hasValue") fun hasValue(): Boolean  {
                return _builder.hasValue()
            }

            // Read-only view of the builder's validation oneof case; in protobuf, setting any
            // member of a oneof clears whichever member was set before, so this reports the most
            // recent one.
            val validationCase: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.TextInputValidation.Rule.ValidationCase
                @kotlin.jvm.JvmName("getValidationCase")
                get() = _builder.getValidationCase()

            // Clears whichever member of the validation oneof is currently set in one call,
            // without needing to know which case is active.
            @kotlin.jvm.JvmName("clearValidation") fun clearValidation()  {
                _builder.clearValidation()
            }
        }

        /**
         * Length bounds are plain Int fields with no presence check, so an explicit 0 cannot be
         * told apart from a bound that was never set or was cleared.
         */
        object LengthKt {

            @ProtoDslMarker
            class Dsl private constructor(private val _builder: Common.TextInputValidation.Rule.Length.Builder) {

                companion object {
                    @kotlin.jvm.JvmName("_create") fun _create(builder: Common.TextInputValidation.Rule.Length.Builder): Dsl  = Dsl(builder)
                }

                @kotlin.jvm.JvmName("_build") fun _build(): Common.TextInputValidation.Rule.Length {
                    return _builder.build()
                }

                /**
                 * No relation between maximum and minimum is enforced here; minimum = 10 with
                 * maximum = 5 builds without error.
                 */
                var maximum: kotlin.Int
                    @JvmName("getMaximum")
                    get() = _builder.getMaximum()
                    @JvmName("setMaximum")
                    set(value) {
                        _builder.setMaximum(value)
                    }

                /**
                 * Resets maximum to its default of 0, which reads exactly like maximum = 0.
                 */
                @kotlin.jvm.JvmName("clearMaximum") fun clearMaximum()  {
                    _builder.clearMaximum()
                }

                var minimum: kotlin.Int
                    @JvmName("getMinimum")
                    get() = _builder.getMinimum()
                    @JvmName("setMinimum")
                    set(value) {
                        _builder.setMinimum(value)
                    }

                @kotlin.jvm.JvmName("clearMinimum") fun clearMinimum()  {
                    _builder.clearMinimum()
                }
            }
        }

        /**
         * Unlike Length, the bounds are Int64Value wrappers, so presence is tracked: minimum =
         * Int64Value.of(0) makes hasMinimum true, while an untouched minimum leaves it false.
         */
        object ValueKt {

            @ProtoDslMarker
            class Dsl private constructor(private val _builder: Common.TextInputValidation.Rule.Value.Builder) {

                companion object {
                    @kotlin.jvm.JvmName("_create") fun _create(builder: Common.TextInputValidation.Rule.Value.Builder): Dsl  = Dsl(builder)
                }

                @kotlin.jvm.JvmName("_build") fun _build(): Common.TextInputValidation.Rule.Value {
                    return _builder.build()
                }

                /**
                 * The 64-bit value sits inside the wrapper message; assign Int64Value.of(n) and
                 * read it back with maximum.value.
                 */
                var maximum: com.google.protobuf.Int64Value
                    @JvmName("getMaximum")
                    get() = _builder.getMaximum()
                    @JvmName("setMaximum")
                    set(value) {
                        _builder.setMaximum(value)
                    }

                @kotlin.jvm.JvmName("clearMaximum") fun clearMaximum()  {
                    _builder.clearMaximum()
                }

                /**
                 * Presence check for the wrapper; the getter alone cannot show absence because it
                 * returns a default instance holding 0.
                 */
                @kotlin.jvm.JvmName("hasMaximum") fun hasMaximum(): Boolean  {
                    return _builder.hasMaximum()
                }

                var minimum: com.google.protobuf.Int64Value
                    @JvmName("getMinimum")
                    get() = _builder.getMinimum()
                    @JvmName("setMinimum")
                    set(value) {
                        _builder.setMinimum(value)
                    }

                @kotlin.jvm.JvmName("clearMinimum") fun clearMinimum()  {
                    _builder.clearMinimum()
                }

                /**
                 * Same presence rule as hasMaximum, applied to the lower bound.
                 */
                @kotlin.jvm.JvmName("hasMinimum") fun hasMinimum(): Boolean  {
                    return _builder.hasMinimum()
                }
            }
        }

        /**
         * Scope for a Regex message that holds its pattern as text.
         */
        object RegexKt {

            @ProtoDslMarker
            class Dsl private constructor(private val _builder: Common.TextInputValidation.Rule.Regex.Builder) {

                companion object {
                    @kotlin.jvm.JvmName("_create") fun _create(builder: Common.TextInputValidation.Rule.Regex.Builder): Dsl  = Dsl(builder)
                }

                @kotlin.jvm.JvmName("_build") fun _build(): Common.TextInputValidation.Rule.Regex {
                    return _builder.build()
                }

                /**
                 * The pattern is stored as given; nothing in this scope compiles or checks its
                 * syntax.
                 */
                var regex: kotlin.String
                    @JvmName("getRegex")
                    get() = _builder.getRegex()
                    @JvmName("setRegex")
                    set(value) {
                        _builder.setRegex(value)
                    }

                @kotlin.jvm.JvmName("clearRegex") fun clearRegex()  {
                    _builder.clearRegex()
                }
            }
        }

        /**
         * Scope for an Equality message that names another text input by id.
         */
        object EqualityKt {

            @ProtoDslMarker
            class Dsl private constructor(private val _builder: Common.TextInputValidation.Rule.Equality.Builder) {

                companion object {
                    @kotlin.jvm.JvmName("_create") fun _create(builder: Common.TextInputValidation.Rule.Equality.Builder): Dsl  = Dsl(builder)
                }

                @kotlin.jvm.JvmName("_build") fun _build(): Common.TextInputValidation.Rule.Equality {
                    return _builder.build()
                }

                /**
                 * Stored as a raw id; this scope does not check that any input with that id
                 * exists.
                 */
                var otherTextInputId: kotlin.String
                    @JvmName("getOtherTextInputId")
                    get() = _builder.getOtherTextInputId()
                    @JvmName("setOtherTextInputId")
                    set(value) {
                        _builder.setOtherTextInputId(value)
                    }

                @kotlin.jvm.JvmName("clearOtherTextInputId") fun clearOtherTextInputId()  {
                    _builder.clearOtherTextInputId()
                }
            }
        }

        /**
         * Exposes only _create and _build, so the message always keeps default field values.
         */
        object RoutingNumberKt {

            @ProtoDslMarker
            class Dsl private constructor(private val _builder: Common.TextInputValidation.Rule.RoutingNumber.Builder) {

                companion object {
                    @kotlin.jvm.JvmName("_create") fun _create(builder: Common.TextInputValidation.Rule.RoutingNumber.Builder): Dsl  = Dsl(builder)
                }

                @kotlin.jvm.JvmName("_build") fun _build(): Common.TextInputValidation.Rule.RoutingNumber {
                    return _builder.build()
                }
            }
        }

        /**
         * Scope for the PhoneNumber message that a Rule stores in its phoneNumberCountryCode
         * property.
         */
        object PhoneNumberKt {

            @ProtoDslMarker
            class Dsl private constructor(private val _builder: Common.TextInputValidation.Rule.PhoneNumber.Builder) {

                companion object {
                    @kotlin.jvm.JvmName("_create") fun _create(builder: Common.TextInputValidation.Rule.PhoneNumber.Builder): Dsl  = Dsl(builder)
                }

                @kotlin.jvm.JvmName("_build") fun _build(): Common.TextInputValidation.Rule.PhoneNumber {
                    return _builder.build()
                }

                /**
                 * Text field of the PhoneNumber message, stored exactly as given with no format
                 * check in this scope.
                 */
                var phoneNumberCountryCode: kotlin.String
                    @JvmName("getPhoneNumberCountryCode")
                    get() = _builder.getPhoneNumberCountryCode()
                    @JvmName("setPhoneNumberCountryCode")
                    set(value) {
                        _builder.setPhoneNumberCountryCode(value)
                    }

                @kotlin.jvm.JvmName("clearPhoneNumberCountryCode") fun clearPhoneNumberCountryCode()  {
                    _builder.clearPhoneNumberCountryCode()
                }
            }
        }
    }
}

/**
 * Starts from toBuilder, so every field the block leaves alone keeps its current value; the
 * receiver itself stays unchanged and a new message is returned.
 */
inline fun Common.TextInputValidation.copy(
    block: com.torsano.uc.ConfigBlock<TextInputValidationKt.Dsl, Unit>,
): Common.TextInputValidation = TextInputValidationKt.Dsl._create(this.toBuilder()).apply {
    block.invoke(this)
}._build()

/**
 * Unlike copy, begins from newBuilder, so the result starts with an empty rules list and adds only
 * what the block supplies.
 */
public inline fun textInputValidation(
    block: com.torsano.uc.ConfigBlock<TextInputValidationKt.Dsl, Unit>,
): Common.TextInputValidation =
    TextInputValidationKt.Dsl._create(Common.TextInputValidation.newBuilder()).apply { block.invoke(this) }._build()

/**
 * Because the builder starts from this rule, changing only displayError inside the block keeps the
 * rule's current validation member set.
 */
inline fun Common.TextInputValidation.Rule.copy(
    block: com.torsano.uc.ConfigBlock<TextInputValidationKt.RuleKt.Dsl, Unit>,
): Common.TextInputValidation.Rule = TextInputValidationKt.RuleKt.Dsl._create(this.toBuilder()).apply {
    block.invoke(this)
}._build()

/**
 * Copies a Length message; assigning only minimum keeps the old maximum, and a bound set to 0
 * looks the same as an unset one.
 */
inline fun Common.TextInputValidation.Rule.Length.copy(
    block: com.torsano.uc.ConfigBlock<TextInputValidationKt.RuleKt.LengthKt.Dsl, Unit>,
): Common.TextInputValidation.Rule.Length =
    TextInputValidationKt.RuleKt.LengthKt.Dsl._create(this.toBuilder()).apply {
        block.invoke(this)
    }._build()

/**
 * Copying keeps wrapper presence: a bound that was set stays set unless the block calls its clear
 * function.
 */
inline fun Common.TextInputValidation.Rule.Value.copy(
    block: com.torsano.uc.ConfigBlock<TextInputValidationKt.RuleKt.ValueKt.Dsl, Unit>,
): Common.TextInputValidation.Rule.Value = TextInputValidationKt.RuleKt.ValueKt.Dsl._create(this.toBuilder()).apply {
    block.invoke(this)
}._build()

/**
 * Returns a new Regex message whose pattern is replaced only when the block assigns regex.
 */
inline fun Common.TextInputValidation.Rule.Regex.copy(
    block: com.torsano.uc.ConfigBlock<TextInputValidationKt.RuleKt.RegexKt.Dsl, Unit>,
): Common.TextInputValidation.Rule.Regex = TextInputValidationKt.RuleKt.RegexKt.Dsl._create(this.toBuilder()).apply {
    block.invoke(this)
}._build()

/**
 * Same copy sequence for Equality, keeping otherTextInputId unless the block reassigns or clears
 * it.
 */
inline fun Common.TextInputValidation.Rule.Equality.copy(
    block: com.torsano.uc.ConfigBlock<TextInputValidationKt.RuleKt.EqualityKt.Dsl, Unit>,
): Common.TextInputValidation.Rule.Equality = TextInputValidationKt.RuleKt.EqualityKt.Dsl._create(this.toBuilder())
    .apply {
        block.invoke(this)
    }._build()

/**
 * With no settable fields in its Dsl, the block can only change this message through calls the Dsl
 * does not expose, so the copy matches the receiver.
 */
inline fun Common.TextInputValidation.Rule.RoutingNumber.copy(
    block: com.torsano.uc.ConfigBlock<TextInputValidationKt.RuleKt.RoutingNumberKt.Dsl, Unit>,
): Common.TextInputValidation.Rule.RoutingNumber =
    TextInputValidationKt.RuleKt.RoutingNumberKt.Dsl._create(this.toBuilder()).apply {
        block.invoke(this)
    }._build()

/**
 * Copies a PhoneNumber message, keeping phoneNumberCountryCode unless the block assigns or clears
 * it.
 */
inline fun Common.TextInputValidation.Rule.PhoneNumber.copy(
    block: com.torsano.uc.ConfigBlock<TextInputValidationKt.RuleKt.PhoneNumberKt.Dsl, Unit>,
): Common.TextInputValidation.Rule.PhoneNumber =
    TextInputValidationKt.RuleKt.PhoneNumberKt.Dsl._create(this.toBuilder()).apply {
        block.invoke(this)
    }._build()
