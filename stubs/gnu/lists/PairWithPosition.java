// Stand-in for Kawa's PairWithPosition, written for this app's compiled screens.
package gnu.lists;

public class PairWithPosition extends Pair {
    private final String file;
    /**
     * The file and position are kept but never read; Kawa exposes them through getters.
     */
    private final int position;

    private PairWithPosition(Object car, Object cdr, String file, int position) {
        super(car, cdr);
        this.file = file;
        this.position = position;
    }

    public static PairWithPosition make(Object car, Object cdr, String file, int position) {
        return new PairWithPosition(car, cdr, file, position);
    }
}
