// Stand-in for the number type that mathutil.Defaults names (its source is not in the tree; nothing
// else defines or calls it): the type of Defaults.DEFAULT_IMPL, no members called.
package mathutil;

public interface INumber {
}
