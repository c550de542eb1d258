// Stand-in for Kawa's Symbol, written for this app's compiled screens.
package gnu.mapping;

public class Symbol {
    private final String name;

    protected Symbol(String name) { this.name = name; }

    public String getName() { return name; }
    public String toString() { return name; }
}
