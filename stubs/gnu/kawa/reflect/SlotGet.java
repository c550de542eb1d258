// Stand-in for Kawa's SlotGet, written for this app's compiled screens.
package gnu.kawa.reflect;

import gnu.mapping.Procedure;

public class SlotGet extends Procedure {
    public static final SlotGet field = new SlotGet();

    // (object name) -> the value of that public field.
    public Object applyN(Object[] args) throws Throwable {
        // Reads public fields only; Kawa also tries getter methods.
        return args[0].getClass().getField(String.valueOf(args[1])).get(args[0]);
    }
}
