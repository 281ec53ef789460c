/*
 * Matches a URL only when it equals the "destination" text argument exactly; a null destination
 * never matches.
 */
package link.match;

import args.TextArguments;

public class DestinationMatcher implements LinkMatcher {
    @Override
    public boolean matches(String url, TextArguments arguments) {
        String destination = arguments.getString("destination");
        if (destination == null) return false;
        return url.equals(destination);
    }
}
