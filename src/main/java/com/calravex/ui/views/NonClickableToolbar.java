/*
 * Toolbar that never handles touches itself, so touches on it are not consumed by the toolbar.
 */
package com.calravex.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

public class NonClickableToolbar extends Toolbar {

	public NonClickableToolbar(Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Returning false marks each touch event as unhandled, so the gesture goes back to the
	 * parent's handling.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		//Make our Toolbar non-clickable
		return false;
	}
}
