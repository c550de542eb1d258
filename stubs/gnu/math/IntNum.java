// Stand-in for Kawa's IntNum, written for this app's compiled screens.
package gnu.math;

import java.math.BigInteger;

/**
 * Has no value-based equals, unlike Kawa, so equal? treats these by identity.
 */
public class IntNum extends Number {
    private final BigInteger value;

    private IntNum(BigInteger value) { this.value = value; }

    public static IntNum make(int value) { return new IntNum(BigInteger.valueOf(value)); }

    // Words are an unsigned value, low 32 bits first.
    public static IntNum make(int[] words) {
        BigInteger v = BigInteger.ZERO;
        for (int i = words.length - 1; i >= 0; i--) {
            v = v.shiftLeft(32).or(BigInteger.valueOf(words[i] & 0xffffffffL));
        }
        return new IntNum(v);
    }

    public int intValue() { return value.intValue(); }
    public long longValue() { return value.longValue(); }
    public float floatValue() { return value.floatValue(); }
    public double doubleValue() { return value.doubleValue(); }
    public String toString() { return value.toString(); }
}
