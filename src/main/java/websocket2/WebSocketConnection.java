/*
 * Declares connection roles and lifecycle states, plus a method to send frames.
 */
package websocket2;

import framing.Frame;

public interface WebSocketConnection {
	public enum Role {
		CLIENT,
		SERVER
	}
	public enum ReadyState {
		NOT_YET_CONNECTED,
		CONNECTING,
		OPEN,
		CLOSING,
		CLOSED
	}
	
	void sendFrame(Frame frame);
}
