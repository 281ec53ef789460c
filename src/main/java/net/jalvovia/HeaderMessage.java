/*
 * Message holding headers in a case-insensitive sorted map plus a content byte array.
 */
package net.jalvovia;

import java.util.Collections;
import java.util.Iterator;
import java.util.TreeMap;

public class HeaderMessage implements HeaderWriter {

    /**
     * Case-insensitive keys make "Accept" and "accept" one entry; a later put replaces the value
     * but keeps the first spelling.
     */
    private TreeMap<String, String> headers = new TreeMap<>(String
            .CASE_INSENSITIVE_ORDER);
    private byte[] content;


    @Override
    public void putHeader(String iName, String iValue) {

        headers.put(iName, iValue);
    }

    @Override
    public boolean hasHeader(String iName) {
        return headers.containsKey(iName);
    }

    @Override
    public byte[] getContent() {
        return content;
    }

    @Override
    public Iterator<String> headerNames() {
        return Collections.unmodifiableSet(headers.keySet()).iterator();
    }

    @Override
    public String getHeader(String iName) {

        String value = headers.get(iName);
        // A missing header reads as an empty string; use hasHeader to tell it from an empty value.
        return null != value ? value : "" ;
    }
}
