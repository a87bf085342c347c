/*
 * Builds FileUploadValidation protobuf messages, and their nested Rule, Size and UniqueName
 * messages, through Kotlin receiver lambdas. Each Dsl class wraps one protobuf Builder and keeps
 * no state of its own: every property, clear and has call forwards straight to that builder. The
 * entry functions rule, size and uniqueName create a fresh Builder with newBuilder, wrap it with
 * _create, run the caller's block against the wrapper, and then return _build. The top-level Dsl
 * exposes only the repeated rules list, which is changed through extension functions typed on
 * RulesProxy.
 */
package com.pelleza.internal.core.protos.link.workflow.nodes.panes

public object FileUploadValidationKt {
  /**
   * RuleKt holds the DSL for a single rule, and also the DSL for the Size and UniqueName messages
   * nested inside it.
   */
  public object RuleKt {
    /**
     * The private constructor means this class cannot be built directly; code outside gets an
     * instance through _create, which inline entry points such as rule use.
     */
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @com.google.protobuf.kotlin.ProtoDslMarker
    public class Dsl private constructor(
      private val _builder: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.FileUploadValidation.Rule.Builder
    ) {
      public companion object {
        /**
         * _create is PublishedApi so that public inline functions such as rule can call it after
         * being inlined into callers outside the module; JvmSynthetic hides it from Java.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.FileUploadValidation.Rule.Builder): Dsl = Dsl(builder)
      }

      /**
       * _build is called once, after the caller's block has finished, to turn the builder's
       * accumulated state into an immutable Rule.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.FileUploadValidation.Rule = _builder.build()

       /**
        * When the field is unset, reading it returns the default LocalizedString instance rather
        * than null, so use hasErrorDetail to tell "unset" from "default".
        */
       public var errorDetail: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.LocalizedString
        @JvmName("getErrorDetail")
        get() = _builder.getErrorDetail()      
        @JvmName("setErrorDetail")
        set(value) {
          _builder.setErrorDetail(value)
        }
      /**
       * After clearing, hasErrorDetail reports false and the getter falls back to the default
       * instance.
       */
      public fun clearErrorDetail() {
        _builder.clearErrorDetail()
      }
      /**
       * @return Whether the errorDetail field is set.
       */
      public fun hasErrorDetail(): kotlin.Boolean {
        return _builder.hasErrorDetail()
      }

       /**
        * As with errorDetail, reading an unset size returns a default Size, so check hasSize
        * before relying on maxKb.
        */
       public var size: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.FileUploadValidation.Rule.Size
        @JvmName("getSize")
        get() = _builder.getSize()      
        @JvmName("setSize")
        set(value) {
          _builder.setSize(value)
        }
      public fun clearSize() {
        _builder.clearSize()
      }
      /**
       * @return Whether the size field is set.
       */
      public fun hasSize(): kotlin.Boolean {
        return _builder.hasSize()
      }

       /**
        * Reading an unset uniqueName returns a default instance; hasUniqueName is the only way to
        * know whether it was set.
        */
       public var uniqueName: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.FileUploadValidation.Rule.UniqueName
        @JvmName("getUniqueName")
        get() = _builder.getUniqueName()      
        @JvmName("setUniqueName")
        set(value) {
          _builder.setUniqueName(value)
        }
      public fun clearUniqueName() {
        _builder.clearUniqueName()
      }
      /**
       * @return Whether the uniqueName field is set.
       */
      public fun hasUniqueName(): kotlin.Boolean {
        return _builder.hasUniqueName()
      }

      /**
       * This value is read-only and comes from the builder's oneof state, so it changes whenever a
       * member of the validation oneof is set or cleared.
       */
      public val validationCase: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.FileUploadValidation.Rule.ValidationCase
        @JvmName("getValidationCase")
        get() = _builder.getValidationCase()

      /**
       * This clears whichever member of the validation oneof is set, which leaves validationCase
       * at its not-set value.
       */
      public fun clearValidation() {
        _builder.clearValidation()
      }
    }
    /**
     * SizeKt wraps Rule.Size.Builder, whose only accessor here is maxKb.
     */
    public object SizeKt {
      @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
      @com.google.protobuf.kotlin.ProtoDslMarker
      public class Dsl private constructor(
        private val _builder: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.FileUploadValidation.Rule.Size.Builder
      ) {
        public companion object {
          @kotlin.jvm.JvmSynthetic
          @kotlin.PublishedApi
          internal fun _create(builder: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.FileUploadValidation.Rule.Size.Builder): Dsl = Dsl(builder)
        }

        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.FileUploadValidation.Rule.Size = _builder.build()

         /**
          * There is no hasMaxKb, so an unset maxKb cannot be told apart from one set to the
          * default value. For example, size { maxKb = 512 } yields a Size whose getMaxKb returns
          * 512.
          */
         public var maxKb: kotlin.Int
          @JvmName("getMaxKb")
          get() = _builder.getMaxKb()      
          @JvmName("setMaxKb")
          set(value) {
            _builder.setMaxKb(value)
          }
        /**
         * Clearing returns maxKb to its default value.
         */
        public fun clearMaxKb() {
          _builder.clearMaxKb()
        }
      }
    }
    /**
     * The flow is newBuilder, then _create, then the block, then _build. For example, size { maxKb
     * = 2048 } returns a Size whose maxKb is 2048.
     */
    public inline fun size(block: SizeKt.Dsl.() -> kotlin.Unit): com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.FileUploadValidation.Rule.Size =
      SizeKt.Dsl._create(com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.FileUploadValidation.Rule.Size.newBuilder()).apply { block() }._build()
    /**
     * This Dsl has no field accessors, so a UniqueName built here carries no field values of its
     * own.
     */
    public object UniqueNameKt {
      @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
      @com.google.protobuf.kotlin.ProtoDslMarker
      public class Dsl private constructor(
        private val _builder: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.FileUploadValidation.Rule.UniqueName.Builder
      ) {
        public companion object {
          @kotlin.jvm.JvmSynthetic
          @kotlin.PublishedApi
          internal fun _create(builder: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.FileUploadValidation.Rule.UniqueName.Builder): Dsl = Dsl(builder)
        }

        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.FileUploadValidation.Rule.UniqueName = _builder.build()

      }
    }
    /**
     * The block can set nothing, so uniqueName { } returns an empty UniqueName; assigning it to
     * Rule.uniqueName still makes hasUniqueName true.
     */
    public inline fun uniqueName(block: UniqueNameKt.Dsl.() -> kotlin.Unit): com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.FileUploadValidation.Rule.UniqueName =
      UniqueNameKt.Dsl._create(com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.FileUploadValidation.Rule.UniqueName.newBuilder()).apply { block() }._build()
  }
  /**
   * For example, rule { size = size { maxKb = 1024 } } returns a Rule where hasSize is true and
   * size.maxKb is 1024.
   */
  public inline fun rule(block: RuleKt.Dsl.() -> kotlin.Unit): com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.FileUploadValidation.Rule =
    RuleKt.Dsl._create(com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.FileUploadValidation.Rule.newBuilder()).apply { block() }._build()
  /**
   * Wraps FileUploadValidation.Builder; its only field is the repeated rules list.
   */
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.FileUploadValidation.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.FileUploadValidation.Builder): Dsl = Dsl(builder)
    }

    // Called after the block has run, to produce the finished FileUploadValidation from everything
    // the block added.
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.FileUploadValidation = _builder.build()

    /**
     * An uninstantiable, behaviorless type to represent the field in
     * generics.
     */
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    public class RulesProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
     // Each read wraps the builder's current getRulesList in a new DslList. Changes go through the
     // extension functions below, which write to the builder; the RulesProxy type parameter limits
     // those functions to this list.
     public val rules: com.google.protobuf.kotlin.DslList<com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.FileUploadValidation.Rule, RulesProxy>
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getRulesList()
      )
    /**
     * @param value The rules to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addRules")
    public fun com.google.protobuf.kotlin.DslList<com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.FileUploadValidation.Rule, RulesProxy>.add(value: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.FileUploadValidation.Rule) {
      // Appends value to the end of the list, after any rules already added.
      _builder.addRules(value)
    }
    /**
     * @param value The rules to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignRules")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun com.google.protobuf.kotlin.DslList<com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.FileUploadValidation.Rule, RulesProxy>.plusAssign(value: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.FileUploadValidation.Rule) {
      // Because this forwards to add, rules += r and rules.add(r) have the same effect.
      add(value)
    }
    /**
     * @param values The rules to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllRules")
    public fun com.google.protobuf.kotlin.DslList<com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.FileUploadValidation.Rule, RulesProxy>.addAll(values: kotlin.collections.Iterable<com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.FileUploadValidation.Rule>) {
      // Appends the values in iteration order, after the rules already in the list.
      _builder.addAllRules(values)
    }
    /**
     * @param values The rules to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllRules")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun com.google.protobuf.kotlin.DslList<com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.FileUploadValidation.Rule, RulesProxy>.plusAssign(values: kotlin.collections.Iterable<com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.FileUploadValidation.Rule>) {
      // Because this forwards to addAll, rules += listOf(a, b) appends a and then b.
      addAll(values)
    }
    /**
     * @param index The index to set the value at.
     * @param value The rules to set.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setRules")
    public operator fun com.google.protobuf.kotlin.DslList<com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.FileUploadValidation.Rule, RulesProxy>.set(index: kotlin.Int, value: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.FileUploadValidation.Rule) {
      // Replaces the rule at index. The index must be within the list's current range; otherwise
      // the builder throws.
      _builder.setRules(index, value)
    }
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearRules")
    public fun com.google.protobuf.kotlin.DslList<com.pelleza.internal.core.protos.link.workflow.nodes.panes.Common.FileUploadValidation.Rule, RulesProxy>.clear() {
      // Removes every rule, so a later _build produces a message with an empty rules list.
      _builder.clearRules()
    }


  }
}
