// Stand-in for Kawa's Scheme, written for this app's compiled screens.
package kawa.standard;

import gnu.expr.Language;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.Procedure;
import java.util.Arrays;

public class Scheme extends Language {
    private static final Scheme INSTANCE = new Scheme();

    // (apply proc a ... list): proc called with a ... and then the list's items.
    public static final Procedure apply = new Procedure() {
        public Object applyN(Object[] args) throws Throwable {
            Object list = args[args.length - 1];
            Object[] all = Arrays.copyOfRange(args, 1, args.length - 1 + ((LList) list).size());
            for (int i = args.length - 2; list instanceof Pair p; list = p.getCdr()) {
                all[i++] = p.getCar();
            }
            return call(args[0], all);
        }
    };

    // (proc arg ...): proc called with the rest.
    public static final Procedure applyToArgs = new Procedure() {
        public Object applyN(Object[] args) throws Throwable {
            return call(args[0], Arrays.copyOfRange(args, 1, args.length));
        }
    };

    public static Scheme getInstance() { return INSTANCE; }

    private static Object call(Object target, Object[] a) throws Throwable {
        // Only Procedures can be called here; Kawa's apply-to-args also indexes sequences and
        // builds instances from classes.
        Procedure p = (Procedure) target;
        switch (a.length) {
            case 0: return p.apply0();
            case 1: return p.apply1(a[0]);
            case 2: return p.apply2(a[0], a[1]);
            case 3: return p.apply3(a[0], a[1], a[2]);
            case 4: return p.apply4(a[0], a[1], a[2], a[3]);
            default: return p.applyN(a);
        }
    }
}
