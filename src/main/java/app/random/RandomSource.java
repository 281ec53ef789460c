/*
 * Implements the BaseRandom methods by delegating to the java.util.Random that the subclass
 * supplies. getRandom is called on every draw.
 */
package app.random;

import java.util.Random;

public abstract class RandomSource extends BaseRandom {
    public abstract Random getRandom();

    @Override
    public int nextInt2() {
        return getRandom().nextInt();
    }

    @Override
    public int nextIntBelow(int n) {
        // Random.nextInt(n) returns a value from 0 to n-1 and throws IllegalArgumentException when
        // n is not positive.
        return getRandom().nextInt(n);
    }

    @Override
    public int nextIntMasked(int mask) {
        return FormValueEncoder.takeUpperBits(getRandom().nextInt(), mask);
    }
}
