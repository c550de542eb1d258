// Stand-in for Kawa's Format, written for this app's compiled screens.
package gnu.kawa.functions;

public class Format {
    // ~A display, ~S write, ~% newline, ~~ tilde; column is not used.
    public static String formatToString(int column, Object format, Object... args) {
        String f = String.valueOf(format);
        StringBuilder out = new StringBuilder();
        int next = 0;
        for (int i = 0; i < f.length(); i++) {
            char d = f.charAt(i) == '~' && i + 1 < f.length() ? Character.toUpperCase(f.charAt(++i)) : 0;
            if (d == 'A' || d == 'S') {
                Object arg = next < args.length ? args[next++] : null;
                boolean quote = d == 'S' && arg instanceof CharSequence;
                out.append(quote ? '"' + arg.toString().replace("\"", "\\\"") + '"' : arg);
            } else {
                out.append(d == '%' ? '\n' : d == '~' ? '~' : f.charAt(i));
            }
        }
        return out.toString();
    }
}
