/*
 * Kotlin builder wrappers for Source.SourcePane and its nested Rendering, Actions and
 * Actions.StartAction messages. Each Dsl class holds a private message builder, can only be made
 * through its companion _create, and hands back the message through _build. The inline factory
 * functions here and the copy helpers in SourcePaneKtKt all call _create, run the caller's block,
 * then call _build. The Actions wrapper also exposes start, a member of the action oneof, with
 * has, clear and case accessors that all read and write the same builder.
 */
package com.pelleza.internal.core.protos.link.workflow.nodes.panes

public object SourcePaneKt {
  /**
   * Builds an Actions from an empty builder, so no member of the action oneof is set unless the
   * block assigns start.
   */
  public inline fun actions(block: com.pelleza.internal.core.protos.link.workflow.nodes.panes.SourcePaneKt.ActionsKt.Dsl.() -> kotlin.Unit): com.pelleza.internal.core.protos.link.workflow.nodes.panes.Source.SourcePane.Actions =
    com.pelleza.internal.core.protos.link.workflow.nodes.panes.SourcePaneKt.ActionsKt.Dsl._create(com.pelleza.internal.core.protos.link.workflow.nodes.panes.Source.SourcePane.Actions.newBuilder()).apply { block() }._build()

  /**
   * Returns a Rendering built from a fresh builder after the block has run against its Dsl.
   */
  public inline fun rendering(block: com.pelleza.internal.core.protos.link.workflow.nodes.panes.SourcePaneKt.RenderingKt.Dsl.() -> kotlin.Unit): com.pelleza.internal.core.protos.link.workflow.nodes.panes.Source.SourcePane.Rendering =
    com.pelleza.internal.core.protos.link.workflow.nodes.panes.SourcePaneKt.RenderingKt.Dsl._create(com.pelleza.internal.core.protos.link.workflow.nodes.panes.Source.SourcePane.Rendering.newBuilder()).apply { block() }._build()

  /**
   * ProtoDslMarker makes this a DSL marker, so inside a nested block the members of an outer Dsl
   * receiver cannot be called implicitly. The private constructor means the only way to get an
   * instance is through _create.
   */
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Source.SourcePane.Builder
  ) {
    public companion object {
      /**
       * PublishedApi lets public inline functions, whose bodies are inlined into callers, reach
       * this internal function; JvmSynthetic hides it from Java callers.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Source.SourcePane.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.pelleza.internal.core.protos.link.workflow.nodes.panes.Source.SourcePane = _builder.build()
  }
  public object RenderingKt {
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @com.google.protobuf.kotlin.ProtoDslMarker
    public class Dsl private constructor(
      private val _builder: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Source.SourcePane.Rendering.Builder
    ) {
      public companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Source.SourcePane.Rendering.Builder): Dsl = Dsl(builder)
      }

      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): com.pelleza.internal.core.protos.link.workflow.nodes.panes.Source.SourcePane.Rendering = _builder.build()
    }
  }
  public object ActionsKt {
    /**
     * Builds a StartAction from an empty builder; the result can then be assigned to start inside
     * an actions block.
     */
    public inline fun startAction(block: com.pelleza.internal.core.protos.link.workflow.nodes.panes.SourcePaneKt.ActionsKt.StartActionKt.Dsl.() -> kotlin.Unit): com.pelleza.internal.core.protos.link.workflow.nodes.panes.Source.SourcePane.Actions.StartAction =
      com.pelleza.internal.core.protos.link.workflow.nodes.panes.SourcePaneKt.ActionsKt.StartActionKt.Dsl._create(com.pelleza.internal.core.protos.link.workflow.nodes.panes.Source.SourcePane.Actions.StartAction.newBuilder()).apply { block() }._build()

    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @com.google.protobuf.kotlin.ProtoDslMarker
    public class Dsl private constructor(
      private val _builder: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Source.SourcePane.Actions.Builder
    ) {
      public companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Source.SourcePane.Actions.Builder): Dsl = Dsl(builder)
      }

      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): com.pelleza.internal.core.protos.link.workflow.nodes.panes.Source.SourcePane.Actions = _builder.build()

      // start belongs to the action oneof, so assigning it makes actionCase report the start case
      // and replaces any other member that was set. Reading it while it is unset returns the
      // StartAction default instance, not null.
      public var start: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Source.SourcePane.Actions.StartAction
        @JvmName("getStart")
        get() = _builder.getStart()
        @JvmName("setStart")
        set(value) {
          _builder.setStart(value)
        }
      // Clears only start; the oneof case goes back to not set only when start was the member that
      // was set.
      public fun clearStart() {
        _builder.clearStart()
      }
      /**
       * @return Whether the start field is set.
       */
      public fun hasStart(): kotlin.Boolean {
        // Tells an explicitly set start, even an empty one, apart from the default instance that
        // the getter returns when nothing is set.
        return _builder.hasStart()
      }
      // Reports which member of the action oneof is set, or the not-set case on a fresh builder or
      // after clearAction.
      public val actionCase: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Source.SourcePane.Actions.ActionCase
        @JvmName("getActionCase")
        get() = _builder.getActionCase()

      // Clears whichever member of the action oneof is set and leaves actionCase at its not-set
      // value.
      public fun clearAction() {
        _builder.clearAction()
      }
    }
    /**
     * Holds the wrapper for StartAction; both ActionsKt.startAction and the StartAction copy
     * extension pass their builder through this Dsl.
     */
    public object StartActionKt {
      @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
      @com.google.protobuf.kotlin.ProtoDslMarker
      public class Dsl private constructor(
        private val _builder: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Source.SourcePane.Actions.StartAction.Builder
      ) {
        public companion object {
          @kotlin.jvm.JvmSynthetic
          @kotlin.PublishedApi
          internal fun _create(builder: com.pelleza.internal.core.protos.link.workflow.nodes.panes.Source.SourcePane.Actions.StartAction.Builder): Dsl = Dsl(builder)
        }

        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): com.pelleza.internal.core.protos.link.workflow.nodes.panes.Source.SourcePane.Actions.StartAction = _builder.build()

      }
    }
  }
}
