/*
 * Each call to execute builds a new CsatRequest from the event name, value, start index and end
 * index fixed at construction, and sends it on the shared EventBus, so repeated calls send
 * identical requests.
 */
package app.commands;

import app.socket.EventBus;

import requests.CsatRequest;

public class SendEventCommand implements com.evdedex.infra.Command {

    private String eventName;
    private String eventValue;
    private int startIndex;
    private int endIndex;

    public SendEventCommand(String eventName, String eventValue, int startIndex, int endIndex) {
        
    	this.eventName = eventName;
        this.eventValue = eventValue;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
    }
    
	@Override
	public void execute() {
		
		final CsatRequest request = new CsatRequest(eventName, eventValue, startIndex, endIndex);
        EventBus.getInstance().send(request);
	}
}
