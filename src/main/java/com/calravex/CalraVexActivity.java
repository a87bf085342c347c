package com.calravex;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import app.injection.ScreenInjector;

/**
 * The base of the app's screens: hands each its activity component (the screen injector built
 * for this activity), names the page for tracking, and shows a loading overlay over the content.
 */
public abstract class CalraVexActivity extends AppCompatActivity {

    private FrameLayout loadingOverlay;

    /**
     * The injector of this activity, built on first use and dropped when the activity is
     * destroyed.
     */
    public ScreenInjector getActivityComponent() {
        return ScreenInjector.getOrCreate(this);
    }

    /**
     * A container activity only hosts fragments that name their own pages.
     */
    protected boolean isContainerActivity() {
        return false;
    }

    /**
     * The page name that tracking reports for this screen.
     */
    public String getPageName() {
        return getClass().getSimpleName();
    }

    /**
     * True once the activity is finishing or destroyed, when callbacks must no longer touch it.
     */
    public boolean isActivityNotUsable() {
        return isFinishing() || isDestroyed();
    }

    public void showLoading() {
        if (isActivityNotUsable()) return;
        if (loadingOverlay == null) {
            ViewGroup content = findViewById(android.R.id.content);
            if (content == null) return;
            loadingOverlay = new FrameLayout(this);
            loadingOverlay.setClickable(true);
            loadingOverlay.setBackgroundColor(0x66000000);
            ProgressBar progressBar = new ProgressBar(this);
            loadingOverlay.addView(progressBar, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            content.addView(loadingOverlay, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        loadingOverlay.bringToFront();
        loadingOverlay.setVisibility(View.VISIBLE);
    }

    public void hideLoading() {
        if (loadingOverlay != null) {
            loadingOverlay.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ScreenInjector.Companion.remove(this);
    }
}
