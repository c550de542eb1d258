// Stand-in for Kawa's FString, written for this app's compiled screens.
package gnu.lists;

public class FString implements CharSequence {
    private final String text;

    public FString(String text) { this.text = text; }

    public int length() { return text.length(); }
    public char charAt(int index) { return text.charAt(index); }
    public CharSequence subSequence(int start, int end) { return text.subSequence(start, end); }
    public String toString() { return text; }
}
