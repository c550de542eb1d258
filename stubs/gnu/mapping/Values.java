// Stand-in for Kawa's Values, written for this app's compiled screens.
package gnu.mapping;

import gnu.lists.Consumer;

public class Values {
    public static final Values empty = new Values();

    private Values() { }

    // Values.empty is the only Values, and it writes nothing.
    public static void writeValues(Object value, Consumer out) {
        if (!(value instanceof Values)) {
            out.writeObject(value);
        }
    }
}
