/*
 * Five fixed modes, each stored in VALUES at the slot equal to its level number; NONE is the only
 * one not visible and FORCED the only one forced.
 */
package app.levels;

public class Mode {

    public  final static Mode LOW = new Mode (0, true, false);

    @Deprecated
    public final static Mode FORCED = new Mode (1, true, true);

    public  final static Mode NONE = new Mode (2, false, false);

    public   final static Mode MEDIUM = new Mode (3, true, false);

    public  final static Mode HIGH= new Mode (4, true, false);


    public final static Mode VALUES [] = new Mode [5];

    static {
        VALUES[0] = LOW;
        VALUES[1] = FORCED;
        VALUES[2] = NONE;
        VALUES[3] = MEDIUM;
        VALUES[4] = HIGH;

    }

    public final int level;
    public final boolean visible;
    public final boolean forced;

    /**
     * Protected so a subclass can add modes, which VALUES does not list.
     */
    protected Mode (int level, boolean visible, boolean forced){

        this.level = level;

        this.visible = visible;

        this.forced = forced;

    }
}
