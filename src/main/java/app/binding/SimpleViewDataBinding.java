/*
 * Abstract data binding that declares no views or variables and only passes its constructor
 * arguments up.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SimpleViewDataBinding extends ViewDataBinding {
  protected SimpleViewDataBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
