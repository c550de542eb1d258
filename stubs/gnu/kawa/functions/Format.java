// Stand-in for Kawa's Format, written for this app's compiled screens.
package gnu.kawa.functions;

public class Format {
    // Each ~A displays the next argument; column is not used.
    public static String formatToString(int column, Object format, Object... args) {
        // Only ~A is handled here; Kawa's format also handles ~S, ~D and the other directives.
        String[] parts = String.valueOf(format).split("~A", -1);
        StringBuilder out = new StringBuilder(parts[0]);
        for (int i = 1; i < parts.length; i++) {
            out.append(i - 1 < args.length ? args[i - 1] : null).append(parts[i]);
        }
        return out.toString();
    }
}
