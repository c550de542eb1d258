// Stand-in for Kawa's ModuleInfo, written for this app's compiled screens.
package gnu.expr;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ModuleInfo {
    private static final Map<Class<?>, Object> INSTANCES = new ConcurrentHashMap<>();

    public static void register(Object module) { INSTANCES.put(module.getClass(), module); }
}
