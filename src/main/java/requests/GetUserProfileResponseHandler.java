/*
 * Handles the profile reply for a GetUserProfileRequest, reading the requested user id, type,
 * agent id and conversation id back from that request. The parsed profile is tagged with the
 * requested user type, wrapped in UserDetails, and passed first to the messages controller and
 * then to the user store. For agents it then queries the conversation's active dialog
 * asynchronously. When that result arrives, it may announce the agent details and always asks the
 * controller to refresh them.
 */
package requests;

import android.text.TextUtils;

import app.logging.AppLogger;
import messaging.UserProfileData;
import app.socket.BaseResponseHandler;

import com.evdedex.api.response.model.UserProfile;
import com.evdedex.api.response.types.DialogState;

import app.conversation.ActiveDialog;
import conversation.UserDetails;

import org.json.JSONException;
import org.json.JSONObject;

class GetUserProfileResponseHandler extends BaseResponseHandler {

    final GetUserProfileRequest request;

    GetUserProfileResponseHandler(GetUserProfileRequest request) {
        super();
        this.request = request;
    }

    @Override
    public String getResponseType() {
        return "userprofile.GetUserProfileResponse";
    }

    @Override
    protected boolean handle(Object response) {
        return handleUserProfile((UserProfileData.UserProfileReply) response);
    }

    protected boolean handleUserProfile(UserProfileData.UserProfileReply response) {
        // The type comes from the request, not the reply, so the stored profile carries whatever
        // type the caller asked for.
        response.getUserProfile().setUserType(this.request.userType);
        UserDetails userDetails = new UserDetails(response.getUserProfile());
        userDetails.setUserId(this.request.userId);
        this.request.context.messagesController.onUserProfileReceived(userDetails);
        this.request.context.users.updateUserProfile(userDetails);
        if (this.request.userType == UserProfile.UserType.AGENT) {
            this.request.context.dialogs.queryActiveDialog(this.request.conversationId).setResultCallback(t -> notifyAgentDetails(userDetails, (ActiveDialog) t)).execute();
        }
        return true;
    }

    private void notifyAgentDetails(UserDetails userDetails, ActiveDialog activeDialog) {
        // Agent details are announced only when the active dialog belongs to this request's agent
        // id and is OPEN; TextUtils.equals treats two nulls as equal.
        if (TextUtils.equals(activeDialog.getAgentId(), this.request.agentId) && activeDialog.getState() == DialogState.OPEN) {
            AppLogger.INSTANCE.debug("GetUserProfile", "onResult: Calling agent details callback");
            this.request.context.onAgentDetailsChanged(userDetails, activeDialog.getDialogId());
        }
        AppLogger.INSTANCE.debug("GetUserProfile", "got user details (" +
                AppLogger.INSTANCE.maskValue(this.request.agentId) + ") related to conversation: " + this
                .request.conversationId);
        this.request.context.messagesController.refreshAgentDetails(this.request.conversationId);
    }

    @Override
    protected UserProfileData.UserProfileReply parse(JSONObject data) throws JSONException {
        return new UserProfileData.UserProfileReply(data);
    }
}
