/*
 * Declares the data-binding class for a loading overlay made of an animation view, a text view, an
 * image, a barrier and a plain view, all fixed at construction. A nullable loading flag is held in
 * a protected field that subclasses set through the abstract setLoading.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LoadingOverlayBinding extends ViewDataBinding {
    @NonNull
    public final View view;

    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final TextView textView;

    @NonNull
    public final Barrier barrier;

    @NonNull
    public final AppCompatImageView imageView;

    /**
     * Boxed and nullable, so it can be true, false or unset.
     */
    @Nullable
    protected Boolean loading;

    protected LoadingOverlayBinding(@NonNull Object bindingComponent, @NonNull View root,  int localFieldCount, @NonNull View view, @NonNull LottieAnimationView animationView, @NonNull TextView textView, @NonNull Barrier barrier, @NonNull AppCompatImageView imageView) {
        super(bindingComponent, root, localFieldCount);
        this.view = view;
        this.animationView = animationView;
        this.textView = textView;
        this.barrier = barrier;
        this.imageView = imageView;
    }

    public abstract void setLoading(@Nullable Boolean loading);
}
