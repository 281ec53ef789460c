/*
 * Logging hook whose log method ignores the tag and message, so calls to it produce no output.
 */
package com.zallerel.android.util;

public class DebugLog {
    
    public static void log(String tag, String msg)
    {
    }
}
