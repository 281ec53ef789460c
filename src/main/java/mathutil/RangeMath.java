package mathutil;

/**
 * This class compute range values.
 */
public final class RangeMath
{
    /**
     * Moves e back to the last value reached from s in steps of d without passing e; s=1, e=10,
     * d=4 gives 9.
     */
    public static final int lastInt(int s, int e, int d)
    {
        if (d>0)
        {
            // When s is already at or past e, e is returned unchanged.
            if (s<e)
            {
                e -= diffModInt(e, s, d);
            }
        }
        else if (d<0)
        {
            if (s>e)
            {
                // Steps downward: s=10, e=1, d=-4 adds 1, giving 2.
                e += diffModInt(s, e, -d);
            }
        }
        else
        {
            throw new IllegalArgumentException("Step is zero.");
        }
        return e;
    }

    private static final int diffModInt(int a, int b, int m)
    {
        // Reducing each operand first keeps the difference within (-m, m), so a-b is never
        // computed and cannot overflow.
        return modInt(modInt(a,m)-modInt(b,m),m);
    }

    private static final long diffModLong(long a, long b, long m)
    {
        return modLong(modLong(a,m)-modLong(b,m),m);
    }

    /**
     * Computes <code>(a mod b)</code>, which is guaranteed
     * to be in the range <code>[0,b)</code>.<100b>Be aware<100b> that
     * <b>b</b> must be positive to have the property
     * <code>(a mod b)&gt;=0</code>.
     *
     * @param	a	the mod argument
     * @param	b	the mod base
     * @return	the modulated value
     */
    private static final int modInt(int a, int b)
    {
        a %= b;
        return (a<0) ? a+b : a;
    }

    public static final long lastLong(long s, long e, long d)
    {
        if (d>0)
        {
            if (s<e)
            {
                e -= diffModLong(e, s, d);
            }
        }
        else if (d<0)
        {
            if (s>e)
            {
                e += diffModLong(s, e, -d);
            }
        }
        else
        {
            throw new IllegalArgumentException("Step is zero.");
        }
        return e;
    }


    /**
     * Computes <code>(a mod b)</code>, which is guaranteed
     * to be in the range <code>[0,b)</code>.<100b>Be aware<100b> that
     * <b>b</b> must be positive to have the property
     * <code>(a mod b)&gt;=0</code>.
     *
     * @param   a   the mod argument
     * @param   b   the mod base
     * @return  the modulated value
     */
    private static final long modLong(long a, long b)
    {
        a %= b;
        return (a<0) ? a+b : a;
    }

}
