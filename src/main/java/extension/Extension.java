package extension;

import framing.Frame;

import exceptions.InvalidDataException;

/**
 * A websocket extension: how it is negotiated during the connection establishment
 * and how it checks and alters the transmitted frames.
 */
public interface Extension {
	/**
	 * Each accept method reports whether the peer's offer string is accepted in that role.
	 */
	public boolean acceptProvidedExtensionAsServer( String inputExtension );
	public boolean acceptProvidedExtensionAsClient( String inputExtension );
	public void encodeFrame( Frame inputFrame );
	public void decodeFrame( Frame inputFrame ) throws InvalidDataException ;
	/**
	 * Rejects an invalid frame by throwing InvalidDataException.
	 */
	public void validateFrame( Frame inputFrame ) throws InvalidDataException;
	public String getProvidedExtensionAsClient();
	public String getProvidedExtensionAsServer();
	public Extension copyInstance();
	public void reset();
	public String toString();
}
