/*
 * Fetches a user's profile over the messaging connection looked up for the given user id, and
 * hands the reply to GetUserProfileResponseHandler, which reads this request's fields. The agent
 * and conversation ids start empty and are package-visible, so code in this package can fill them
 * in before the request is sent. The payload carries only the agent id.
 */
package requests;

import messaging.UserProfileData;
import app.socket.BaseResponseHandler;
import messaging.BaseRequest;

import com.evdedex.api.response.model.UserProfile;

import core.Messaging;

public class GetUserProfileRequest extends BaseRequest {

    final Messaging context;
    final String userId;
    UserProfile.UserType userType;
    String conversationId;
    String agentId;

    public GetUserProfileRequest(Messaging context, String userId, UserProfile.UserType userType) {
        super(context.accounts.getConnectionUrl(userId));
        agentId = "";
        conversationId = "";
        this.context = context;
        this.userId = userId;
        this.userType = userType;
    }

    @Override
    protected String getData() {
        UserProfileData request = new UserProfileData(agentId);
        return request.toJson(getRequestId());
    }

    @Override
    protected String getRequestName() {
        return "GetUserProfile";
    }

    @Override
    protected BaseResponseHandler getResponseHandler() {
        return new GetUserProfileResponseHandler(this);
    }
}
