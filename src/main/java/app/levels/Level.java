/*
 * Twelve fixed levels, 0 to 11, with even numbers non-ascending and odd ones ascending; next and
 * previous pair each even level with the odd one above it, and precedes orders them by number.
 */
package app.levels;

public class Level {

    public static final Level LEVEL_0 = new Level (0, false);

    public static final Level LEVEL_1 = new Level (1, true);

    public static final Level LEVEL_2 = new Level (2, false);

    public static final Level LEVEL_3 = new Level (3, true);

    public static final Level LEVEL_4 = new Level (4, false);

    public static final Level LEVEL_5 = new Level (5, true);

    public static final Level LEVEL_6 = new Level (6, false);

    public static final Level LEVEL_7 = new Level (7, true);

    public static final Level LEVEL_8 = new Level (8, false);

    public static final Level LEVEL_9 = new Level (9, true);

    public static final Level LEVEL_10 = new Level (10, false);

    public static final Level LEVEL_11 = new Level (11, true);

    /**
     * Filled in the static block below so slot i holds the level with index i.
     */
    public static final Level LEVELS [] = new Level [12];

    static {
        LEVELS[0] = LEVEL_0;
        LEVELS[1] = LEVEL_1;
        LEVELS[2] = LEVEL_2;
        LEVELS[3] = LEVEL_3;
        LEVELS[4] = LEVEL_4;
        LEVELS[5] = LEVEL_5;
        LEVELS[6] = LEVEL_6;
        LEVELS[7] = LEVEL_7;
        LEVELS[8] = LEVEL_8;
        LEVELS[9] = LEVEL_9;
        LEVELS[10] = LEVEL_10;
        LEVELS[11] = LEVEL_11;
    }

    public final int index;
    public final boolean ascending;

    private Level (int index, boolean ascending){

        this.index = index;

        this.ascending = ascending;

    }

    /**
     * LEVEL_5 gives LEVEL_4; a non-ascending level returns itself. Odd indexes start at 1, so
     * index - 1 is in range.
     */
    public Level previous () {

        if(ascending) {

            Level previous = LEVELS [index - 1];

            if(previous.ascending) {

                previous = LEVEL_0;
            }
        return previous;
        }

        return this;

    }

    /**
     * Equal indexes count only for a non-ascending level or LEVEL_9: LEVEL_2 precedes LEVEL_2, but
     * LEVEL_3 does not precede LEVEL_3.
     */
    public boolean precedes (Level level) {

        boolean toReturn = index < level.index;

        if((!ascending || LEVEL_9 == this) &&
                index == level.index){
            toReturn = true;
        }

        return toReturn;

    }

    /**
     * LEVEL_10 gives LEVEL_11; the top even index is 10, so index + 1 is in range.
     */
    public Level next () {

        if (!ascending) {

            return LEVELS[index + 1];
        }
    return this;

    }
}
