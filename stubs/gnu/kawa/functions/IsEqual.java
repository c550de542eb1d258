// Stand-in for Kawa's IsEqual, written for this app's compiled screens.
package gnu.kawa.functions;

import gnu.lists.Pair;

public class IsEqual {
    // Scheme equal?: strings by content, pairs element by element, numbers by value.
    public static boolean apply(Object a, Object b) {
        if (a == b) {
            return true;
        }
        if (a instanceof CharSequence && b instanceof CharSequence) {
            return a.toString().equals(b.toString());
        }
        if (a instanceof Pair p && b instanceof Pair q) {
            return apply(p.getCar(), q.getCar()) && apply(p.getCdr(), q.getCdr());
        }
        if (a instanceof Number x && b instanceof Number y) {
            return x.doubleValue() == y.doubleValue() && x.longValue() == y.longValue();
        }
        return a != null && a.equals(b);
    }
}
