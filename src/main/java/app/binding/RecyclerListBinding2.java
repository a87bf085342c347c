/*
 * Wraps a layout whose root view is itself the RecyclerView, so getRoot and listView return the
 * same object.
 */
package app.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class RecyclerListBinding2 implements ViewBinding {
  private final RecyclerView rootView;

  public final RecyclerView listView;

  private RecyclerListBinding2(RecyclerView rootView, RecyclerView listView) {
    this.rootView = rootView;
    this.listView = listView;
  }

  @Override
  public RecyclerView getRoot() {
    return rootView;
  }

  public static RecyclerListBinding2 bind(View rootView) {
    // A null root fails with the parameter name as the message. The cast below throws
    // ClassCastException if the root is not a RecyclerView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RecyclerView listView = (RecyclerView) rootView;

    return new RecyclerListBinding2(listView, listView);
  }
}
