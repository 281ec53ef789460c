/*
 * Declares an empty final class with no fields or methods of its own.
 */
package com.cmic.gen.sdk.e;

public final class ILil_2 {
}
