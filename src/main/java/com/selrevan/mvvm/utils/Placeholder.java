/*
 * Declares an empty final class with no fields, methods or behavior.
 */
package com.selrevan.mvvm.utils;

public final class Placeholder {
}
