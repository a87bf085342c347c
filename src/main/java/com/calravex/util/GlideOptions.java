/*
 * Extends Glide's RequestOptions so that every builder call keeps the GlideOptions type through a
 * chain. Static factories ending in Of start each call from a new instance, while the six
 * no-argument factories hand out one shared instance each, built on first call and put into
 * auto-clone mode. Every instance override delegates to RequestOptions and casts the result. The
 * cast holds because the base method returns this object or a clone of it, and a clone keeps the
 * runtime class GlideOptions.
 */
package com.calravex.util;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;

/**
 * Options class whose builder methods return {@link GlideOptions} instead of
 * {@link RequestOptions}.
 */
public final class GlideOptions extends RequestOptions implements Cloneable{

    /**
     * Cache for fitCenterTransform; like the five fields below, it starts null, is filled on the
     * first call and then returned to every later caller.
     */
    private static GlideOptions fitCenterTransform0;
    private static GlideOptions centerInsideTransform1;
    private static GlideOptions centerCropTransform2;
    private static GlideOptions circleCropTransform3;
    private static GlideOptions noTransformation4;
    private static GlideOptions noAnimation5;

    @CheckResult
    @NonNull
    public static GlideOptions bitmapTransform(@NonNull Transformation<Bitmap> transformation) {
        // A new instance per call, since callers pass different transformations; transform makes
        // it required, so a load whose resource type it cannot handle fails rather than skipping
        // it.
        return new GlideOptions().transform(transformation);
    }

    @CheckResult
    @NonNull
    public static GlideOptions centerCropTransform() {
        if (centerCropTransform2 == null) {
            // autoClone locks the shared instance, so a caller that chains another option gets a
            // modified copy and the cached one keeps only centerCrop for all later callers.
            centerCropTransform2 = new GlideOptions()
                    .centerCrop()
                    .autoClone();
        }
        return centerCropTransform2;
    }

    @CheckResult
    @NonNull
    public static GlideOptions centerInsideTransform() {
        if (centerInsideTransform1 == null) {
            // Same caching pattern; centerInside scales down to fit the target but never enlarges
            // smaller images.
            centerInsideTransform1 = new GlideOptions()
                    .centerInside()
                    .autoClone();
        }
        return centerInsideTransform1;
    }

    @CheckResult
    @NonNull
    public static GlideOptions circleCropTransform() {
        if (circleCropTransform3 == null) {
            // circleCrop center-crops to a square and masks it to a circle; cached like the
            // others.
            circleCropTransform3 = new GlideOptions()
                    .circleCrop()
                    .autoClone();
        }
        return circleCropTransform3;
    }

    @CheckResult
    @NonNull
    public static GlideOptions decodeTypeOf(@NonNull Class<?> clazz) {
        // Sets the resource class the load must produce, for example Bitmap.class.
        return new GlideOptions().decode(clazz);
    }

    @CheckResult
    @NonNull
    public static GlideOptions diskCacheStrategyOf(@NonNull DiskCacheStrategy diskCacheStrategy) {
        // The strategy decides whether source data, transformed results, both or neither go to the
        // disk cache.
        return new GlideOptions().diskCacheStrategy(diskCacheStrategy);
    }

    @CheckResult
    @NonNull
    public static GlideOptions downsampleOf(@NonNull DownsampleStrategy strategy) {
        return new GlideOptions().downsample(strategy);
    }

    @CheckResult
    @NonNull
    public static GlideOptions encodeFormatOf(@NonNull Bitmap.CompressFormat format) {
        // Compression format used when bitmaps are written to Glide's cache.
        return new GlideOptions().encodeFormat(format);
    }

    @CheckResult
    @NonNull
    public static GlideOptions encodeQualityOf(@IntRange(from = 0, to = 100) int quality) {
        // Quality from 0 to 100, as the annotation marks, passed to the bitmap compressor.
        return new GlideOptions().encodeQuality(quality);
    }

    @CheckResult
    @NonNull
    public static GlideOptions errorOf(@Nullable Drawable drawable) {
        // Drawn when the load fails; a null drawable sets no error image.
        return new GlideOptions().error(drawable);
    }

    @CheckResult
    @NonNull
    public static GlideOptions errorOf(@DrawableRes int id) {
        return new GlideOptions().error(id);
    }

    @CheckResult
    @NonNull
    public static GlideOptions fitCenterTransform() {
        // fitCenter scales the image to fit inside the target while keeping its aspect ratio.
        if (fitCenterTransform0 == null) {
            fitCenterTransform0 = new GlideOptions()
                    .fitCenter()
                    .autoClone();
        }
        return fitCenterTransform0;
    }

    @CheckResult
    @NonNull
    public static GlideOptions formatOf(@NonNull DecodeFormat format) {
        // DecodeFormat chooses the bitmap configuration decoders prefer.
        return new GlideOptions().format(format);
    }

    @CheckResult
    @NonNull
    public static GlideOptions frameOf(@IntRange(from = 0) long value) {
        // The value is a video frame time in microseconds; the annotation allows only zero or
        // more.
        return new GlideOptions().frame(value);
    }

    @CheckResult
    @NonNull
    public static GlideOptions noAnimation() {
        if (noAnimation5 == null) {
            noAnimation5 = new GlideOptions()
                    .dontAnimate()
                    .autoClone();
        }
        return noAnimation5;
    }

    @CheckResult
    @NonNull
    public static GlideOptions noTransformation() {
        if (noTransformation4 == null) {
            // dontTransform clears transformations, including any that an ImageView's scale type
            // would otherwise add.
            noTransformation4 = new GlideOptions()
                    .dontTransform()
                    .autoClone();
        }
        return noTransformation4;
    }

    @CheckResult
    @NonNull
    public static <T> GlideOptions option(@NonNull Option<T> key, @NonNull T value) {
        // Sets one typed option; T ties the value's type to the key's.
        return new GlideOptions().set(key, value);
    }

    @CheckResult
    @NonNull
    public static GlideOptions overrideOf(int width, int height) {
        // Loads at this width and height in pixels instead of the target's measured size.
        return new GlideOptions().override(width, height);
    }

    @CheckResult
    @NonNull
    public static GlideOptions overrideOf(int size) {
        // Square override, the same as overrideOf(size, size).
        return new GlideOptions().override(size);
    }

    @CheckResult
    @NonNull
    public static GlideOptions placeholderOf(@Nullable Drawable drawable) {
        // Shown while the load runs; a null drawable sets no placeholder.
        return new GlideOptions().placeholder(drawable);
    }

    @CheckResult
    @NonNull
    public static GlideOptions placeholderOf(@DrawableRes int id) {
        return new GlideOptions().placeholder(id);
    }

    @CheckResult
    @NonNull
    public static GlideOptions priorityOf(@NonNull Priority priority) {
        return new GlideOptions().priority(priority);
    }

    @CheckResult
    @NonNull
    public static GlideOptions signatureOf(@NonNull Key signature) {
        // The signature joins the cache key, so changing it makes earlier cached results miss.
        return new GlideOptions().signature(signature);
    }

    @CheckResult
    @NonNull
    public static GlideOptions sizeMultiplierOf(@FloatRange(from = 0.0, to = 1.0) float value) {
        // Fraction of the target size to load at, from 0 to 1; Glide throws
        // IllegalArgumentException for values outside that range.
        return new GlideOptions().sizeMultiplier(value);
    }

    @CheckResult
    @NonNull
    public static GlideOptions skipMemoryCacheOf(boolean skip) {
        // true keeps this load from reading or writing the memory cache.
        return new GlideOptions().skipMemoryCache(skip);
    }

    @CheckResult
    @NonNull
    public static GlideOptions timeoutOf(@IntRange(from = 0) int value) {
        // Timeout in milliseconds applied to HTTP fetches.
        return new GlideOptions().timeout(value);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideOptions apply(@NonNull BaseRequestOptions toApply) {
        // Merges the other options into this one; values set on toApply replace matching ones
        // here.
        return (GlideOptions) super.apply(toApply);
    }

    @NonNull
    @Override
    public GlideOptions autoClone() {
        // Locks this instance and turns on auto-clone, so later builder calls return modified
        // copies instead of changing it.
        return (GlideOptions) super.autoClone();
    }

    @CheckResult
    @NonNull
    @Override
    public GlideOptions centerCrop() {
        // Required center crop; optionalCenterCrop below instead leaves resource types it cannot
        // transform unchanged.
        return (GlideOptions) super.centerCrop();
    }

    @CheckResult
    @NonNull
    @Override
    public GlideOptions centerInside() {
        return (GlideOptions) super.centerInside();
    }

    @CheckResult
    @NonNull
    @Override
    public GlideOptions circleCrop() {
        return (GlideOptions) super.circleCrop();
    }

    @CheckResult
    @Override
    public GlideOptions clone() {
        // Returns an unlocked copy with auto-clone off, so it can be changed freely even when this
        // instance is locked.
        return (GlideOptions) super.clone();
    }

    @CheckResult
    @NonNull
    @Override
    public GlideOptions decode(@NonNull Class<?> clazz) {
        return (GlideOptions) super.decode(clazz);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideOptions disallowHardwareConfig() {
        // Stops decoding into hardware bitmaps, which is needed when pixels must be read or drawn
        // in software.
        return (GlideOptions) super.disallowHardwareConfig();
    }

    @CheckResult
    @NonNull
    @Override
    public GlideOptions diskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
        return (GlideOptions) super.diskCacheStrategy(strategy);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideOptions dontAnimate() {
        return (GlideOptions) super.dontAnimate();
    }

    @CheckResult
    @NonNull
    @Override
    public GlideOptions dontTransform() {
        return (GlideOptions) super.dontTransform();
    }

    @CheckResult
    @NonNull
    @Override
    public GlideOptions downsample(@NonNull DownsampleStrategy strategy) {
        return (GlideOptions) super.downsample(strategy);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideOptions encodeFormat(@NonNull Bitmap.CompressFormat format) {
        return (GlideOptions) super.encodeFormat(format);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideOptions encodeQuality(@IntRange(from = 0, to = 100) int quality) {
        return (GlideOptions) super.encodeQuality(quality);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideOptions error(@Nullable Drawable drawable) {
        return (GlideOptions) super.error(drawable);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideOptions error(@DrawableRes int id) {
        return (GlideOptions) super.error(id);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideOptions fallback(@Nullable Drawable drawable) {
        // Drawn when the model to load is null; with no fallback set, the error drawable is used
        // instead.
        return (GlideOptions) super.fallback(drawable);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideOptions fallback(@DrawableRes int id) {
        return (GlideOptions) super.fallback(id);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideOptions fitCenter() {
        return (GlideOptions) super.fitCenter();
    }

    @CheckResult
    @NonNull
    @Override
    public GlideOptions format(@NonNull DecodeFormat format) {
        return (GlideOptions) super.format(format);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideOptions frame(@IntRange(from = 0) long value) {
        return (GlideOptions) super.frame(value);
    }

    @NonNull
    @Override
    public GlideOptions lock() {
        // Once locked, any builder call throws IllegalStateException unless auto-clone is on;
        // clone gives a modifiable copy.
        return (GlideOptions) super.lock();
    }

    @CheckResult
    @NonNull
    @Override
    public GlideOptions onlyRetrieveFromCache(boolean flag) {
        // true makes the load fail instead of fetching when the result is not already cached.
        return (GlideOptions) super.onlyRetrieveFromCache(flag);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideOptions optionalCenterCrop() {
        // Applies center crop only to resource types it knows how to transform and loads the rest
        // untransformed.
        return (GlideOptions) super.optionalCenterCrop();
    }

    @CheckResult
    @NonNull
    @Override
    public GlideOptions optionalCenterInside() {
        return (GlideOptions) super.optionalCenterInside();
    }

    @CheckResult
    @NonNull
    @Override
    public GlideOptions optionalCircleCrop() {
        return (GlideOptions) super.optionalCircleCrop();
    }

    @CheckResult
    @NonNull
    @Override
    public GlideOptions optionalFitCenter() {
        return (GlideOptions) super.optionalFitCenter();
    }

    @CheckResult
    @NonNull
    @Override
    public GlideOptions optionalTransform(@NonNull Transformation<Bitmap> transformation) {
        // Optional form of transform: resource types the transformation cannot handle load
        // unchanged.
        return (GlideOptions) super.optionalTransform(transformation);
    }

    @CheckResult
    @NonNull
    @Override
    public <Y> GlideOptions optionalTransform(@NonNull Class<Y> resourceClass,
                                              @NonNull Transformation<Y> transformation) {
        // Registers the transformation only for results of resourceClass, for example Bitmap.
        return (GlideOptions) super.optionalTransform(resourceClass, transformation);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideOptions override(int width, int height) {
        return (GlideOptions) super.override(width, height);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideOptions override(int size) {
        return (GlideOptions) super.override(size);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideOptions placeholder(@Nullable Drawable drawable) {
        return (GlideOptions) super.placeholder(drawable);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideOptions placeholder(@DrawableRes int id) {
        return (GlideOptions) super.placeholder(id);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideOptions priority(@NonNull Priority priority) {
        return (GlideOptions) super.priority(priority);
    }

    @CheckResult
    @NonNull
    @Override
    public <Y> GlideOptions set(@NonNull Option<Y> option, @NonNull Y value) {
        // Stores the value under the option key, replacing any value set earlier for the same key.
        return (GlideOptions) super.set(option, value);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideOptions signature(@NonNull Key signature) {
        return (GlideOptions) super.signature(signature);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideOptions sizeMultiplier(@FloatRange(from = 0.0, to = 1.0) float sizeMultiplier) {
        return (GlideOptions) super.sizeMultiplier(sizeMultiplier);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideOptions skipMemoryCache(boolean skip) {
        return (GlideOptions) super.skipMemoryCache(skip);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideOptions theme(@Nullable Resources.Theme theme) {
        // Theme used to resolve themed drawable resources for the placeholder, error and fallback
        // images.
        return (GlideOptions) super.theme(theme);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideOptions timeout(@IntRange(from = 0) int timeout) {
        return (GlideOptions) super.timeout(timeout);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideOptions transform(@NonNull Transformation<Bitmap> transformation) {
        return (GlideOptions) super.transform(transformation);
    }

    @CheckResult
    @NonNull
    @Override
    public <Y> GlideOptions transform(@NonNull Class<Y> resourceClass,
                                      @NonNull Transformation<Y> transformation) {
        return (GlideOptions) super.transform(resourceClass, transformation);
    }

    @SafeVarargs
    @CheckResult
    @NonNull
    @Override
    public final GlideOptions transform(@NonNull Transformation<Bitmap>... transformations) {
        // Applies all given transformations in order as one combined transformation.
        return (GlideOptions) super.transform(transformations);
    }

    @SafeVarargs
    @CheckResult
    @NonNull
    @Override
    @Deprecated
    public final GlideOptions transforms(@NonNull Transformation<Bitmap>... transformations) {
        // Deprecated form of the varargs transform with the same effect.
        return (GlideOptions) super.transforms(transformations);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideOptions useAnimationPool(boolean flag) {
        // When true, the load runs on Glide's animation executor.
        return (GlideOptions) super.useAnimationPool(flag);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideOptions useUnlimitedSourceGeneratorsPool(boolean flag) {
        // When true, source fetches use an executor without the usual cap on concurrent threads.
        return (GlideOptions) super.useUnlimitedSourceGeneratorsPool(flag);
    }
}
