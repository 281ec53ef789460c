/*
 * Read access to a message's content bytes and its named headers.
 */
package net.jalvovia;

import java.util.Iterator;

public interface Message {

    byte[] getContent();

    String getHeader(final String iName);

    boolean hasHeader(final String iName);

    Iterator<String> headerNames();

}
