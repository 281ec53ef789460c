/*
 * Declares an empty final class with no members or behavior.
 */
package com.zallerel.android.activity;

public final class PlaceholderUtil {}
