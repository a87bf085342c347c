package app.binding;

import android.widget.CompoundButton;

/**
 * Checked-change listener that the data binding classes create for their checked-change
 * expressions: it hands each change to its binding with the source id that the binding gave it.
 */
public final class CheckedChangeCallbacks implements CompoundButton.OnCheckedChangeListener {
  final CheckedChangeCallback mListener;
  final int mSourceId;

  public CheckedChangeCallbacks(CheckedChangeCallback listener, int sourceId) {
    mListener = listener;
    mSourceId = sourceId;
  }

  @Override
  public void onCheckedChanged(CompoundButton callbackArg_0, boolean callbackArg_1) {
    mListener._internalCallbackOnCheckedChanged(mSourceId, callbackArg_0, callbackArg_1);
  }

  public interface CheckedChangeCallback {
    void _internalCallbackOnCheckedChanged(int sourceId, CompoundButton callbackArg_0,
        boolean callbackArg_1);
  }
}
