/*
 * Adds a periodic liveness check to a draft. Once started, a Timer runs every
 * connectionLostTimeout seconds over a copy of the connections supplied by the subclass. It closes
 * each WebSocketImpl whose last pong is too old with code 1006 and pings the rest. Starting always
 * stops any earlier timer, so at most one runs at a time.
 */
package websocket2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Timer;
import java.util.TimerTask;

public abstract class ConnectionLostChecker extends BaseDraft {
	private Timer timer;
	private TimerTask timerTask;
	private int connectionLostTimeout = 60;
	private boolean connectionLost;
	private boolean autoCheckEnabled;
	
	protected void startConnectionLostTimer() {
		// A timeout of zero or below disables checking; the default is 60 seconds.
		if(connectionLostTimeout <= 0) {
			if(WebSocketImpl.debug)
				System.out.println("Connection lost timer deactivated");
			return;
		}
		if(WebSocketImpl.debug)
			System.out.println("Connection lost timer started");
		
		scheduleTimer();
	}
	private void scheduleTimer() {
		// Cancelling the old timer first keeps a restart from leaving a second checker running.
		stopTimer();
		timer = new Timer();
		timerTask = new TimerTask() {
			private ArrayList<WebSocketConnection> snapshot = new ArrayList<WebSocketConnection>();

			// Closes connections without a pong for 1.5 timeouts and pings the others
			public void run() {
				snapshot.clear();
				snapshot.addAll(getConnections());
				// With the default 60 s, the cutoff is 90 000 ms ago, so a connection is closed
				// once it has gone 1.5 periods without a pong.
				long minimumPongTime = ( System.currentTimeMillis() - connectionLostTimeout * 1500 );
				Iterator<WebSocketConnection> iterator = snapshot.iterator();
				while(iterator.hasNext()) {
					WebSocketConnection conn = iterator.next();
					if(conn instanceof  WebSocketImpl) {
						WebSocketImpl socket = (WebSocketImpl) conn;
						if(socket.getLastPong() < minimumPongTime) {
							if(WebSocketImpl.debug)
								System.out.println("Closing connection due to no pong received: " + conn.toString());
							socket.close(1006, false);
							continue;
						}
						socket.sendPing();
					}
				}
				snapshot.clear();
			}
		};
		// The first run and each later run are one timeout apart, every 60 000 ms by default.
		timer.scheduleAtFixedRate(timerTask, connectionLostTimeout * 1000, connectionLostTimeout * 1000);
	}
	public void setAutoCheckEnabled(boolean autoCheckEnabled) {
		this.autoCheckEnabled = autoCheckEnabled;
	}
	public boolean getConnectionLost() {
		return connectionLost;
	}
	public boolean getAutoCheckEnabled() {
		return autoCheckEnabled;
	}
	protected void stopConnectionLostTimer() {
		if (timer != null || timerTask != null) {
			if(WebSocketImpl.debug)
				System.out.println("Connection lost timer stopped");
			stopTimer();
		}
	}
	private void stopTimer() {
		if (timer != null) {
			timer.cancel();
			timer = null;
		}
		if (timerTask != null) {
			timerTask.cancel();
			timerTask = null;
		}
	}
	public void setConnectionLost(boolean connectionLost) {
		this.connectionLost = connectionLost;
	}
	protected abstract Collection<WebSocketConnection> getConnections();
}
