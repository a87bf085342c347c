/*
 * Binds a View.OnClickListener and an untyped HashMap of row listeners, and also extends
 * TrackVerticalNamed.
 */
package viewlisteners;

import android.view.View;

import java.util.HashMap;

import app.tracking.TrackVerticalNamed;

public interface ClickBinder extends TrackVerticalNamed {
  void bindListeners(View.OnClickListener listener, HashMap rowListeners);
}
