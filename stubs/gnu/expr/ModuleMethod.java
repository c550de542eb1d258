// Stand-in for Kawa's ModuleMethod, written for this app's compiled screens.
package gnu.expr;

import gnu.mapping.CallContext;
import gnu.mapping.Procedure;
import gnu.mapping.WrongArguments;
import gnu.mapping.WrongType;

public class ModuleMethod extends Procedure {
    public ModuleBody module;
    public int selector;
    public int numArgs;
    private final Object name;

    public ModuleMethod(ModuleBody module, int selector, Object name, int numArgs) {
        this.module = module;
        this.selector = selector;
        this.name = name;
        this.numArgs = numArgs;
    }

    public String getName() { return name == null ? null : name.toString(); }

    public Object apply0() throws Throwable { return run(module.match0(this, ctx())); }
    public Object apply1(Object a) throws Throwable { return run(module.match1(this, a, ctx()), a); }
    public Object apply2(Object a, Object b) throws Throwable { return run(module.match2(this, a, b, ctx()), a, b); }
    public Object apply4(Object a, Object b, Object c, Object d) throws Throwable {
        return run(module.match4(this, a, b, c, d, ctx()), a, b, c, d);
    }
    public Object applyN(Object[] args) throws Throwable { return run(module.matchN(this, args, ctx()), args); }

    private static CallContext ctx() { return CallContext.getInstance(); }

    // Code 0: run the body the match chose by ctx.pc; 0xfff4xxxx: argument xxxx (1-based) refused.
    private Object run(int code, Object... args) throws Throwable {
        if ((code & 0xffff0000) == 0xfff40000) {
            int n = code & 0xffff;
            Object arg = n >= 1 && n <= args.length ? args[n - 1] : null;
            throw new WrongType(new ClassCastException("argument " + n + " refused"), getName(), n, arg);
        }
        if (code != 0) {
            throw new WrongArguments(this, args.length);
        }
        CallContext c = ctx();
        switch (c.pc) {
            case 0: return module.apply0(this);
            case 1: return module.apply1(this, c.value1);
            case 2: return module.apply2(this, c.value1, c.value2);
            case 4: return module.apply4(this, c.value1, c.value2, c.value3, c.value4);
            default: return module.applyN(this, c.values);
        }
    }
}
