/*
 * Decides whether a URL matches, given a set of text arguments.
 */
package link.match;

import args.TextArguments;

public interface LinkMatcher {
    boolean matches(String url, TextArguments arguments);
}
