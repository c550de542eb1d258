// Stand-in for Kawa's IsEqual, written for this app's compiled screens.
package gnu.kawa.functions;

public class IsEqual {
    // Scheme equal?: strings by content.
    public static boolean apply(Object a, Object b) {
        if (a == b) {
            return true;
        }
        if (a instanceof CharSequence && b instanceof CharSequence) {
            return a.toString().equals(b.toString());
        }
        // Pairs compare by identity here; Kawa's equal? compares lists element by element.
        return a != null && a.equals(b);
    }
}
