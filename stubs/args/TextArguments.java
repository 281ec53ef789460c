// Stand-in for the outside text-arguments type that link.match's matchers read (not served): the
// named string arguments of a link.
package args;

public interface TextArguments {
    String getString(String name);
}
