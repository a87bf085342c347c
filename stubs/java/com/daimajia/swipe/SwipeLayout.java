// Stand-in for the SwipeLayout of the AndroidSwipeLayout library (served by no registry here): a
// row whose top child (the surface) slides left by a horizontal drag to show the first child (the
// bottom view), snapping open or closed when the finger lifts. Called members only.
package com.daimajia.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class SwipeLayout extends FrameLayout {

    public enum Status { Middle, Open, Close }

    /** Told when the surface starts or ends opening or closing, moves, and is let go. */
    public interface SwipeListener {
        void onStartOpen(SwipeLayout layout);

        void onOpen(SwipeLayout layout);

        void onStartClose(SwipeLayout layout);

        void onClose(SwipeLayout layout);

        void onUpdate(SwipeLayout layout, int leftOffset, int topOffset);

        void onHandRelease(SwipeLayout layout, float xvel, float yvel);
    }

    private final List<SwipeListener> listeners = new ArrayList<>();
    private final int touchSlop;
    private float downX;
    private float startTranslation;
    private long downTime;
    private boolean dragging;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void addSwipeListener(SwipeListener listener) {
        listeners.add(listener);
    }

    public void removeSwipeListener(SwipeListener listener) {
        listeners.remove(listener);
    }

    private View surface() {
        return getChildCount() == 0 ? null : getChildAt(getChildCount() - 1);
    }

    /** How far the surface slides: the width of the bottom view. */
    private int dragDistance() {
        return getChildCount() < 2 ? 0 : getChildAt(0).getWidth();
    }

    public Status getOpenStatus() {
        View surface = surface();
        float x = surface == null ? 0f : surface.getTranslationX();
        if (x == 0f) return Status.Close;
        if (dragDistance() > 0 && x <= -dragDistance()) return Status.Open;
        return Status.Middle;
    }

    /**
     * This jumps the surface straight to the open position and tells listeners onOpen only, unlike
     * the library, whose open() slides the surface there with an animation and reports the start
     * and each update along the way.
     */
    public void open() {
        moveTo(-dragDistance());
        for (SwipeListener l : new ArrayList<>(listeners)) l.onOpen(this);
    }

    /**
     * This jumps straight back to closed with no animation, where the library's close() slides the
     * surface home smoothly.
     */
    public void close() {
        moveTo(0);
        for (SwipeListener l : new ArrayList<>(listeners)) l.onClose(this);
    }

    private void moveTo(float x) {
        View surface = surface();
        if (surface == null) return;
        surface.setTranslationX(x);
        for (SwipeListener l : new ArrayList<>(listeners)) l.onUpdate(this, (int) x, 0);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downTime = ev.getEventTime();
                View surface = surface();
                startTranslation = surface == null ? 0f : surface.getTranslationX();
                dragging = false;
                return false;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.abs(ev.getX() - downX) > touchSlop && dragDistance() > 0) {
                    dragging = true;
                    boolean opening = startTranslation == 0f;
                    for (SwipeListener l : new ArrayList<>(listeners)) {
                        if (opening) l.onStartOpen(this); else l.onStartClose(this);
                    }
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return dragging;
            default:
                return dragging;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragging) {
                    float x = Math.max(-dragDistance(), Math.min(0f, startTranslation + ev.getX() - downX));
                    moveTo(x);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!dragging) return false;
                dragging = false;
                float dx = ev.getX() - downX;
                long dt = Math.max(1L, ev.getEventTime() - downTime);
                float xvel = dx * 1000f / dt;
                View surface = surface();
                // Past half the bottom view's width the row snaps open, otherwise closed.
                if (surface != null && surface.getTranslationX() < -dragDistance() / 2f) open(); else close();
                // Here the velocity is only handed to listeners, whereas in the library a fast
                // enough fling opens or closes the row whatever its position.
                for (SwipeListener l : new ArrayList<>(listeners)) l.onHandRelease(this, xvel, 0f);
                return true;
            default:
                return false;
        }
    }
}
