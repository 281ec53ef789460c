// Stand-in for the implementation that mathutil.Defaults instantiates (its source is not in the
// tree): constructed once for Defaults.DEFAULT_IMPL, no members called.
package numberimpl;

import mathutil.INumber;

public class INumberImpl implements INumber {
}
