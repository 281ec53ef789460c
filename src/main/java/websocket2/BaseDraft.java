/*
 * Gives default Draft behaviour. wrapAndSendFrame sends a FrameWrapper around the given frame,
 * handshakes pass without any check, each response is a fresh empty ResponseMessage, and received
 * frames are ignored.
 */
package websocket2;

import net.jalvovia.MutableStatusMessage;
import net.jalvovia.ResponseMessage;
import net.jalvovia.StatusReader;

import framing.DataFrame;
import framing.Frame;
import framing.FrameWrapper;
import exceptions.InvalidDataException;
import protocol.ProtocolDraft;

public abstract class BaseDraft implements Draft{

	// Answers the received frame with a wrapped copy of it
	@Override
	public void wrapAndSendFrame(WebSocketConnection connection, Frame frame) {
		// The cast requires the frame to be a DataFrame; any other Frame type throws
		// ClassCastException.
		connection.sendFrame(new FrameWrapper((DataFrame) frame));
	}
	@Override
	public void processHandshake(WebSocketConnection connection, StatusReader handshakedata) throws InvalidDataException {
		
	}
	@Override
	public MutableStatusMessage createResponse(WebSocketConnection connection, ProtocolDraft handshake, StatusReader request) throws InvalidDataException {
		return new ResponseMessage();
	}
	
	@Override
	public void onFrameReceived(WebSocketConnection connection, Frame message) {
		
	}
}
