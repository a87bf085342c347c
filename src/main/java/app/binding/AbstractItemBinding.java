/*
 * Abstract data-binding base for a row made of one image view and two text views. The concrete
 * binding finds these views in the layout and passes them to the constructor. How a new TimeLine
 * is stored and rebound is left to subclasses through setViewModel.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.credit.items.TimeLine;

public abstract class AbstractItemBinding extends androidx.databinding.ViewDataBinding {

    @Nullable
    protected TimeLine mViewModel;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView subtitleText;

    protected AbstractItemBinding(Object bindingComponent, View root, int localFieldCount
            , androidx.appcompat.widget.AppCompatImageView imageView
            , androidx.appcompat.widget.AppCompatTextView titleText
            , androidx.appcompat.widget.AppCompatTextView subtitleText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public abstract void setViewModel(@Nullable TimeLine ViewModel);
}
