// Stand-in for Kawa's ModuleBody, written for this app's compiled screens.
package gnu.expr;

import gnu.lists.Consumer;
import gnu.mapping.CallContext;

public abstract class ModuleBody {
    public Object apply0(ModuleMethod proc) throws Throwable { throw unhandled(proc); }
    public Object apply1(ModuleMethod proc, Object a) throws Throwable { throw unhandled(proc); }
    public Object apply2(ModuleMethod proc, Object a, Object b) throws Throwable { throw unhandled(proc); }
    public Object apply4(ModuleMethod proc, Object a, Object b, Object c, Object d) throws Throwable {
        throw unhandled(proc);
    }

    public Object applyN(ModuleMethod proc, Object[] args) throws Throwable {
        switch (args.length) {
            case 0: return apply0(proc);
            case 1: return apply1(proc, args[0]);
            case 2: return apply2(proc, args[0], args[1]);
            case 4: return apply4(proc, args[0], args[1], args[2], args[3]);
            // There is no apply3 here, so three arguments throw, although Kawa's ModuleBody has
            // apply3.
            default: throw unhandled(proc);
        }
    }

    public int match0(ModuleMethod proc, CallContext ctx) { return matchN(proc, new Object[0], ctx); }
    public int match1(ModuleMethod proc, Object a, CallContext ctx) { return matchN(proc, new Object[] {a}, ctx); }
    public int match2(ModuleMethod proc, Object a, Object b, CallContext ctx) {
        return matchN(proc, new Object[] {a, b}, ctx);
    }
    public int match4(ModuleMethod proc, Object a, Object b, Object c, Object d, CallContext ctx) {
        return matchN(proc, new Object[] {a, b, c, d}, ctx);
    }

    // numArgs packs max << 12 | min (max -1: no limit); a wrong count gives 0xfff10000 | count.
    public int matchN(ModuleMethod proc, Object[] args, CallContext ctx) {
        int max = proc.numArgs >> 12;
        if (args.length < (proc.numArgs & 0xfff) || max >= 0 && args.length > max) {
            // Too many arguments also get the too-few code here, while Kawa gives 0xfff20000 for
            // too many, with the bound, not the count, in the low bits.
            return 0xfff10000 | args.length;
        }
        ctx.values = args;
        ctx.proc = proc;
        ctx.pc = -1;
        return 0;
    }

    public static void runCleanup(CallContext ctx, Throwable th, Consumer saved) {
        ctx.consumer = saved;
        if (th != null) {
            ModuleBody.<RuntimeException>sneakyThrow(th);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void sneakyThrow(Throwable th) throws T { throw (T) th; }

    private static RuntimeException unhandled(ModuleMethod proc) {
        return new RuntimeException("no body for selector " + proc.selector + " of " + proc.getName());
    }
}
