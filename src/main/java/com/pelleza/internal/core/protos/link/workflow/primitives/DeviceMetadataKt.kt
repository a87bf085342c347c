/*
 * Builds `Configuration.DeviceMetadata` protobuf messages through a Kotlin DSL. `Dsl` wraps a
 * message builder, and each property and clear function writes straight through to that builder.
 * The two top-level inline functions create a `Dsl`, run the caller's block on it, then call
 * `_build()`. `copy` starts from the receiver's values, while `deviceMetadata` starts from an
 * empty message.
 */
package com.pelleza.internal.core.protos.link.workflow.primitives

public object DeviceMetadataKt {

	@com.google.protobuf.kotlin.ProtoDslMarker
	public class Dsl private constructor(
		private val _builder: Configuration.DeviceMetadata.Builder
	) {
		public companion object {
			@JvmSynthetic
			@PublishedApi
			internal fun _create(builder: Configuration.DeviceMetadata.Builder): Dsl = Dsl(builder)
		}

		/**
		 * Called once after the block runs; `Dsl` holds no state apart from the builder.
		 */
		@PublishedApi
		internal fun _build(): Configuration.DeviceMetadata = _builder.build()

		/**
		 * Getters read the builder's current value, so inside `copy` they return the source
		 * message's value until reassigned.
		 */
		public var countryCode: String
			@JvmName("getCountryCode")
			get() = _builder.getCountryCode()
			@JvmName("setCountryCode")
			set(value) {
				_builder.setCountryCode(value)
			}
		/**
		 * Clearing restores the protobuf default for the field, unlike assigning a chosen value.
		 */
		public fun clearCountryCode() {
			_builder.clearCountryCode()
		}

		public var languageCode: String
			@JvmName("getLanguageCode")
			get() = _builder.getLanguageCode()
			@JvmName("setLanguageCode")
			set(value) {
				_builder.setLanguageCode(value)
			}
		public fun clearLanguageCode() {
			_builder.clearLanguageCode()
		}

		public var locale: String
			@JvmName("getLocale")
			get() = _builder.getLocale()
			@JvmName("setLocale")
			set(value) {
				_builder.setLocale(value)
			}
		public fun clearLocale() {
			_builder.clearLocale()
		}

		public var manufacturer: String
			@JvmName("getManufacturer")
			get() = _builder.getManufacturer()
			@JvmName("setManufacturer")
			set(value) {
				_builder.setManufacturer(value)
			}
		public fun clearManufacturer() {
			_builder.clearManufacturer()
		}

		public var model: String
			@JvmName("getModel")
			get() = _builder.getModel()
			@JvmName("setModel")
			set(value) {
				_builder.setModel(value)
			}
		public fun clearModel() {
			_builder.clearModel()
		}

		public var os: String
			@JvmName("getOs")
			get() = _builder.getOs()
			@JvmName("setOs")
			set(value) {
				_builder.setOs(value)
			}
		public fun clearOs() {
			_builder.clearOs()
		}

		public var osVersion: String
			@JvmName("getOsVersion")
			get() = _builder.getOsVersion()
			@JvmName("setOsVersion")
			set(value) {
				_builder.setOsVersion(value)
			}
		public fun clearOsVersion() {
			_builder.clearOsVersion()
		}
	}
}
/**
 * Works on `toBuilder()`, so the receiver is left unchanged. For example, if the block sets only
 * `os`, the result keeps the original `model`.
 */
public inline fun Configuration.DeviceMetadata.copy(block: com.pelleza.internal.core.protos.link.workflow.primitives.DeviceMetadataKt.Dsl.() -> kotlin.Unit): Configuration.DeviceMetadata =
	com.pelleza.internal.core.protos.link.workflow.primitives.DeviceMetadataKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * Uses a fresh builder, so any field the block never assigns keeps its protobuf default.
 */
public inline fun deviceMetadata(block: com.pelleza.internal.core.protos.link.workflow.primitives.DeviceMetadataKt.Dsl.() -> kotlin.Unit): Configuration.DeviceMetadata =
	com.pelleza.internal.core.protos.link.workflow.primitives.DeviceMetadataKt.Dsl._create(Configuration.DeviceMetadata.newBuilder()).apply { block() }._build()
