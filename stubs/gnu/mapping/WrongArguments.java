// Stand-in for Kawa's WrongArguments, written for this app's compiled screens.
package gnu.mapping;

public class WrongArguments extends IllegalArgumentException {
    public WrongArguments(Procedure proc, int argCount) {
        super("call to '" + proc.getName() + "' has wrong number of arguments (" + argCount + ")");
    }
}
