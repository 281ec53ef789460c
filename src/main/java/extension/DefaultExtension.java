/*
 * Supplies a no-op websocket extension. It accepts every negotiation offer from either side,
 * leaves frames untouched on encode and decode, and advertises an empty extension string. It
 * rejects any frame with an RSV bit set. All instances compare equal and hash alike, since the
 * class holds no state.
 */
package extension;

import framing.Frame;

import exceptions.InvalidDataException;
import exceptions.InvalidFrameException;

/**
 * Extension that accepts any offer, leaves frames unchanged and rejects
 * frames that have any RSV bit set.
 */
public class DefaultExtension implements Extension {


	@Override
	public boolean acceptProvidedExtensionAsServer( String inputExtension ) {
		return true;
	}
	@Override
	public boolean acceptProvidedExtensionAsClient( String inputExtension ) {
		return true;
	}

	@Override
	public void encodeFrame( Frame inputFrame ) {

	}

	@Override
	public void decodeFrame( Frame inputFrame ) throws InvalidDataException {

	}

	@Override
	public void validateFrame( Frame inputFrame ) throws InvalidDataException {
		// Any set RSV bit fails the frame, and the message reports all three flags, for example
		// "RSV1: true RSV2: false RSV3: false".
		if ( (inputFrame.isRsv1() || inputFrame.isRsv2() || inputFrame.isRsv3() ) ) {
			throw new InvalidFrameException( "bad rsv RSV1: " + inputFrame.isRsv1() + " RSV2: " + inputFrame.isRsv2() + " RSV3: " + inputFrame.isRsv3() );
		}
	}

	@Override
	public String getProvidedExtensionAsClient() {
		return "";
	}

	@Override
	public String getProvidedExtensionAsServer() {
		return "";
	}

	@Override
	public boolean equals( Object o ) {
		if( this == o )
			return true;
		if( o == null )
			return false;
		// Equality is by exact class, so a subclass instance never equals a DefaultExtension.
		if( getClass() != o.getClass() )
			return false;
		return true;
	}

	/**
	 * Returns always the same hash code for all instances of this class.
	 */
	@Override
	public int hashCode() {
		return getClass().hashCode();
	}

	@Override
	public Extension copyInstance() {
		return new DefaultExtension();
	}
	@Override
	public void reset() {

	}
	@Override
	public String toString() {
		return getClass().getSimpleName();
	}

}
