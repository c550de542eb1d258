// Stand-in for Kawa's SlotSet, written for this app's compiled screens.
package gnu.kawa.reflect;

import gnu.mapping.Procedure;
import gnu.mapping.Values;

public class SlotSet extends Procedure {
    public static final SlotSet set$Mnfield$Ex = new SlotSet();

    // (object name value) sets that public field.
    public Object applyN(Object[] args) throws Throwable {
        // Sets public fields only; Kawa also tries setter methods.
        args[0].getClass().getField(String.valueOf(args[1])).set(args[0], args[2]);
        return Values.empty;
    }
}
