package com.evdedex.infra.messaging_ui.view.adapter.viewholder;

import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.ImageView;

import com.calravex.R;

/**
 * Views of bubble when the agent is typing
 * include:
 * agent bubble <br>
 * agent avatar <br>
 *
 */
public class AgentTypingViewHolder extends AgentBubbleViewHolder {

	/**
	 * The cast to AnimationDrawable in this class assumes the indicator's drawable is an
	 * animation, or a ClassCastException follows.
	 */
	protected ImageView typingIndicator = null;
	
	public AgentTypingViewHolder(View itemView) {
		// Starts with the indicator, text bubble and content hidden, so only the avatar shows
		// until startTypingAnimation.
		super(itemView);
		typingIndicator = itemView.findViewById(R.id.lpui_agent_is_typing_animated_indicator);
		// hide typing indicator
		typingIndicator.setVisibility(View.GONE);

		//hide text and picture bubbles
		messageView.setVisibility(View.GONE);
		contentContainer.setVisibility(View.GONE);
	}
	
	/**
	 * Sets the message text with link helper and hides the typing indicator.
	 * 
	 * @param messageText - the message.
	 * @param linkHelper - whether links are clickable.
	 */
	@Override
	public void setMessageText(String messageText, boolean linkHelper) {
		// Once real text arrives, the typing animation is hidden and stopped.
		super.setMessageText(messageText, linkHelper);
		
		// hide the typing indicator.
		typingIndicator.setVisibility(View.GONE);
		((AnimationDrawable) typingIndicator.getDrawable()).stop();
	}


	public void startTypingAnimation() {
		// The content is hidden so that only the animated indicator shows.
		contentContainer.setVisibility(View.GONE);
		typingIndicator.setVisibility(View.VISIBLE);
		((AnimationDrawable) typingIndicator.getDrawable()).start();
	}

	@Override
	public void recycle() {
		// Stops the animation so a reused holder does not keep animating.
		super.recycle();
		typingIndicator.setVisibility(View.GONE);
		((AnimationDrawable) typingIndicator.getDrawable()).stop();
	}
}
