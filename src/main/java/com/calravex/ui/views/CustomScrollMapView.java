/*
 * MapView that stops its ancestors from intercepting touches during a gesture, so a scrolling
 * parent does not take over map drags.
 */
package com.calravex.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.google.android.gms.maps.MapView;

public class CustomScrollMapView extends MapView {

    public CustomScrollMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {

            case MotionEvent.ACTION_DOWN:
                System.out.println("locked");
                // The request is made on press and withdrawn on lift; it propagates up the parent
                // chain, and the event still reaches the map below.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;

            case MotionEvent.ACTION_UP:
                System.out.println("unlocked");
                getParent().requestDisallowInterceptTouchEvent(false);
                break;

        }
        return super.dispatchTouchEvent(ev);
    }
}
