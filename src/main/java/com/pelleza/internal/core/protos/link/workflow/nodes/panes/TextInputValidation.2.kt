@file:JvmName("TextInputValidationKtKt")

package com.pelleza.internal.core.protos.link.workflow.nodes.panes

/**
 * Returns a new message built from a builder seeded with this one. Protobuf messages are
 * immutable, so the receiver is left unchanged, and fields the block does not touch keep their
 * current values.
 */
inline fun Common.TextInputValidation.copy(
    block: com.torsano.uc.ConfigBlock<TextInputValidationKt.Dsl, Unit>,
): Common.TextInputValidation = TextInputValidationKt.Dsl._create(this.toBuilder()).apply {
    block.invoke(this)
}._build()

/**
 * Starts from an empty builder, so every field the block leaves alone keeps its protobuf default.
 */
public inline fun textInputValidation(
    block: com.torsano.uc.ConfigBlock<TextInputValidationKt.Dsl, Unit>,
): Common.TextInputValidation =
    TextInputValidationKt.Dsl._create(Common.TextInputValidation.newBuilder()).apply { block.invoke(this) }._build()

/**
 * Each nested rule type follows the same pattern: the result is a modified copy and the original
 * rule is not altered.
 */
inline fun Common.TextInputValidation.Rule.copy(
    block: com.torsano.uc.ConfigBlock<TextInputValidationKt.RuleKt.Dsl, Unit>,
): Common.TextInputValidation.Rule = TextInputValidationKt.RuleKt.Dsl._create(this.toBuilder()).apply {
    block.invoke(this)
}._build()

inline fun Common.TextInputValidation.Rule.Length.copy(
    block: com.torsano.uc.ConfigBlock<TextInputValidationKt.RuleKt.LengthKt.Dsl, Unit>,
): Common.TextInputValidation.Rule.Length =
    TextInputValidationKt.RuleKt.LengthKt.Dsl._create(this.toBuilder()).apply {
        block.invoke(this)
    }._build()

inline fun Common.TextInputValidation.Rule.Value.copy(
    block: com.torsano.uc.ConfigBlock<TextInputValidationKt.RuleKt.ValueKt.Dsl, Unit>,
): Common.TextInputValidation.Rule.Value = TextInputValidationKt.RuleKt.ValueKt.Dsl._create(this.toBuilder()).apply {
    block.invoke(this)
}._build()

inline fun Common.TextInputValidation.Rule.Regex.copy(
    block: com.torsano.uc.ConfigBlock<TextInputValidationKt.RuleKt.RegexKt.Dsl, Unit>,
): Common.TextInputValidation.Rule.Regex = TextInputValidationKt.RuleKt.RegexKt.Dsl._create(this.toBuilder()).apply {
    block.invoke(this)
}._build()

inline fun Common.TextInputValidation.Rule.Equality.copy(
    block: com.torsano.uc.ConfigBlock<TextInputValidationKt.RuleKt.EqualityKt.Dsl, Unit>,
): Common.TextInputValidation.Rule.Equality = TextInputValidationKt.RuleKt.EqualityKt.Dsl._create(this.toBuilder())
    .apply {
        block.invoke(this)
    }._build()

inline fun Common.TextInputValidation.Rule.RoutingNumber.copy(
    block: com.torsano.uc.ConfigBlock<TextInputValidationKt.RuleKt.RoutingNumberKt.Dsl, Unit>,
): Common.TextInputValidation.Rule.RoutingNumber =
    TextInputValidationKt.RuleKt.RoutingNumberKt.Dsl._create(this.toBuilder()).apply {
        block.invoke(this)
    }._build()

inline fun Common.TextInputValidation.Rule.PhoneNumber.copy(
    block: com.torsano.uc.ConfigBlock<TextInputValidationKt.RuleKt.PhoneNumberKt.Dsl, Unit>,
): Common.TextInputValidation.Rule.PhoneNumber =
    TextInputValidationKt.RuleKt.PhoneNumberKt.Dsl._create(this.toBuilder()).apply {
        block.invoke(this)
    }._build()
