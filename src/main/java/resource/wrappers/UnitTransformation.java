package resource.wrappers;

import android.content.Context;

import com.bumptech.glide.load.engine.Resource;

import java.security.MessageDigest;

import transform.ResourceTransformation;

public final class UnitTransformation implements ResourceTransformation {
  private static final ResourceTransformation INSTANCE = new UnitTransformation();

  private UnitTransformation() {}


  public static UnitTransformation getInstance() {
    return (UnitTransformation) INSTANCE;
  }

  /**
   * Returns the same resource untouched for any requested size, and adds nothing to the disk cache
   * key.
   */
  public Resource transform(Context context, Resource resource, int outWidth, int outHeight) {
    return resource;
  }

  public void updateDiskCacheKey(MessageDigest messageDigest) {}
}
