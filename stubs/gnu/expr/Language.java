// Stand-in for Kawa's Language, written for this app's compiled screens.
package gnu.expr;

public class Language {
    /**
     * Does nothing here; Kawa's makes the given language current and sets its environment.
     */
    public static void setDefaults(Language lang) { }
}
