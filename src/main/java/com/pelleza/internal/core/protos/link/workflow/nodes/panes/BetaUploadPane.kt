/*
 * Builds immutable protobuf messages for an upload pane, its rendering content and its actions
 * through Kotlin lambda blocks. Each nested object pairs one message type with a Dsl class that
 * wraps that message's mutable Builder. A factory function makes a fresh builder and hands it to
 * _create, runs the caller's block on the wrapper, and then returns the result of _build. Every
 * property, has-check and clear call forwards straight to the wrapped builder, which is the only
 * state a Dsl holds. Child messages are built with their own factory first and then assigned to a
 * parent property, so nesting runs inside out.
 */
@file:OptIn(OnlyForUseByGeneratedProtoCode::class)

package com.pelleza.internal.core.protos.link.workflow.nodes.panes

import com.google.protobuf.kotlin.DslList
import com.google.protobuf.kotlin.DslMap
import com.google.protobuf.kotlin.DslProxy
import com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode
import com.google.protobuf.kotlin.ProtoDslMarker

/**
 * Entry point for the pane's sub-messages. It offers factories for Actions and Rendering, and a
 * wrapper for the pane message itself.
 */
public object BetaUploadPaneKt {
  /**
   * Builds one Actions message. A new builder is wrapped, the block sets fields on it, and _build
   * returns the finished message. Because the function is inline, the block's body is placed at
   * the call site and may return from the enclosing function.
   */
  public inline fun actions(block: ActionsKt.Dsl.() -> Unit): BetaUpload.BetaUploadPane.Actions =
    ActionsKt.Dsl._create(BetaUpload.BetaUploadPane.Actions.newBuilder()).apply { block() }._build()

  /**
   * Follows the same create, configure and build sequence for a Rendering message. Each call
   * starts from a new builder, so fields set in one call are never seen by another.
   */
  public inline fun rendering(block: RenderingKt.Dsl.() -> Unit): BetaUpload.BetaUploadPane.Rendering =
    RenderingKt.Dsl._create(BetaUpload.BetaUploadPane.Rendering.newBuilder()).apply { block() }._build()

  /**
   * Wrapper for the pane message itself. It exposes no field accessors, so whatever the builder
   * held when it was passed to _create is what _build returns.
   */
  @ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: BetaUpload.BetaUploadPane.Builder
  ) {
    // The constructor is private, so this companion is the only way to create a wrapper.
    public companion object {
      /**
       * PublishedApi lets the public inline factories call this internal function from the
       * caller's inlined code. JvmSynthetic hides it from Java callers.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: BetaUpload.BetaUploadPane.Builder): Dsl = Dsl(builder)
    }

    // Finishes the wrapped builder. The factories call it once, after the block has run, so every
    // assignment made in the block is in the returned message.
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): BetaUpload.BetaUploadPane = _builder.build()
  }

  /**
   * Groups the Rendering wrapper with factories for each message type a Rendering holds. A caller
   * builds those children here and then assigns them to Rendering properties or adds them to its
   * list.
   */
  public object RenderingKt {
    /**
     * Builds an Events message, which is meant for assignment to the Rendering events property.
     */
    public inline fun events(block: EventsKt.Dsl.() -> Unit): BetaUpload.BetaUploadPane.Rendering.Events =
      EventsKt.Dsl._create(BetaUpload.BetaUploadPane.Rendering.Events.newBuilder()).apply { block() }._build()

    /**
     * Builds a FilePickerContent message. It is stored through the pickerContent property, whose
     * name differs from this factory's name.
     */
    public inline fun filePickerContent(block: FilePickerContentKt.Dsl.() -> Unit):
        BetaUpload.BetaUploadPane.Rendering.FilePickerContent =
      FilePickerContentKt.Dsl._create(BetaUpload.BetaUploadPane.Rendering.FilePickerContent.newBuilder()).apply { block() }._build()

    /**
     * Builds a single FileType. FileType values are added to the fileTypes list rather than
     * assigned to a single property.
     */
    public inline fun fileType(block: FileTypeKt.Dsl.() -> Unit): BetaUpload.BetaUploadPane.Rendering.FileType =
      FileTypeKt.Dsl._create(BetaUpload.BetaUploadPane.Rendering.FileType.newBuilder()).apply { block() }._build()

    /**
     * Builds a FileTypeSelectionContent for the Rendering property of the same name.
     */
    public inline fun fileTypeSelectionContent(block: FileTypeSelectionContentKt.Dsl.() -> Unit):
        BetaUpload.BetaUploadPane.Rendering.FileTypeSelectionContent =
      FileTypeSelectionContentKt.Dsl._create(BetaUpload.BetaUploadPane.Rendering.FileTypeSelectionContent.newBuilder()).apply { block() }._build()

    /**
     * Builds an UploadFormAPI message. The matching Rendering property is spelled uploadFormApi,
     * with only the first letter of Api in capitals.
     */
    public inline fun uploadFormAPI(block: UploadFormAPIKt.Dsl.() -> Unit):
        BetaUpload.BetaUploadPane.Rendering.UploadFormAPI =
      UploadFormAPIKt.Dsl._create(BetaUpload.BetaUploadPane.Rendering.UploadFormAPI.newBuilder()).apply { block() }._build()

    /**
     * Builds a ValidationErrorContent for the validationErrorContent property.
     */
    public inline fun validationErrorContent(block: ValidationErrorContentKt.Dsl.() -> Unit):
        BetaUpload.BetaUploadPane.Rendering.ValidationErrorContent =
      ValidationErrorContentKt.Dsl._create(BetaUpload.BetaUploadPane.Rendering.ValidationErrorContent.newBuilder()).apply { block() }._build()

    /**
     * Builds a VerifyContent for the verifyContent property.
     */
    public inline fun verifyContent(block: VerifyContentKt.Dsl.() -> Unit):
        BetaUpload.BetaUploadPane.Rendering.VerifyContent =
      VerifyContentKt.Dsl._create(BetaUpload.BetaUploadPane.Rendering.VerifyContent.newBuilder()).apply { block() }._build()

    /**
     * Mutable view over a Rendering builder. ProtoDslMarker is a DSL marker shared by all the
     * wrappers, so inside a nested block such as events { } the members of this outer Rendering
     * wrapper cannot be called without an explicit label.
     */
    @ProtoDslMarker
    public class Dsl private constructor(
      private val _builder: BetaUpload.BetaUploadPane.Rendering.Builder
    ) {
      public companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: BetaUpload.BetaUploadPane.Rendering.Builder): Dsl = Dsl(builder)
      }

      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): BetaUpload.BetaUploadPane.Rendering = _builder.build()

      /**
       * An uninstantiable, behaviorless type to represent the field in
       * generics.
       */
      public class FileTypesProxy private constructor() : DslProxy()

      // Each read wraps the list the builder returns at that moment in a new DslList, for reading
      // and iteration. Writes go through the extension functions below, and the FileTypesProxy
      // type argument ties those functions to this field alone. For example, fileTypes += a, then
      // fileTypes += listOf(b, c), then fileTypes[0] = d leaves the list as d, b, c.
      public val fileTypes: DslList<BetaUpload.BetaUploadPane.Rendering.FileType, FileTypesProxy>
        @kotlin.jvm.JvmSynthetic
        get() = DslList(
          _builder.getFileTypesList()
        )
      /**
       * @param value The fileTypes to add.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("addFileTypes")
      public fun DslList<BetaUpload.BetaUploadPane.Rendering.FileType, FileTypesProxy>.add(value: BetaUpload.BetaUploadPane.Rendering.FileType) {
        // Appends to the end of the list held by this Dsl's builder. The receiver only selects
        // this overload; its value is not read.
        _builder.addFileTypes(value)
      }
      /**
       * @param value The fileTypes to add.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("plusAssignFileTypes")
      public inline operator fun DslList<BetaUpload.BetaUploadPane.Rendering.FileType, FileTypesProxy>.plusAssign(value: BetaUpload.BetaUploadPane.Rendering.FileType) {
        // Lets callers write fileTypes += value. This overload is chosen because the argument is a
        // single FileType, not an Iterable.
        add(value)
      }
      /**
       * @param values The fileTypes to add.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("addAllFileTypes")
      public fun DslList<BetaUpload.BetaUploadPane.Rendering.FileType, FileTypesProxy>.addAll(values: Iterable<BetaUpload.BetaUploadPane.Rendering.FileType>) {
        // Appends all values, in iteration order, after the existing entries. An empty iterable
        // leaves the list unchanged.
        _builder.addAllFileTypes(values)
      }
      /**
       * @param values The fileTypes to add.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("plusAssignAllFileTypes")
      public inline operator fun DslList<BetaUpload.BetaUploadPane.Rendering.FileType, FileTypesProxy>.plusAssign(values: Iterable<BetaUpload.BetaUploadPane.Rendering.FileType>) {
        // fileTypes += someList picks this overload. It appends instead of replacing, so call
        // clear first to swap out the whole list.
        addAll(values)
      }
      /**
       * @param index The index to set the value at.
       * @param value The fileTypes to set.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("setFileTypes")
      public operator fun DslList<BetaUpload.BetaUploadPane.Rendering.FileType, FileTypesProxy>.set(index: kotlin.Int, value: BetaUpload.BetaUploadPane.Rendering.FileType) {
        // The indexing assignment fileTypes[i] = value replaces the entry at i. It never inserts,
        // so it cannot make the list longer, and i must name an entry that already exists.
        _builder.setFileTypes(index, value)
      }
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("clearFileTypes")
      public fun DslList<BetaUpload.BetaUploadPane.Rendering.FileType, FileTypesProxy>.clear() {
        // Empties the list on the builder. The next add then lands at index 0.
        _builder.clearFileTypes()
      }


      // The setter stores the given Events in the builder and replaces any earlier value entirely.
      // To change one event, assign a new Events built with the events factory.
      public var events: BetaUpload.BetaUploadPane.Rendering.Events
        @JvmName("getEvents")
        get() = _builder.getEvents()
        @JvmName("setEvents")
        set(value) {
          _builder.setEvents(value)
        }
      public fun clearEvents() {
        // Puts the field back to unset, after which hasEvents reports false.
        _builder.clearEvents()
      }
      /**
       * @return Whether the events field is set.
       */
      public fun hasEvents(): kotlin.Boolean {
        return _builder.hasEvents()
      }

      // Takes the message built by filePickerContent. Like events, each assignment replaces the
      // whole stored message.
      public var pickerContent: BetaUpload.BetaUploadPane.Rendering.FilePickerContent
        @JvmName("getPickerContent")
        get() = _builder.getPickerContent()
        @JvmName("setPickerContent")
        set(value) {
          _builder.setPickerContent(value)
        }
      // After this call, getPickerContent returns the default instance and hasPickerContent
      // returns false.
      public fun clearPickerContent() {
        _builder.clearPickerContent()
      }
      /**
       * @return Whether the pickerContent field is set.
       */
      public fun hasPickerContent(): kotlin.Boolean {
        return _builder.hasPickerContent()
      }

      // Takes the message built by fileTypeSelectionContent. It is separate from pickerContent, so
      // setting one leaves the other as it was.
      public var fileTypeSelectionContent: BetaUpload.BetaUploadPane.Rendering.FileTypeSelectionContent
        @JvmName("getFileTypeSelectionContent")
        get() = _builder.getFileTypeSelectionContent()
        @JvmName("setFileTypeSelectionContent")
        set(value) {
          _builder.setFileTypeSelectionContent(value)
        }
      public fun clearFileTypeSelectionContent() {
        _builder.clearFileTypeSelectionContent()
      }
      /**
       * @return Whether the fileTypeSelectionContent field is set.
       */
      public fun hasFileTypeSelectionContent(): kotlin.Boolean {
        return _builder.hasFileTypeSelectionContent()
      }

      // Takes the message built by uploadFormAPI. Its getter and clear call go to the builder,
      // just like the other message fields.
      public var uploadFormApi: BetaUpload.BetaUploadPane.Rendering.UploadFormAPI
        @JvmName("getUploadFormApi")
        get() = _builder.getUploadFormApi()
        @JvmName("setUploadFormApi")
        set(value) {
          _builder.setUploadFormApi(value)
        }
      public fun clearUploadFormApi() {
        _builder.clearUploadFormApi()
      }
      /**
       * @return Whether the uploadFormApi field is set.
       */
      public fun hasUploadFormApi(): kotlin.Boolean {
        return _builder.hasUploadFormApi()
      }

      // Holds a ValidationErrorContent built by validationErrorContent. The whole message is
      // replaced on each assignment.
      public var validationErrorContent: BetaUpload.BetaUploadPane.Rendering.ValidationErrorContent
        @JvmName("getValidationErrorContent")
        get() = _builder.getValidationErrorContent()
        @JvmName("setValidationErrorContent")
        set(value) {
          _builder.setValidationErrorContent(value)
        }
      public fun clearValidationErrorContent() {
        _builder.clearValidationErrorContent()
      }
      /**
       * @return Whether the validationErrorContent field is set.
       */
      public fun hasValidationErrorContent(): kotlin.Boolean {
        return _builder.hasValidationErrorContent()
      }

      // Holds a VerifyContent built by verifyContent. Use hasVerifyContent to tell unset from
      // empty.
      public var verifyContent: BetaUpload.BetaUploadPane.Rendering.VerifyContent
        @JvmName("getVerifyContent")
        get() = _builder.getVerifyContent()
        @JvmName("setVerifyContent")
        set(value) {
          _builder.setVerifyContent(value)
        }
      public fun clearVerifyContent() {
        _builder.clearVerifyContent()
      }
      /**
       * @return Whether the verifyContent field is set.
       */
      public fun hasVerifyContent(): kotlin.Boolean {
        return _builder.hasVerifyContent()
      }

      // Read-only. It reports which field of the uploadApi group currently holds a value, and the
      // builder updates it as a side effect of setting or clearing that group's fields.
      public val uploadApiCase: BetaUpload.BetaUploadPane.Rendering.UploadApiCase
        @kotlin.jvm.JvmSynthetic
        get() = _builder.getUploadApiCase()

      // Clears whichever field of the uploadApi group is set, which leaves uploadApiCase at its
      // not-set value.
      public fun clearUploadApi() {
        _builder.clearUploadApi()
      }

      // Takes a Common.LocalizedString message. As with the other message fields,
      // hasUploadingStatusText is needed to tell an unset value from an empty one.
      public var uploadingStatusText: Common.LocalizedString
        @JvmName("getUploadingStatusText")
        get() = _builder.getUploadingStatusText()
        @JvmName("setUploadingStatusText")
        set(value) {
          _builder.setUploadingStatusText(value)
        }
      public fun clearUploadingStatusText() {
        _builder.clearUploadingStatusText()
      }
      /**
       * @return Whether the uploadingStatusText field is set.
       */
      public fun hasUploadingStatusText(): kotlin.Boolean {
        return _builder.hasUploadingStatusText()
      }
    }

    /**
     * Wrapper for one FileType entry: a string id plus two message fields.
     */
    public object FileTypeKt {
      @ProtoDslMarker
      public class Dsl private constructor(
        private val _builder: BetaUpload.BetaUploadPane.Rendering.FileType.Builder
      ) {
        public companion object {
          @kotlin.jvm.JvmSynthetic
          @kotlin.PublishedApi
          internal fun _create(builder: BetaUpload.BetaUploadPane.Rendering.FileType.Builder): Dsl = Dsl(builder)
        }

        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): BetaUpload.BetaUploadPane.Rendering.FileType = _builder.build()

        /**
         * The id is a plain string with no has-check, so a cleared id reads back the same as one
         * set to the default string. Its non-null Kotlin type keeps null out.
         */
        public var id: kotlin.String
          @JvmName("getId")
          get() = _builder.getId()
          @JvmName("setId")
          set(value) {
            _builder.setId(value)
          }
        public fun clearId() {
          _builder.clearId()
        }

        /**
         * A Common.LocalizedString. Its has-check tells an unset name from an empty one.
         */
        public var name: Common.LocalizedString
          @JvmName("getName")
          get() = _builder.getName()
          @JvmName("setName")
          set(value) {
            _builder.setName(value)
          }
        public fun clearName() {
          _builder.clearName()
        }
        /**
         * @return Whether the name field is set.
         */
        public fun hasName(): kotlin.Boolean {
          return _builder.hasName()
        }

        /**
         * Takes a Common.FileUploadValidation message. Each assignment replaces the whole stored
         * validation.
         */
        public var validation: Common.FileUploadValidation
          @JvmName("getValidation")
          get() = _builder.getValidation()
          @JvmName("setValidation")
          set(value) {
            _builder.setValidation(value)
          }
        public fun clearValidation() {
          _builder.clearValidation()
        }
        /**
         * @return Whether the validation field is set.
         */
        public fun hasValidation(): kotlin.Boolean {
          return _builder.hasValidation()
        }
      }
    }

    /**
     * Wrapper for FilePickerContent, which has five message fields. Each field has a getter, a
     * setter, a clear and a has-check.
     */
    public object FilePickerContentKt {
      @ProtoDslMarker
      public class Dsl private constructor(
        private val _builder: BetaUpload.BetaUploadPane.Rendering.FilePickerContent.Builder
      ) {
        public companion object {
          @kotlin.jvm.JvmSynthetic
          @kotlin.PublishedApi
          internal fun _create(builder: BetaUpload.BetaUploadPane.Rendering.FilePickerContent.Builder): Dsl = Dsl(builder)
        }

        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): BetaUpload.BetaUploadPane.Rendering.FilePickerContent = _builder.build()

        /**
         * A Common.RenderedAssetAppearance. Reading it while unset returns the default instance,
         * not null.
         */
        public var headerAsset: Common.RenderedAssetAppearance
          @JvmName("getHeaderAsset")
          get() = _builder.getHeaderAsset()
          @JvmName("setHeaderAsset")
          set(value) {
            _builder.setHeaderAsset(value)
          }
        public fun clearHeaderAsset() {
          _builder.clearHeaderAsset()
        }
        /**
         * @return Whether the headerAsset field is set.
         */
        public fun hasHeaderAsset(): kotlin.Boolean {
          return _builder.hasHeaderAsset()
        }

        /**
         * The header and content fields both take a Common.LocalizedString but are stored
         * separately.
         */
        public var header: Common.LocalizedString
          @JvmName("getHeader")
          get() = _builder.getHeader()
          @JvmName("setHeader")
          set(value) {
            _builder.setHeader(value)
          }
        public fun clearHeader() {
          _builder.clearHeader()
        }
        /**
         * @return Whether the header field is set.
         */
        public fun hasHeader(): kotlin.Boolean {
          return _builder.hasHeader()
        }

        public var content: Common.LocalizedString
          @JvmName("getContent")
          get() = _builder.getContent()
          @JvmName("setContent")
          set(value) {
            _builder.setContent(value)
          }
        public fun clearContent() {
          _builder.clearContent()
        }
        /**
         * @return Whether the content field is set.
         */
        public fun hasContent(): kotlin.Boolean {
          return _builder.hasContent()
        }

        /**
         * continueButton and addFileButton share the Common.ButtonContent type but are separate
         * fields. Setting one does not change the other.
         */
        public var continueButton: Common.ButtonContent
          @JvmName("getContinueButton")
          get() = _builder.getContinueButton()
          @JvmName("setContinueButton")
          set(value) {
            _builder.setContinueButton(value)
          }
        public fun clearContinueButton() {
          _builder.clearContinueButton()
        }
        /**
         * @return Whether the continueButton field is set.
         */
        public fun hasContinueButton(): kotlin.Boolean {
          return _builder.hasContinueButton()
        }

        /**
         * This field is distinct from the addFileButton of ValidationErrorContent, although both
         * have the same name and type.
         */
        public var addFileButton: Common.ButtonContent
          @JvmName("getAddFileButton")
          get() = _builder.getAddFileButton()
          @JvmName("setAddFileButton")
          set(value) {
            _builder.setAddFileButton(value)
          }
        public fun clearAddFileButton() {
          _builder.clearAddFileButton()
        }
        /**
         * @return Whether the addFileButton field is set.
         */
        public fun hasAddFileButton(): kotlin.Boolean {
          return _builder.hasAddFileButton()
        }
      }
    }

    /**
     * Wrapper for ValidationErrorContent: an asset, a header and two buttons, all message fields.
     */
    public object ValidationErrorContentKt {
      @ProtoDslMarker
      public class Dsl private constructor(
        private val _builder: BetaUpload.BetaUploadPane.Rendering.ValidationErrorContent.Builder
      ) {
        public companion object {
          @kotlin.jvm.JvmSynthetic
          @kotlin.PublishedApi
          internal fun _create(builder: BetaUpload.BetaUploadPane.Rendering.ValidationErrorContent.Builder): Dsl = Dsl(builder)
        }

        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): BetaUpload.BetaUploadPane.Rendering.ValidationErrorContent = _builder.build()

        /**
         * Takes a Common.RenderedAssetAppearance. Clear it to put it back to unset.
         */
        public var errorAsset: Common.RenderedAssetAppearance
          @JvmName("getErrorAsset")
          get() = _builder.getErrorAsset()
          @JvmName("setErrorAsset")
          set(value) {
            _builder.setErrorAsset(value)
          }
        public fun clearErrorAsset() {
          _builder.clearErrorAsset()
        }
        /**
         * @return Whether the errorAsset field is set.
         */
        public fun hasErrorAsset(): kotlin.Boolean {
          return _builder.hasErrorAsset()
        }

        /**
         * A Common.LocalizedString, separate from the header fields of the other content messages.
         */
        public var errorHeader: Common.LocalizedString
          @JvmName("getErrorHeader")
          get() = _builder.getErrorHeader()
          @JvmName("setErrorHeader")
          set(value) {
            _builder.setErrorHeader(value)
          }
        public fun clearErrorHeader() {
          _builder.clearErrorHeader()
        }
        /**
         * @return Whether the errorHeader field is set.
         */
        public fun hasErrorHeader(): kotlin.Boolean {
          return _builder.hasErrorHeader()
        }

        /**
         * This field belongs to ValidationErrorContent only. Setting it leaves FilePickerContent's
         * addFileButton untouched.
         */
        public var addFileButton: Common.ButtonContent
          @JvmName("getAddFileButton")
          get() = _builder.getAddFileButton()
          @JvmName("setAddFileButton")
          set(value) {
            _builder.setAddFileButton(value)
          }
        public fun clearAddFileButton() {
          _builder.clearAddFileButton()
        }
        /**
         * @return Whether the addFileButton field is set.
         */
        public fun hasAddFileButton(): kotlin.Boolean {
          return _builder.hasAddFileButton()
        }

        /**
         * A Common.ButtonContent. hasCancelButton tells unset from set to an empty button.
         */
        public var cancelButton: Common.ButtonContent
          @JvmName("getCancelButton")
          get() = _builder.getCancelButton()
          @JvmName("setCancelButton")
          set(value) {
            _builder.setCancelButton(value)
          }
        public fun clearCancelButton() {
          _builder.clearCancelButton()
        }
        /**
         * @return Whether the cancelButton field is set.
         */
        public fun hasCancelButton(): kotlin.Boolean {
          return _builder.hasCancelButton()
        }
      }
    }

    /**
     * Wrapper for FileTypeSelectionContent. It has the same asset, header and content fields as
     * VerifyContent, plus a nextButton.
     */
    public object FileTypeSelectionContentKt {
      @ProtoDslMarker
      public class Dsl private constructor(
        private val _builder: BetaUpload.BetaUploadPane.Rendering.FileTypeSelectionContent.Builder
      ) {
        public companion object {
          @kotlin.jvm.JvmSynthetic
          @kotlin.PublishedApi
          internal fun _create(builder: BetaUpload.BetaUploadPane.Rendering.FileTypeSelectionContent.Builder): Dsl = Dsl(builder)
        }

        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): BetaUpload.BetaUploadPane.Rendering.FileTypeSelectionContent = _builder.build()

        public var headerAsset: Common.RenderedAssetAppearance
          @JvmName("getHeaderAsset")
          get() = _builder.getHeaderAsset()
          @JvmName("setHeaderAsset")
          set(value) {
            _builder.setHeaderAsset(value)
          }
        public fun clearHeaderAsset() {
          _builder.clearHeaderAsset()
        }
        /**
         * @return Whether the headerAsset field is set.
         */
        public fun hasHeaderAsset(): kotlin.Boolean {
          return _builder.hasHeaderAsset()
        }

        public var header: Common.LocalizedString
          @JvmName("getHeader")
          get() = _builder.getHeader()
          @JvmName("setHeader")
          set(value) {
            _builder.setHeader(value)
          }
        public fun clearHeader() {
          _builder.clearHeader()
        }
        /**
         * @return Whether the header field is set.
         */
        public fun hasHeader(): kotlin.Boolean {
          return _builder.hasHeader()
        }

        public var content: Common.LocalizedString
          @JvmName("getContent")
          get() = _builder.getContent()
          @JvmName("setContent")
          set(value) {
            _builder.setContent(value)
          }
        public fun clearContent() {
          _builder.clearContent()
        }
        /**
         * @return Whether the content field is set.
         */
        public fun hasContent(): kotlin.Boolean {
          return _builder.hasContent()
        }

        /**
         * The only button field of FileTypeSelectionContent, of type Common.ButtonContent.
         */
        public var nextButton: Common.ButtonContent
          @JvmName("getNextButton")
          get() = _builder.getNextButton()
          @JvmName("setNextButton")
          set(value) {
            _builder.setNextButton(value)
          }
        public fun clearNextButton() {
          _builder.clearNextButton()
        }
        /**
         * @return Whether the nextButton field is set.
         */
        public fun hasNextButton(): kotlin.Boolean {
          return _builder.hasNextButton()
        }
      }
    }

    /**
     * Wrapper for VerifyContent. It has the shared asset, header and content fields, plus a
     * submitButton.
     */
    public object VerifyContentKt {
      @ProtoDslMarker
      public class Dsl private constructor(
        private val _builder: BetaUpload.BetaUploadPane.Rendering.VerifyContent.Builder
      ) {
        public companion object {
          @kotlin.jvm.JvmSynthetic
          @kotlin.PublishedApi
          internal fun _create(builder: BetaUpload.BetaUploadPane.Rendering.VerifyContent.Builder): Dsl = Dsl(builder)
        }

        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): BetaUpload.BetaUploadPane.Rendering.VerifyContent = _builder.build()

        public var headerAsset: Common.RenderedAssetAppearance
          @JvmName("getHeaderAsset")
          get() = _builder.getHeaderAsset()
          @JvmName("setHeaderAsset")
          set(value) {
            _builder.setHeaderAsset(value)
          }
        public fun clearHeaderAsset() {
          _builder.clearHeaderAsset()
        }
        /**
         * @return Whether the headerAsset field is set.
         */
        public fun hasHeaderAsset(): kotlin.Boolean {
          return _builder.hasHeaderAsset()
        }

        public var header: Common.LocalizedString
          @JvmName("getHeader")
          get() = _builder.getHeader()
          @JvmName("setHeader")
          set(value) {
            _builder.setHeader(value)
          }
        public fun clearHeader() {
          _builder.clearHeader()
        }
        /**
         * @return Whether the header field is set.
         */
        public fun hasHeader(): kotlin.Boolean {
          return _builder.hasHeader()
        }

        public var content: Common.LocalizedString
          @JvmName("getContent")
          get() = _builder.getContent()
          @JvmName("setContent")
          set(value) {
            _builder.setContent(value)
          }
        public fun clearContent() {
          _builder.clearContent()
        }
        /**
         * @return Whether the content field is set.
         */
        public fun hasContent(): kotlin.Boolean {
          return _builder.hasContent()
        }

        /**
         * Takes a Common.ButtonContent and replaces any earlier button on each assignment.
         */
        public var submitButton: Common.ButtonContent
          @JvmName("getSubmitButton")
          get() = _builder.getSubmitButton()
          @JvmName("setSubmitButton")
          set(value) {
            _builder.setSubmitButton(value)
          }
        public fun clearSubmitButton() {
          _builder.clearSubmitButton()
        }
        /**
         * @return Whether the submitButton field is set.
         */
        public fun hasSubmitButton(): kotlin.Boolean {
          return _builder.hasSubmitButton()
        }
      }
    }

    /**
     * Wrapper for UploadFormAPI: three string fields and one string-to-string map.
     */
    public object UploadFormAPIKt {
      @ProtoDslMarker
      public class Dsl private constructor(
        private val _builder: BetaUpload.BetaUploadPane.Rendering.UploadFormAPI.Builder
      ) {
        public companion object {
          @kotlin.jvm.JvmSynthetic
          @kotlin.PublishedApi
          internal fun _create(builder: BetaUpload.BetaUploadPane.Rendering.UploadFormAPI.Builder): Dsl = Dsl(builder)
        }

        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): BetaUpload.BetaUploadPane.Rendering.UploadFormAPI = _builder.build()

        /**
         * A plain string with no has-check. After clearUrlPath it reads back as the default
         * string.
         */
        public var urlPath: kotlin.String
          @JvmName("getUrlPath")
          get() = _builder.getUrlPath()
          @JvmName("setUrlPath")
          set(value) {
            _builder.setUrlPath(value)
          }
        public fun clearUrlPath() {
          _builder.clearUrlPath()
        }

        /**
         * A plain string, stored separately from formDataFileTypeIdKey. Neither field has a
         * has-check.
         */
        public var formDataFileKey: kotlin.String
          @JvmName("getFormDataFileKey")
          get() = _builder.getFormDataFileKey()
          @JvmName("setFormDataFileKey")
          set(value) {
            _builder.setFormDataFileKey(value)
          }
        public fun clearFormDataFileKey() {
          _builder.clearFormDataFileKey()
        }

        public var formDataFileTypeIdKey: kotlin.String
          @JvmName("getFormDataFileTypeIdKey")
          get() = _builder.getFormDataFileTypeIdKey()
          @JvmName("setFormDataFileTypeIdKey")
          set(value) {
            _builder.setFormDataFileTypeIdKey(value)
          }
        public fun clearFormDataFileTypeIdKey() {
          _builder.clearFormDataFileTypeIdKey()
        }

        /**
         * Each read wraps the builder's current map in a new DslMap. Edits go through put, set,
         * putAll, remove and clear below, all of which write to this Dsl's builder.
         */
        public val formDataMap: DslMap<kotlin.String, kotlin.String, FormDataProxy>
          @kotlin.jvm.JvmSynthetic
          @kotlin.jvm.JvmName("getFormDataMap")
          get() = DslMap(
            _builder.getFormDataMap()
          )
        /**
         * An uninstantiable, behaviorless type to represent the field in
         * generics.
         */
        public class FormDataProxy private constructor() : DslProxy()
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("putFormData")
        public fun DslMap<kotlin.String, kotlin.String, FormDataProxy>
              .put(key: kotlin.String, value: kotlin.String) {
           // Keys are unique, so putting an existing key overwrites its value. For example,
           // formDataMap["a"] = "1" followed by formDataMap["a"] = "2" leaves one entry, a mapped
           // to 2.
           _builder.putFormData(key, value)
         }
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("setFormData")
        public inline operator fun DslMap<kotlin.String, kotlin.String, FormDataProxy>
              .set(key: kotlin.String, value: kotlin.String) {
           // Enables formDataMap[key] = value by delegating to put, so both forms behave the same.
           put(key, value)
         }
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("putAllFormData")
        public fun DslMap<kotlin.String, kotlin.String, FormDataProxy>.putAll(map: kotlin.collections.Map<kotlin.String, kotlin.String>) {
           // Copies every entry of map into the builder. Keys that already exist take the new
           // value, and other existing entries are kept.
           _builder.putAllFormData(map)
        }
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("removeFormData")
        public fun DslMap<kotlin.String, kotlin.String, FormDataProxy>
              .remove(key: kotlin.String) {
           // Drops the key and its value. A key that is not present leaves the map unchanged.
           _builder.removeFormData(key)
         }
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("clearFormData")
        public fun DslMap<kotlin.String, kotlin.String, FormDataProxy>.clear() {
           // Removes every entry from the builder's map.
           _builder.clearFormData()
        }

      }
    }

    /**
     * Wrapper for Events: a list of Common.SDKEvent values plus three single SDKEvent fields.
     */
    public object EventsKt {
      @ProtoDslMarker
      public class Dsl private constructor(
        private val _builder: BetaUpload.BetaUploadPane.Rendering.Events.Builder
      ) {
        public companion object {
          @kotlin.jvm.JvmSynthetic
          @kotlin.PublishedApi
          internal fun _create(builder: BetaUpload.BetaUploadPane.Rendering.Events.Builder): Dsl = Dsl(builder)
        }

        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): BetaUpload.BetaUploadPane.Rendering.Events = _builder.build()

        /**
         * An uninstantiable, behaviorless type to represent the field in
         * generics.
         */
        public class OnAppearProxy private constructor() : DslProxy()

        /**
         * Each read wraps the builder's current list in a new DslList, and OnAppearProxy ties the
         * extension functions below to this field. For example, onAppear += e1, then onAppear +=
         * listOf(e2, e3), then onAppear[1] = e4 leaves the list as e1, e4, e3.
         */
        public val onAppear: DslList<Common.SDKEvent, OnAppearProxy>
          @kotlin.jvm.JvmSynthetic
          get() = DslList(
            _builder.getOnAppearList()
          )
        /**
         * @param value The onAppear to add.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("addOnAppear")
        public fun DslList<Common.SDKEvent, OnAppearProxy>.add(value: Common.SDKEvent) {
          // Appends one event to the end of the builder's list. The receiver only selects this
          // overload.
          _builder.addOnAppear(value)
        }
        /**
         * @param value The onAppear to add.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("plusAssignOnAppear")
        public inline operator fun DslList<Common.SDKEvent, OnAppearProxy>.plusAssign(value: Common.SDKEvent) {
          // Lets callers write onAppear += event. A single SDKEvent picks this overload over the
          // Iterable one.
          add(value)
        }
        /**
         * @param values The onAppear to add.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("addAllOnAppear")
        public fun DslList<Common.SDKEvent, OnAppearProxy>.addAll(values: Iterable<Common.SDKEvent>) {
          // Appends all values in iteration order. An empty iterable changes nothing.
          _builder.addAllOnAppear(values)
        }
        /**
         * @param values The onAppear to add.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("plusAssignAllOnAppear")
        public inline operator fun DslList<Common.SDKEvent, OnAppearProxy>.plusAssign(values: Iterable<Common.SDKEvent>) {
          // onAppear += list appends the list's events. Call clear first to replace the list
          // instead.
          addAll(values)
        }
        /**
         * @param index The index to set the value at.
         * @param value The onAppear to set.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("setOnAppear")
        public operator fun DslList<Common.SDKEvent, OnAppearProxy>.set(index: kotlin.Int, value: Common.SDKEvent) {
          // Replaces the event at index. It never grows the list, so index must name an entry that
          // already exists.
          _builder.setOnAppear(index, value)
        }
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("clearOnAppear")
        public fun DslList<Common.SDKEvent, OnAppearProxy>.clear() {
          // Empties the list on the builder.
          _builder.clearOnAppear()
        }


        /**
         * Holds at most one event, unlike the onAppear list. Assigning again replaces the stored
         * event.
         */
        public var onSubmitSuccess: Common.SDKEvent
          @JvmName("getOnSubmitSuccess")
          get() = _builder.getOnSubmitSuccess()
          @JvmName("setOnSubmitSuccess")
          set(value) {
            _builder.setOnSubmitSuccess(value)
          }
        public fun clearOnSubmitSuccess() {
          _builder.clearOnSubmitSuccess()
        }
        /**
         * @return Whether the onSubmitSuccess field is set.
         */
        public fun hasOnSubmitSuccess(): kotlin.Boolean {
          return _builder.hasOnSubmitSuccess()
        }

        /**
         * A single Common.SDKEvent. hasOnSubmitError tells unset from an empty event.
         */
        public var onSubmitError: Common.SDKEvent
          @JvmName("getOnSubmitError")
          get() = _builder.getOnSubmitError()
          @JvmName("setOnSubmitError")
          set(value) {
            _builder.setOnSubmitError(value)
          }
        public fun clearOnSubmitError() {
          _builder.clearOnSubmitError()
        }
        /**
         * @return Whether the onSubmitError field is set.
         */
        public fun hasOnSubmitError(): kotlin.Boolean {
          return _builder.hasOnSubmitError()
        }

        /**
         * A single Common.SDKEvent, separate from onSubmitSuccess and onSubmitError.
         */
        public var onSubmit: Common.SDKEvent
          @JvmName("getOnSubmit")
          get() = _builder.getOnSubmit()
          @JvmName("setOnSubmit")
          set(value) {
            _builder.setOnSubmit(value)
          }
        public fun clearOnSubmit() {
          _builder.clearOnSubmit()
        }
        /**
         * @return Whether the onSubmit field is set.
         */
        public fun hasOnSubmit(): kotlin.Boolean {
          return _builder.hasOnSubmit()
        }
      }
    }
  }

  /**
   * Groups the Actions wrapper with factories for its ExitAction and SubmitAction messages.
   */
  public object ActionsKt {
    /**
     * Builds an ExitAction, typically for assignment to the Actions exit property.
     */
    public inline fun exitAction(block: ExitActionKt.Dsl.() -> Unit): BetaUpload.BetaUploadPane.Actions.ExitAction =
      ExitActionKt.Dsl._create(BetaUpload.BetaUploadPane.Actions.ExitAction.newBuilder()).apply { block() }._build()

    /**
     * Builds a SubmitAction, typically for assignment to the Actions submit property.
     */
    public inline fun submitAction(block: SubmitActionKt.Dsl.() -> Unit): BetaUpload.BetaUploadPane.Actions.SubmitAction =
      SubmitActionKt.Dsl._create(BetaUpload.BetaUploadPane.Actions.SubmitAction.newBuilder()).apply { block() }._build()

    /**
     * Mutable view over an Actions builder, with two message fields and an action case.
     */
    @ProtoDslMarker
    public class Dsl private constructor(
      private val _builder: BetaUpload.BetaUploadPane.Actions.Builder
    ) {
      public companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: BetaUpload.BetaUploadPane.Actions.Builder): Dsl = Dsl(builder)
      }

      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): BetaUpload.BetaUploadPane.Actions = _builder.build()

      // Takes an ExitAction built by exitAction. hasExit tells unset from set.
      public var exit: BetaUpload.BetaUploadPane.Actions.ExitAction
        @JvmName("getExit")
        get() = _builder.getExit()
        @JvmName("setExit")
        set(value) {
          _builder.setExit(value)
        }
      public fun clearExit() {
        _builder.clearExit()
      }
      /**
       * @return Whether the exit field is set.
       */
      public fun hasExit(): kotlin.Boolean {
        return _builder.hasExit()
      }

      // Takes a SubmitAction built by submitAction. Each assignment replaces the earlier value.
      public var submit: BetaUpload.BetaUploadPane.Actions.SubmitAction
        @JvmName("getSubmit")
        get() = _builder.getSubmit()
        @JvmName("setSubmit")
        set(value) {
          _builder.setSubmit(value)
        }
      public fun clearSubmit() {
        _builder.clearSubmit()
      }
      /**
       * @return Whether the submit field is set.
       */
      public fun hasSubmit(): kotlin.Boolean {
        return _builder.hasSubmit()
      }

      // Read-only. It reports which field of the action group is set, and it changes only when
      // that group's fields are set or cleared.
      public val actionCase: BetaUpload.BetaUploadPane.Actions.ActionCase
        @kotlin.jvm.JvmSynthetic
        get() = _builder.getActionCase()

      // Clears whichever field of the action group is set, leaving actionCase at its not-set
      // value.
      public fun clearAction() {
        _builder.clearAction()
      }
    }

    /**
     * Wrapper for SubmitAction, which has one boolean field.
     */
    public object SubmitActionKt {
      @ProtoDslMarker
      public class Dsl private constructor(
        private val _builder: BetaUpload.BetaUploadPane.Actions.SubmitAction.Builder
      ) {
        public companion object {
          @kotlin.jvm.JvmSynthetic
          @kotlin.PublishedApi
          internal fun _create(builder: BetaUpload.BetaUploadPane.Actions.SubmitAction.Builder): Dsl = Dsl(builder)
        }

        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): BetaUpload.BetaUploadPane.Actions.SubmitAction = _builder.build()

        /**
         * There is no has-check. An unset or cleared success reads back false, the same as one set
         * to false.
         */
        public var success: kotlin.Boolean
          @JvmName("getSuccess")
          get() = _builder.getSuccess()
          @JvmName("setSuccess")
          set(value) {
            _builder.setSuccess(value)
          }
        public fun clearSuccess() {
          _builder.clearSuccess()
        }
      }
    }

    /**
     * Wrapper for ExitAction. It has no field accessors, so exitAction { } always yields a message
     * with no fields set.
     */
    public object ExitActionKt {
      @ProtoDslMarker
      public class Dsl private constructor(
        private val _builder: BetaUpload.BetaUploadPane.Actions.ExitAction.Builder
      ) {
        public companion object {
          @kotlin.jvm.JvmSynthetic
          @kotlin.PublishedApi
          internal fun _create(builder: BetaUpload.BetaUploadPane.Actions.ExitAction.Builder): Dsl = Dsl(builder)
        }

        /**
         * Finishes the builder. With no setters available, the result matches a new empty
         * builder's output.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): BetaUpload.BetaUploadPane.Actions.ExitAction = _builder.build()
      }
    }
  }
}
