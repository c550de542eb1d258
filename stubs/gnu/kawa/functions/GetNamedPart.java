// Stand-in for Kawa's GetNamedPart, written for this app's compiled screens.
package gnu.kawa.functions;

import gnu.mapping.Procedure;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class GetNamedPart extends Procedure {
    public static final GetNamedPart getNamedPart = new GetNamedPart();

    // (object member) -> a procedure calling the public method of that name and argument count.
    public Object applyN(Object[] args) {
        Object target = args[0];
        String member = String.valueOf(args[1]);
        return new Procedure() {
            public Object applyN(Object[] callArgs) throws Throwable {
                // Takes the first public method with the same arity, without Kawa's type-based
                // overload choice.
                for (Method m : target.getClass().getMethods()) {
                    if (m.getName().equals(member) && m.getParameterCount() == callArgs.length) {
                        m.trySetAccessible();
                        try {
                            return m.invoke(target, callArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                    }
                }
                throw new RuntimeException("no method " + member);
            }
        };
    }
}
