// Stand-in for Kawa's lists, written for this app's compiled screens.
package kawa.lib;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.CallContext;

public class lists extends ModuleBody {
    public static final lists $instance = new lists();
    public static final ModuleMethod car = new ModuleMethod($instance, 0, "car", 4097);
    public static final ModuleMethod cadr = new ModuleMethod($instance, 1, "cadr", 4097);
    public static final ModuleMethod caddr = new ModuleMethod($instance, 2, "caddr", 4097);
    public static final ModuleMethod cadddr = new ModuleMethod($instance, 3, "cadddr", 4097);
    public static final ModuleMethod cdr = new ModuleMethod($instance, 4, "cdr", 4097);

    public static Pair cons(Object car, Object cdr) { return new Pair(car, cdr); }

    public static LList reverse(Object list) {
        LList result = LList.Empty;
        for (Object p = list; p instanceof Pair pair; p = pair.getCdr()) {
            result = new Pair(pair.getCar(), result);
        }
        return result;
    }

    public int match1(ModuleMethod proc, Object arg, CallContext ctx) {
        if (walk(proc.selector, arg) == null) {
            return -786431;
        }
        ctx.value1 = arg;
        ctx.proc = proc;
        ctx.pc = 1;
        return 0;
    }

    // Only reached after match1 has accepted the argument.
    public Object apply1(ModuleMethod proc, Object arg) {
        Pair p = walk(proc.selector, arg);
        return proc.selector == 4 ? p.getCdr() : p.getCar();
    }

    // Selector n (cdr: 0) cdrs down to the pair holding the answer; null if there is none.
    private static Pair walk(int selector, Object x) {
        for (int i = selector == 4 ? 0 : selector; i > 0 && x instanceof Pair p; i--) {
            x = p.getCdr();
        }
        return x instanceof Pair p ? p : null;
    }
}
