// Stand-in for Kawa's Environment, written for this app's compiled screens.
package gnu.mapping;

import java.util.HashMap;
import java.util.Map;

public class Environment {
    private final String name;
    private final Map<Symbol, Object> bindings = new HashMap<>();

    private Environment(String name) { this.name = name; }

    public static Environment make(String name) { return new Environment(name); }

    public void put(Symbol symbol, Object value) { bindings.put(symbol, value); }
    public boolean isBound(Symbol symbol) { return bindings.containsKey(symbol); }
    public String toString() { return name; }

    public Object get(Symbol symbol) {
        if (!isBound(symbol)) {
            // Kawa throws its UnboundLocationException here, but this stub throws a plain
            // RuntimeException.
            throw new RuntimeException("unbound variable " + symbol);
        }
        return bindings.get(symbol);
    }
}
