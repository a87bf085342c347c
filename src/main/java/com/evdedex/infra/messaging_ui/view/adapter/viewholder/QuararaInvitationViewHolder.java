/*
 * Shows a voice or video call invitation from an agent, with an avatar, a heading, and join and
 * reject buttons. bindInvitation picks icons, tints and text for an invited or active call and
 * wires the buttons. Join broadcasts a join request and, one second later, switches the bubble to
 * active-call visuals through a cancellable Runnable. Reject looks up the current call state
 * before broadcasting. Both buttons use the same broadcast action with different bundle keys.
 */
package com.evdedex.infra.messaging_ui.view.adapter.viewholder;

import android.content.Context;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.evdedex.messaging.model.MessagingChatMessage;
import app.messaging.upload.QuaraRaManager;
import config.ConfigManager;
import conversation.CoBrowseMetadata;
import app.messaging3.BoolIds;
import app.messaging3.DrawableResources;
import com.calravex.R;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.evdedex.infra.utils.BroadcastHelper;
import com.bumptech.glide.Glide;

public class QuararaInvitationViewHolder extends BaseMessageViewHolder {

    private ImageView joinIcon;
    private ImageView rejectIcon;
    private TextView invitationText;
    private ImageView imageIcon;
    private CardView cardView;
    private CardView rejectContainer;
    private CardView joinContainer;
    protected ImageView agentAvatar;
    protected String senderName;
    /**
     * Holds the delayed switch to active-call visuals posted on joinIcon; keeping the reference
     * lets a later tap or a rebind cancel it.
     */
    private Runnable pendingActiveCallState;

    public QuararaInvitationViewHolder(View itemView) {
        super(itemView);
        agentAvatar = itemView.findViewById(R.id.lpui_agent_bubbleAvatar);
        agentAvatar.setImageResource(DrawableResources.lp_messaging_ui_ic_agent_avatar);
        joinIcon = itemView.findViewById(R.id.btn_join);
        rejectIcon = itemView.findViewById(R.id.btn_reject);
        rejectContainer = itemView.findViewById(R.id.btn_reject_container);
        joinContainer = itemView.findViewById(R.id.btn_join_container);
        invitationText = itemView.findViewById(R.id.message_text);
        imageIcon = itemView.findViewById(R.id.image_icon);
        cardView = itemView.findViewById(R.id.cardview);
        applyThemeColors();
    }

    /**
     * An empty URL cancels any pending Glide load and shows the default icon tinted with MULTIPLY.
     * A real URL first clears the filter, so a reused holder does not tint the photo, then shows
     * the default icon until Glide delivers a circle-cropped image.
     */
    private void setAvatar(String url) {
        if (TextUtils.isEmpty(url)) {
            Glide.with(agentAvatar.getContext()).clear(agentAvatar);
            agentAvatar.setImageResource(DrawableResources.lp_messaging_ui_ic_agent_avatar);
            agentAvatar.setColorFilter(ContextCompat.getColor(itemView.getContext(), R.color.agent_avatar_icon_color), PorterDuff.Mode.MULTIPLY);
        } else {
            agentAvatar.setColorFilter(null);
            agentAvatar.setImageResource(DrawableResources.lp_messaging_ui_ic_agent_avatar); // placeholder
            Glide.with(agentAvatar.getContext())
                    .load(url)
                    .fitCenter()
                    .transform(new CircleCrop())
                    .into(agentAvatar);
        }
    }

    /**
     * Runs from the delayed join callback. The join icon always becomes the join-call image. The
     * reject icon changes only when the end-call button type is non-zero; with type 0 it keeps the
     * image bindInvitation set.
     */
    private void setActiveCallState(CoBrowseMetadata quararaInvitation) {
        joinIcon.setImageDrawable(
                itemView.getResources().getDrawable(DrawableResources.lp_voice_video_join_call_button_image));
        // The tint is applied only while the render-original flag is off; with the flag on, no
        // filter is set here.
        if(!ConfigManager.isEnabled(BoolIds.lp_voice_video_accept_button_render_original_image)) {
            joinIcon.setColorFilter(ContextCompat.getColor(itemView.getContext(), R.color.lp_voice_video_accept_button_tint));
        }
        int endCallButtonType = itemView.getResources().getInteger(R.integer.lp_voice_video_end_call_button_type);
        if(endCallButtonType != 0 ) {
            rejectIcon.setImageDrawable(
                    itemView.getResources().getDrawable(DrawableResources.lp_voice_video_end_call_button_image));
            if(!ConfigManager.isEnabled(BoolIds.lp_voice_video_decline_button_render_original_image)) {
                rejectIcon.setColorFilter(ContextCompat.getColor(itemView.getContext(), R.color.lp_voice_video_decline_button_tint));
            }
        }
        setTooltipText(quararaInvitation.isVideo() ? getContext().getResources().getString(R.string.video_quararaActiveCallTooltip) :
                getContext().getResources().getString(R.string.voice_quararaActiveCallTooltip));
    }

    private void onJoinClick(CoBrowseMetadata quararaInvitation, View view) {
        // Cancelling the earlier callback first stops taps from stacking. Example: two taps 500 ms
        // apart run setActiveCallState once, 1000 ms after the second tap.
        joinIcon.removeCallbacks(pendingActiveCallState);
        pendingActiveCallState = () -> setActiveCallState(quararaInvitation);
        joinIcon.postDelayed(pendingActiveCallState, 1000L);
        Bundle bundle = new Bundle();
        // These bundle keys are what the BROADCAST_QUARARA_WEBVIEW receiver gets, so renaming
        // them changes what it sees.
        bundle.putBoolean("is_video", quararaInvitation.isVideo());
        // The url and dialogId come from the metadata captured when the row was bound, not from a
        // fresh lookup as on reject.
        bundle.putString("url", quararaInvitation.callLink);
        bundle.putString("dialogId", quararaInvitation.dialogId);
        bundle.putBoolean("join", true);
        BroadcastHelper.sendBroadcast("BROADCAST_QUARARA_WEBVIEW", bundle);
    }

    /**
     * The invitation is looked up again through QuaraRaManager so that the joined state is
     * current, not the one captured at bind time. With no metadata found, nothing is sent. A
     * joined call sends "endCall"; anything else sends "declineCall".
     */
    private static void onRejectClick(String dialogId, CoBrowseMetadata quararaInvitation, View view) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("join", false);

        CoBrowseMetadata quararaInvitationTemp = QuaraRaManager.INSTANCE.getMetadata(dialogId, quararaInvitation.dialogId);
        if(quararaInvitationTemp != null) {
            bundle.putString("url", quararaInvitationTemp.callLink);
            if (quararaInvitationTemp.isJoined()) {
                bundle.putString("action", "endCall");
            } else {
                bundle.putString("action", "declineCall");
            }
            // The dialogId sent comes from the looked-up metadata; the dialogId argument is used
            // only for that lookup.
            bundle.putString("dialogId", quararaInvitationTemp.dialogId);
            BroadcastHelper.sendBroadcast("BROADCAST_QUARARA_WEBVIEW", bundle);
        }
    }

    private void setTooltipText(String text) {
        invitationText.setText(text);
    }


    @Override
    public void updateAccessibilityText() {
        Context context = itemView.getContext();
        // Starts empty, so a missing sender name still produces "<agent> : <text>, <received>
        // <timestamp>".
        String titleString = "";
        if(!TextUtils.isEmpty(senderName)){
            titleString = senderName;
        }
        String receivedStatus = context.getString(R.string.lp_accessibility_agent);
        String format = getReceivedLabel();
        String accessibilityInfo = receivedStatus + " " + titleString + ": " + invitationText.getText() + ", " + format + " " + timestamp;
        setAccessibilityLabel(accessibilityInfo);
    }

    /**
     * Left empty, so the calls from the constructor and onBindTheme change nothing; every color
     * here is set in bindInvitation.
     */
    @Override
    public void applyThemeColors() {
    }

    @Override
    public void setAvatarUrl(String url) {
        setAvatar(url);
    }

    @Override
    public void setSenderName(String name) {
        // Only stored; it appears in the label the next time updateAccessibilityText runs.
        senderName = name;
    }

    @Override
    public void bind(Bundle messageTheme, MessagingChatMessage chatMessage) {
        super.bind(messageTheme, chatMessage);
        // The avatar and label are refreshed only when the bundle carries an avatar URL; with no
        // key, both are left as they are.
        String avatar = messageTheme.getString("EXTRA_AGENT_AVATAR", null);
        if (avatar != null) {
            setAvatarUrl(avatar);
            updateAccessibilityText();
        }

    }

    public void bindInvitation(CoBrowseMetadata quararaInvitation, String dialogId) {
        // Cancelling here keeps a reused row from switching to the active-call visuals of an
        // invitation tapped before the rebind.
        joinIcon.removeCallbacks(pendingActiveCallState);
        joinContainer.setCardBackgroundColor(ContextCompat.getColor(itemView.getContext(), R.color.lp_voice_video_accept_button_background_color));
        rejectContainer.setCardBackgroundColor(ContextCompat.getColor(itemView.getContext(), R.color.lp_voice_video_decline_button_background_color));
        cardView.setCardBackgroundColor(ContextCompat.getColor(itemView.getContext(), R.color.lp_voice_video_invitation_bubble_background_color));
        invitationText.setTextColor(ContextCompat.getColor(itemView.getContext(),R.color.lp_voice_video_text_color));
        // An invitation shows accept and decline images, and an active call shows join plus
        // decline or end. In any other state, the button images and heading from an earlier bind
        // are kept, and only colors, the call-type icon and the listeners are refreshed.
        if (quararaInvitation.isInvitation()) {
            rejectIcon.setImageDrawable(itemView.getResources().getDrawable(DrawableResources.lp_voice_video_decline_call_button_image));
            joinIcon.setImageDrawable(itemView.getResources().getDrawable(DrawableResources.lp_voice_video_accept_call_button_image));
            setTooltipText(quararaInvitation.isVideo() ? getContext().getResources().getString(R.string.video_quararaInvitationHeading) :
                    getContext().getResources().getString(R.string.voice_quararaInvitationHeading));
        }
        else if(quararaInvitation.isActive()){

            setTooltipText(quararaInvitation.isVideo() ? getContext().getResources().getString(R.string.video_quararaActiveCallTooltip) :
                    getContext().getResources().getString(R.string.voice_quararaActiveCallTooltip));
            joinIcon.setImageDrawable(itemView.getResources().getDrawable(DrawableResources.lp_voice_video_join_call_button_image));
            int endCallButtonType = itemView.getResources().getInteger(R.integer.lp_voice_video_end_call_button_type);
            // Type 0 keeps the decline image during an active call; any other value shows the
            // end-call image, matching the choice setActiveCallState makes after a join.
            if(endCallButtonType == 0) {
                rejectIcon.setImageDrawable(itemView.getResources().getDrawable(DrawableResources.lp_voice_video_decline_call_button_image));
            }
            else{
                rejectIcon.setImageDrawable(itemView.getResources().getDrawable(DrawableResources.lp_voice_video_end_call_button_image));
            }

        }
        imageIcon.setImageDrawable(quararaInvitation.isVideo() ? itemView.getResources().getDrawable(DrawableResources.lp_video_call_image_icon)
                : itemView.getResources().getDrawable(DrawableResources.lp_voice_call_image_icon));
        if(!ConfigManager.isEnabled(BoolIds.lp_voice_video_invite_icon_render_original_image)) {
            imageIcon.setColorFilter(ContextCompat.getColor(itemView.getContext(), R.color.lp_voice_video_invite_icon_tint));
        }
        if(!ConfigManager.isEnabled(BoolIds.lp_voice_video_accept_button_render_original_image)) {
            joinIcon.setColorFilter(ContextCompat.getColor(itemView.getContext(), R.color.lp_voice_video_accept_button_tint));
        }
        if(!ConfigManager.isEnabled(BoolIds.lp_voice_video_decline_button_render_original_image)) {
            rejectIcon.setColorFilter(ContextCompat.getColor(itemView.getContext(), R.color.lp_voice_video_decline_button_tint));
        }
        // The listeners capture this invitation and dialogId, so each bind replaces those captured
        // by the previous one.
        joinIcon.setOnClickListener(v -> onJoinClick(quararaInvitation, v));
        rejectIcon.setOnClickListener(v -> onRejectClick(dialogId, quararaInvitation, v));
    }

    public void setContainerVisible(boolean isVisible) {
        ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
        // Only the height changes: WRAP_CONTENT restores the natural height and 0 collapses the
        // row, while width and visibility are left as they are.
        if (isVisible) {
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        } else {
            layoutParams.height = 0;
        }
        itemView.setLayoutParams(layoutParams);
    }

    @Override
    public void onBindTheme() {
        super.onBindTheme();
        applyThemeColors();
    }
}
