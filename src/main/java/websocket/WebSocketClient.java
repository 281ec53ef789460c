/*
 * Runs a client-side WebSocket connection on top of a protocol engine. connect starts a thread
 * that executes run, which opens or reuses a socket, wraps new sockets in TLS for wss and sends
 * the opening handshake. It then feeds each chunk it reads to the engine. A second thread drains
 * the engine's outgoing queue onto the socket. Engine callbacks are routed to the abstract onOpen,
 * onMessage, onClose and onError hooks. A latch lets connectBlocking wait until the handshake
 * completes or the connection closes, and each instance can connect only once.
 */
package websocket;

import net.jalvovia.FormValueEncoder;
import net.jalvovia.Message;
import net.jalvovia.StatusMessage;

import drafts.ProtocolDraft;

import exceptions.HandshakeException;

import framing.Frame;

import websocket2.ConnectionLostChecker;
import websocket2.WebSocketConnection;
import websocket2.WebSocketEngine;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.Socket;
import java.net.URI;
import java.nio.ByteBuffer;
import java.nio.channels.NotYetConnectedException;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLException;

public abstract class WebSocketClient extends ConnectionLostChecker implements Runnable, WebSocketConnection {
   protected URI uri = null;
   private WebSocketEngine engine = null;
   private Socket socket = null;
   private Proxy proxy = Proxy.NO_PROXY;
   private Thread clientThread;
   private ProtocolDraft draft;
   private Map<String, String> headers;
   private CountDownLatch connectLatch = new CountDownLatch(1);
   private CountDownLatch closeLatch = new CountDownLatch(1);
   private int connectTimeout = 0;
   private OutputStream outputStream;

   /**
    * A null URI or draft is rejected. Headers may be null, in which case only the Host header is
    * sent. connectTimeout is passed to Socket.connect, where 0 means wait without a timeout.
    */
   public WebSocketClient(URI serverUri, ProtocolDraft draft, Map<String, String> headers, int connectTimeout) {
      if (serverUri == null) {
         throw new IllegalArgumentException();
      } else if (draft == null) {
         throw new IllegalArgumentException("null as draft is permitted for `WebSocketServer` only!");
      } else {
         this.uri = serverUri;
         this.draft = draft;
         this.headers = headers;
         this.connectTimeout = connectTimeout;
         this.setConnectionLost(false);
         this.setAutoCheckEnabled(false);
         this.engine = new WebSocketEngine(this, draft);
      }
   }

   private void sendHandshake() throws HandshakeException {
      String path = this.uri.getRawPath();
      String query = this.uri.getRawQuery();
      String resource = path != null && path.length() != 0 ? path : "/";
      if (query != null) {
         resource = resource + "?" + query;
      }

      int port = this.getResolvedPort();
      StringBuilder builder = new StringBuilder();
      String host = builder.append(this.uri.getHost()).append(port != 80 ? ":" + port : "").toString();
      FormValueEncoder request = new FormValueEncoder();
      request.setResourceDescriptor(resource);
      request.addHeader("Host", host);
      if (this.headers != null) {
         Iterator<Map.Entry<String, String>> it = this.headers.entrySet().iterator();

         while (it.hasNext()) {
            Map.Entry<String, String> entry = it.next();
            request.addHeader(entry.getKey(), entry.getValue());
         }
      }

      this.engine.startHandshake(request);
   }

   /**
    * Only SSL failures reach onError; any other I/O error just closes the connection through the
    * engine.
    */
   private void handleIOException(IOException ex) {
      if (ex instanceof SSLException) {
         this.onError(ex);
      }

      this.engine.closeConnection();
   }

   /**
    * When the URI has no port (-1), the scheme's default is used: 443 for wss and 80 for ws. Any
    * other scheme without a port throws. An explicit port is returned as is, whatever the scheme.
    */
   private int getResolvedPort() {
      int port = this.uri.getPort();
      if (port == -1) {
         String scheme = this.uri.getScheme();
         if ("wss".equals(scheme)) {
            return 443;
         }

         if (!"ws".equals(scheme)) {
            throw new IllegalArgumentException("unknown scheme: " + scheme);
         }

         port = 80;
      }

      return port;
   }

   /**
    * A failure to close is routed through onWebsocketError, which forwards it to onError.
    */
   private void closeSocket() {
      try {
         if (this.socket != null) {
            this.socket.close();
         }
      } catch (IOException ex) {
         this.onWebsocketError(this, ex);
      }

   }

   @Override
   public void sendFrame(Frame frame) {
      this.engine.sendFrame(frame);
   }

   /**
    * Once run has started the writer, clientThread refers to the write thread, so this interrupt
    * makes the writer flush what is still queued and close the socket. connectLatch is released as
    * well, so connectBlocking also returns when the connection closes without ever opening.
    */
   @Override
   public final void onWebsocketClose(WebSocketConnection conn, int code, String reason, boolean remote) {
      this.stopConnectionLostTimer();
      if (this.clientThread != null) {
         this.clientThread.interrupt();
      }

      this.onClose(code, reason, remote);
      this.connectLatch.countDown();
      this.closeLatch.countDown();
   }

   @Override
   public final void onWebsocketError(WebSocketConnection clientWebSocket, Exception e) {
      this.onError(e);
   }

   @Override
   public final void onWebsocketMessage(WebSocketConnection conn, ByteBuffer blob) {
      this.onMessageBytes(blob);
   }

   @Override
   public final void onWebsocketPing(WebSocketConnection conn) {
   }

   public boolean isFlushAndClosed() {
      return this.engine.isFlushAndClosed();
   }

   /**
    * A caller can supply a socket before connecting, but only once. run reuses it, throws if it is
    * already closed, connects it only if it is unbound and never wraps it in TLS.
    */
   public void setSocket(Socket socket) {
      if (this.socket != null) {
         throw new IllegalStateException("socket has already been set");
      } else {
         this.socket = socket;
      }
   }

   @Override
   public void onWebsocketClosing(WebSocketConnection conn, int code, String reason) {
      this.onCloseDetail(code, reason);
   }

   @Override
   public void onWebsocketCloseDetail(WebSocketConnection conn, int code, String reason, boolean remote) {
      this.onCloseInternal(code, reason, remote);
   }

   /**
    * Returns after either the handshake or a close, so returning alone does not show that the
    * connection opened.
    */
   public void connectBlocking() throws InterruptedException {
      this.connect();
      this.connectLatch.await();
   }

   public void onCloseDetail(int code, String reason) {
   }

   public void onCloseInternal(int code, String reason, boolean remote) {
   }

   public void onMessageBytes(ByteBuffer blob) {
   }

   @Override
   public final void onWebsocketMessageText(WebSocketConnection conn, String message) {
      this.onMessage(message);
   }

   @Override
   protected Collection<WebSocketConnection> getConnections() {
      return Collections.singletonList(this.engine);
   }

   /**
    * The lost-connection timer starts only after the handshake. connectLatch is released after
    * onOpen, so connectBlocking returns only once onOpen has run.
    */
   @Override
   public final void onWebsocketHandshake(WebSocketConnection conn, Message handshake) {
      this.startConnectionLostTimer();
      this.onOpen((StatusMessage) handshake);
      this.connectLatch.countDown();
   }

   public void send(String text) throws NotYetConnectedException {
      this.engine.send(text);
   }

   /**
    * Does nothing before connect has been called; otherwise it asks the engine to close with 1000,
    * the normal-closure status.
    */
   public void closeNormally() {
      if (this.clientThread != null) {
         this.engine.close(1000);
      }

   }

   @Override
   public void run() {
      InputStream istream;
      try {
         boolean isNewSocket = false;
         // With no supplied socket, a new one is created through the configured proxy, which is no
         // proxy by default.
         if (this.socket == null) {
            this.socket = new Socket(this.proxy);
            isNewSocket = true;
         } else if (this.socket.isClosed()) {
            throw new IOException();
         }

         this.socket.setTcpNoDelay(this.isTcpNoDelay());
         this.socket.setReuseAddress(this.isReuseAddress());
         // A bound socket supplied through setSocket skips this connect step.
         if (!this.socket.isBound()) {
            this.socket.connect(new InetSocketAddress(this.uri.getHost(), this.getResolvedPort()), this.connectTimeout);
         }

         // TLS wrapping applies only to sockets created here. Calling init with three nulls makes
         // the context use the platform's default key and trust managers and its default random
         // source.
         if (isNewSocket && "wss".equals(this.uri.getScheme())) {
            SSLContext sslContext = SSLContext.getInstance("TLS");
            sslContext.init(null, null, null);
            this.socket = sslContext.getSocketFactory().createSocket(this.socket, this.uri.getHost(), this.getResolvedPort(), true);
         }

         istream = this.socket.getInputStream();
         this.outputStream = this.socket.getOutputStream();
         this.sendHandshake();
      } catch (Exception ex) {
         this.onWebsocketError(this.engine, ex);
         this.engine.closeConnection(-1, ex.getMessage());
         return;
      }

      // From this point clientThread points to the writer, so onWebsocketClose interrupts the
      // writer rather than this reader, and connect keeps refusing reuse.
      this.clientThread = new Thread(new WriteThread());
      this.clientThread.start();
      byte[] rawbuffer = new byte[WebSocketEngine.BUFFER_SIZE];

      try {
         int readBytes;
         // Reading stops when the engine is closing, has flushed and closed, or the stream reaches
         // its end. ByteBuffer.wrap does not copy, so each chunk stays valid only until the next
         // read reuses rawbuffer.
         while(!this.isClosing() && !this.isFlushAndClosed() && (readBytes = istream.read(rawbuffer)) != -1) {
            this.engine.processInput(ByteBuffer.wrap(rawbuffer, 0, readBytes));
         }

         // A normal loop exit also closes the connection through the engine.
         this.engine.closeConnection();
      } catch (IOException ex) {
         this.handleIOException(ex);
      } catch (RuntimeException ex) {
         this.onError(ex);
         this.engine.closeConnection(1006, ex.getMessage());
      }

   }

   public void connect() {
      if (this.clientThread != null) {
         throw new IllegalStateException("WebSocketClient objects are not reuseable");
      } else {
         this.clientThread = new Thread(this);
         this.clientThread.start();
      }
   }

   public boolean isClosing() {
      return this.engine.isClosing();
   }

   public abstract void onOpen(StatusMessage handshakedata);

   public abstract void onClose(int code, String reason, boolean remote);

   public abstract void onMessage(String message);

   public abstract void onError(Exception ex);

   /**
    * Blocks on the engine's outgoing queue and writes each buffer from index 0 to its limit,
    * flushing after each one. It stops on interrupt or I/O error. In every case it closes the
    * socket, which also makes the reader's blocked read fail and end its loop.
    */
   private class WriteThread implements Runnable {

      @Override
      public void run() {
         Thread.currentThread().setName("WebsocketWriteThread");

         try {
            try {
               while(!Thread.interrupted()) {
                  ByteBuffer buffer = WebSocketClient.this.engine.outQueue.take();
                  WebSocketClient.this.outputStream.write(buffer.array(), 0, buffer.limit());
                  WebSocketClient.this.outputStream.flush();
               }
            } catch (InterruptedException e) {
               // After interruption, write out whatever is still queued.
               for (ByteBuffer buffer : WebSocketClient.this.engine.outQueue) {
                  WebSocketClient.this.outputStream.write(buffer.array(), 0, buffer.limit());
                  WebSocketClient.this.outputStream.flush();
               }
            }
         } catch (IOException e) {
            WebSocketClient.this.handleIOException(e);
         } finally {
            WebSocketClient.this.closeSocket();
         }

      }
   }
}
