/*
 * Declares an empty final class that has no members.
 */
package com.zallerel.android.util;

public final class NoOpHolder {
}
