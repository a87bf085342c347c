/*
 * Base Glide resource holding one non-null object. It reports the object's runtime class as its
 * resource class and 1 as its size, and recycle does nothing.
 */
package resource.wrappers;

import com.bumptech.glide.util.Preconditions;

import com.bumptech.glide.load.engine.Resource;

public abstract class WrappedResource implements Resource {
  protected final Object data;

  public WrappedResource(Object data) {
    // Null data throws here, so get and getResourceClass never see null.
    this.data = Preconditions.checkNotNull(data);
  }

  public final Object get() {
    return data;
  }

  public final int getSize() {
    return 1;
  }

  public void recycle() {}

  public Class getResourceClass() {
    return data.getClass();
  }
}
