/*
 * Abstract data-binding holder with one bound View and one CharSequence variable. Subclasses
 * implement setText, and getText returns mText as stored, which is null by default.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class TextItemBinding extends ViewDataBinding {
  @NonNull
  public final View view;

  /**
   * Protected so the subclass's setText can store it; read back by getText.
   */
  protected CharSequence mText;

  protected TextItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.view = view;
  }

  public abstract void setText(@Nullable CharSequence text);

  @Nullable
  public CharSequence getText() {
    return mText;
  }
}
