/*
 * Keeps a RecyclerView above a Snackbar inside a CoordinatorLayout. The layout calls back whenever
 * a Snackbar layout moves or goes away, and each callback works out a vertical offset of zero or
 * less. That offset moves the list up, and any sticky headers layout manager gets the opposite
 * value so its headers stay lined up with the shifted list.
 */
package com.evdedex.infra.messaging_ui.uicomponents;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.evdedex.infra.ui.view.sticky.StickyHeadersLinearLayoutManager;

public class StickyHeadersBehavior extends CoordinatorLayout.Behavior<View> {
    public StickyHeadersBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean layoutDependsOn(@NonNull CoordinatorLayout parent, @NonNull View child,
                                   @NonNull View dependency) {
        // Only Snackbar layouts count as dependencies, so other siblings never move the list.
        return dependency instanceof Snackbar.SnackbarLayout;
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child,
                                          View dependency) {
        // Uses the part of the Snackbar that is visible. For example, a 120 px Snackbar fully
        // shown has translation 0, giving -120, and while sliding in at translation 120 it gives
        // 0. The min keeps the list from ever moving down.
        float translationY = Math.min(0, dependency.getTranslationY() - dependency.getHeight());
        applyTranslation(child, translationY);
        return true;
    }

    @Override
    public void onDependentViewRemoved(CoordinatorLayout parent, View child,
                                       View dependency) {
        super.onDependentViewRemoved(parent, child, dependency);
        // Once the Snackbar is gone, the list is usually back to offset 0, unless its bottom sits
        // below the parent's bottom.
        applyTranslation(child, Math.min(0, parent.getBottom() - child.getBottom()));
    }

    private void applyTranslation(View child, float translationY) {
        // The behavior must be attached to a RecyclerView, or this cast fails.
        RecyclerView rv = (RecyclerView) child;
        RecyclerView.LayoutManager lm = rv.getLayoutManager();

        rv.setTranslationY(translationY);

        // update StickyHeadersLinearLayoutManager
        if (lm instanceof StickyHeadersLinearLayoutManager) {
            StickyHeadersLinearLayoutManager stickyHeadersLinearLayoutManager =
                    (StickyHeadersLinearLayoutManager) lm;
            stickyHeadersLinearLayoutManager.setTranslationY(-translationY);
        }
    }
}
