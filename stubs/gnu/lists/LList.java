// Stand-in for Kawa's LList, written for this app's compiled screens.
package gnu.lists;

public abstract class LList {
    public static final LList Empty = new LList() { };

    public int size() {
        int n = 0;
        for (Object p = this; p instanceof Pair pair; p = pair.getCdr()) {
            n++;
        }
        return n;
    }

    public static Pair list2(Object a, Object b) { return new Pair(a, new Pair(b, Empty)); }
    public static Pair list4(Object a, Object b, Object c, Object d) { return new Pair(a, new Pair(b, list2(c, d))); }

    public static LList makeList(Object[] args, int offset) {
        LList list = Empty;
        for (int i = args == null ? -1 : args.length - 1; i >= offset; i--) {
            list = new Pair(args[i], list);
        }
        return list;
    }

    public static LList reverseInPlace(Object list) {
        LList done = Empty;
        while (list instanceof Pair pair) {
            list = pair.getCdr();
            pair.setCdr(done);
            done = pair;
        }
        return done;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("(");
        // A tail that is not a list is dropped here; Kawa prints it as (a . b).
        for (Object p = this; p instanceof Pair pair; p = pair.getCdr()) {
            sb.append(sb.length() > 1 ? " " : "").append(pair.getCar());
        }
        return sb.append(')').toString();
    }
}
