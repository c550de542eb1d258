// Stand-in for Kawa's Invoke, written for this app's compiled screens.
package gnu.kawa.reflect;

import gnu.mapping.Procedure;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.Arrays;

public class Invoke extends Procedure {
    public static final Invoke make = new Invoke();

    // (class name, arg ...) -> a new instance from the public constructor taking those arguments.
    public Object applyN(Object[] args) throws Throwable {
        Class<?> cls = Class.forName(String.valueOf(args[0]));
        Object[] rest = Arrays.copyOfRange(args, 1, args.length);
        for (Constructor<?> k : cls.getConstructors()) {
            // Takes the first public constructor that fits, with no conversion, unlike Kawa, which
            // converts arguments such as numbers to parameter types.
            if (fits(k.getParameterTypes(), rest)) {
                try {
                    return k.newInstance(rest);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
            }
        }
        throw new RuntimeException("no constructor " + cls.getName() + Arrays.toString(rest));
    }

    private static boolean fits(Class<?>[] types, Object[] args) {
        if (types.length != args.length) {
            return false;
        }
        for (int i = 0; i < types.length; i++) {
            if (types[i].isPrimitive() ? args[i] == null : args[i] != null && !types[i].isInstance(args[i])) {
                return false;
            }
        }
        return true;
    }
}
