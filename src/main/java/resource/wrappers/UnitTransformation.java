/*
 * A Glide transformation that returns each resource unchanged and adds no bytes to the disk cache
 * key. It is offered as one shared object through getInstance.
 */
package resource.wrappers;

import android.content.Context;

import com.bumptech.glide.load.engine.Resource;

import java.security.MessageDigest;

import com.bumptech.glide.load.Transformation;

public final class UnitTransformation implements Transformation {
  private static final Transformation INSTANCE = new UnitTransformation();

  private UnitTransformation() {}


  public static UnitTransformation getInstance() {
    return (UnitTransformation) INSTANCE;
  }

  /**
   * Ignores the context and the requested width and height, and returns the same resource object
   * it received.
   */
  public Resource transform(Context context, Resource resource, int outWidth, int outHeight) {
    return resource;
  }

  public void updateDiskCacheKey(MessageDigest messageDigest) {}
}
