// Stand-in for Kawa's strings, written for this app's compiled screens.
package kawa.lib;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.FString;

public class strings extends ModuleBody {
    public static final strings $instance = new strings();
    public static final ModuleMethod string$Mnappend = new ModuleMethod($instance, 1, "string-append", -4096);

    public static FString stringAppend(Object... args) {
        StringBuilder sb = new StringBuilder();
        for (Object arg : args) {
            // Appends any argument's text, unlike Kawa, which rejects non-string arguments.
            sb.append(arg);
        }
        return new FString(sb.toString());
    }

    public Object applyN(ModuleMethod proc, Object[] args) { return stringAppend(args); }
}
