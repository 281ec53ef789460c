/*
 * Adds header writing to the read-only Message contract.
 */
package net.jalvovia;

public interface HeaderWriter extends Message  {

    void putHeader(final String iName, final String iValue);
}
