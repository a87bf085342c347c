/*
 * Block syntax for LocaleOuterClass.Locale, which has a displayLanguage string plus a repeated
 * countryCodes list. Reading countryCodes wraps the builder's current list in a DslList, and the
 * extension functions on that DslList type forward add, addAll, set and clear to the builder.
 * LocaleKtKt creates this Dsl, runs the caller's block and builds the result.
 */
package com.pelleza.internal.core.protos.link.workflow.primitives

 public object LocaleKt {
   @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
   @com.google.protobuf.kotlin.ProtoDslMarker
   public class Dsl private constructor(
     private val _builder: LocaleOuterClass.Locale.Builder
   ) {
     public companion object {
       @kotlin.jvm.JvmSynthetic
       @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
       public fun _create(builder: LocaleOuterClass.Locale.Builder): Dsl = Dsl(builder)
     }

    @kotlin.jvm.JvmSynthetic
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @kotlin.PublishedApi
    internal fun _build(): LocaleOuterClass.Locale = _builder.build()

     public var displayLanguage: kotlin.String
       @JvmName("getDisplayLanguage")
       get() = _builder.getDisplayLanguage()
       @JvmName("setDisplayLanguage")
       set(value) {
         _builder.setDisplayLanguage(value)
       }

     public fun clearDisplayLanguage() {
       _builder.clearDisplayLanguage()
     }

     /**
      * An uninstantiable, behaviorless type to represent the field in
      * generics.
      */
     @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
     public class CountryCodesProxy private constructor() : com.google.protobuf.kotlin.DslProxy()

      /**
       * A new DslList is made on each read, and the proxy type parameter limits the extensions
       * below to this field's list.
       */
      public val countryCodes: com.google.protobuf.kotlin.DslList<kotlin.String, CountryCodesProxy>
        @kotlin.jvm.JvmSynthetic
        get() = com.google.protobuf.kotlin.DslList(
          _builder.getCountryCodesList()
        )
      /**
       * @param value The countryCodes to add.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("addCountryCodes")
      public fun com.google.protobuf.kotlin.DslList<kotlin.String, CountryCodesProxy>.add(value: kotlin.String) {
        /**
         * The receiver only selects this overload, and the value is appended after any existing
         * codes.
         */
        _builder.addCountryCodes(value)
      }
      /**
       * @param value The countryCodes to add.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("plusAssignCountryCodes")
      @Suppress("NOTHING_TO_INLINE")
      public inline operator fun com.google.protobuf.kotlin.DslList<kotlin.String, CountryCodesProxy>.plusAssign(value: kotlin.String) {
        // Lets a block write countryCodes += "US"; being inline, it becomes the add call above.
        add(value)
      }
      /**
       * @param values The countryCodes to add.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("addAllCountryCodes")
      public fun com.google.protobuf.kotlin.DslList<kotlin.String, CountryCodesProxy>.addAll(values: kotlin.collections.Iterable<kotlin.String>) {
        // Appends in the iterable's order, so adding [A, B] to [C] gives [C, A, B].
        _builder.addAllCountryCodes(values)
      }
      /**
       * @param values The countryCodes to add.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("plusAssignAllCountryCodes")
      @Suppress("NOTHING_TO_INLINE")
      public inline operator fun com.google.protobuf.kotlin.DslList<kotlin.String, CountryCodesProxy>.plusAssign(values: kotlin.collections.Iterable<kotlin.String>) {
        // Picked over the single-value overload when the right side is an Iterable<String>, as in
        // countryCodes += listOf("US", "CA").
        addAll(values)
      }
      /**
       * @param index The index to set the value at.
       * @param value The countryCodes to set.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("setCountryCodes")
      public operator fun com.google.protobuf.kotlin.DslList<kotlin.String, CountryCodesProxy>.set(index: kotlin.Int, value: kotlin.String) {
        // Replaces rather than inserts, so index must be in 0 until size; with two codes, index 2
        // is out of range.
        _builder.setCountryCodes(index, value)
      }
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("clearCountryCodes")
      public fun com.google.protobuf.kotlin.DslList<kotlin.String, CountryCodesProxy>.clear() {
        // Empties only countryCodes, and displayLanguage is left as set.
        _builder.clearCountryCodes()
      }
   }
 }
