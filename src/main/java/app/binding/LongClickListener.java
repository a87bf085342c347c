package app.binding;

import android.view.View;

/**
 * Long-click listener that the data binding classes create for their long-click expressions: it
 * hands each long click to its binding with the source id that the binding gave it.
 */
public final class LongClickListener implements View.OnLongClickListener {
  final LongClickHandler mListener;
  final int mSourceId;

  public LongClickListener(LongClickHandler listener, int sourceId) {
    mListener = listener;
    mSourceId = sourceId;
  }

  @Override
  public boolean onLongClick(View callbackArg_0) {
    return mListener._internalCallbackOnLongClick(mSourceId, callbackArg_0);
  }

  public interface LongClickHandler {
    boolean _internalCallbackOnLongClick(int sourceId, View callbackArg_0);
  }
}
