/*
 * Declares an empty final class with no fields or methods of its own.
 */
package com.cmic.gen.sdk.e;

public final class Lu4e281u4e281u4e28I_2 {
}
