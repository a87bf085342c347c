/*
 * Resolves an open conversation in one of two ways, chosen by consumerClose, which must be set
 * before execute. When it is set, the command builds ConversationData marked as a consumer close
 * at the current time and runs a close task. Before the task runs, dialogs from closing the
 * pending conversation go into a shared list; after it returns, the closed ones are updated and
 * the listener is told of success. Otherwise a ResolveConversationRequest carrying the listener is
 * sent on the EventBus. If the conversation is not open, nothing happens and the listener is never
 * called.
 */
package app.commands;

import app.conversation.ActiveDialog;
import conversation.Conversation;
import app.conversation.ConversationData;
import app.conversation.ConversationManager;
import app.logging.AppLogger;
import controller.ControllerHolder;
import app.socket.EventBus;

import com.evdedex.api.response.types.CloseReason;

import java.util.ArrayList;

import requests.ResolveConversationRequest;

public class ResolveConversationCommand implements com.evdedex.infra.Command {

    private com.evdedex.infra.HttpCallback completionListener;
    private boolean consumerClose = false;
    private final ConversationManager dataProvider;
    private String sourceId;
    private String conversationId;

    public ResolveConversationCommand(ConversationManager dataProvider, String conversationId, String sourceId) {

        this.dataProvider = dataProvider;
        this.sourceId = sourceId;
        this.conversationId = conversationId;
    }
    
    /**
     * Appends the closePendingConversation result to data and gives that same list to the
     * conversation, so the list closeDialogs reads later is the one filled here. The cast expects
     * getResult to return an ArrayList.
     */
    private static void collectClosingDialogs(final ConversationData conversationToClose, ArrayList data) {
    	final ArrayList closingDialogs = (ArrayList) ControllerHolder.getInstance().getController().analyticsComposer.closePendingConversation(conversationToClose.conversationId).getResult();
        data.addAll(closingDialogs);
        conversationToClose.setDialogs(data);		
	}

    private void closeDialogs(ArrayList dialogs, final ConversationData conversationToClose, Conversation closedConversation) {
    	
        if(closedConversation != null) {
        	
            for (ActiveDialog dialog : (ArrayList<ActiveDialog>) dialogs) {

                // Dialogs not yet closed are skipped; only closed ones go to addRequestInProgress.
                if(!dialog.isClosed()) {

                	continue;
                }

                final ActiveDialog closedDialog =
                	(ActiveDialog) ControllerHolder.getInstance().getController().analyticsComposer
                    .addRequestInProgress(conversationToClose, dialog, false)
                    .getResult();

                AppLogger.instance.debug(
                	"ResolveConversationCommand", "Updating closed dialog. " + closedDialog.getId());
            }
        }

        // Reached even when the close task's result is null, so a consumer close reports success
        // with an empty string whether or not any dialog was updated.
        if(completionListener != null) {
        	
            completionListener.onSuccess("");
        }
    }

    public void setListener(com.evdedex.infra.HttpCallback listener) {
    	
        completionListener = listener;
    }

    @Override
    public void execute() {

        // Returns before the listener is touched, so a caller waiting on it gets no callback for a
        // conversation that is not open.
        if(!dataProvider.isOpenConversation(conversationId)) {
        	
            AppLogger.instance.warn(
            	"ResolveConversationCommand", "No open conversation found. aborting resolve conversation command");

            return;
        }

        Conversation conversation = dataProvider.getConversation(conversationId);

        // If this is initiated client side then close it client side
        if(consumerClose) {
            
        	final ConversationData conversationToClose = new ConversationData(conversationId, conversation);
            conversationToClose.closeReason = CloseReason.CONSUMER;
            conversationToClose.closeTime = System.currentTimeMillis();
            final ArrayList data = new ArrayList<>();
            dataProvider.createCloseConversationTask(conversationToClose, false).
            	onPreExecute(() -> collectClosingDialogs(conversationToClose, data))
	        	.onResult(result -> closeDialogs((ArrayList)data, conversationToClose, (Conversation)result))
	        	.start();
            	
        } else {
        	
	        // Send a resolve request for the conversation
	        ResolveConversationRequest request = new ResolveConversationRequest(sourceId, conversation.getId());
	        request.setListener(completionListener);
	
	        EventBus.getInstance().send(request);
        }
    }

    public void setConsumerClose(boolean consumerClose) {
    	
        this.consumerClose = consumerClose;
    }
}
