// Stand-in for the component runtime's Scheme-side module class `runtime`, written for this app:
// property setting and method calls by name, primitive calls with argument coercion, and the
// current screen.
package com.google.youngandroid;

import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.kawa.reflect.Invoke;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.Procedure;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.math.IntNum;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONTokener;

public class runtime extends ModuleBody {
    public static final runtime $instance = new runtime();
    public static final ModuleMethod yail$Mnlist$Mnget$Mnitem = new ModuleMethod($instance, 1, "yail-list-get-item", 8194);
    public static final ModuleMethod get$Mnstart$Mnvalue = new ModuleMethod($instance, 2, "get-start-value", 0);
    /** Boolean.FALSE in a built app. */
    public static Object $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
    public static Object $Stthis$Mnform$St;
    private static final Object NO = new Object();

    /** Resets the runtime's own globals. */
    public void run() {
        $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
    }

    public static void setThisForm() {
        $Stthis$Mnform$St = Form.getActiveForm();
    }

    public static void initRuntime() {
        setThisForm();
    }

    public static Object setAndCoerceProperty$Ex(Object component, Object property, Object value, Object type) throws Throwable {
        Object target = lookup(component);
        Object coerced = coerce(value, type);
        if (coerced == NO) {
            throw new YailRuntimeError("Property " + property + " of " + component + " needs a " + type + ", not "
                    + value, "Problem with application");
        }
        Object result = invoke(target, property.toString(), new Object[] {coerced});
        if (result == NO) {
            throw new YailRuntimeError("The component " + component + " has no property " + property, "Problem with application");
        }
        return result;
    }

    public static Object callComponentMethod(Object component, Object method, Object argList, Object typeList) throws Throwable {
        Object target = lookup(component);
        Object[] args = coerceAll(argList, typeList, "The method " + method + " of " + component, "Problem with application");
        Object result = invoke(target, method.toString(), args);
        if (result == NO) {
            throw new YailRuntimeError("The component " + component + " has no method " + method + " taking "
                    + args.length + " argument(s)", "Problem with application");
        }
        return result;
    }

    public static Object callYailPrimitive(Object procedure, Object argList, Object typeList, Object operation) throws Throwable {
        Object[] args = coerceAll(argList, typeList, "The operation " + operation, "Bad arguments to " + operation);
        return ((Procedure) procedure).applyN(args);
    }

    public static void addToCurrentFormEnvironment(Symbol name, Object value) {
        form().addToFormEnvironment(name, value);
    }

    /** Creates the component in its container on the current screen, binds it, then sets its properties. */
    public static Object addComponentWithinRepl(Object containerName, Object type, Object componentName, Object initPropsProc)
            throws Throwable {
        Object component = Invoke.make.apply2(type, lookup(containerName));
        form().addToFormEnvironment((Symbol) componentName, component);
        if (initPropsProc instanceof Procedure props) {
            props.apply0();
        }
        return Values.empty;
    }

    @Override
    public Object apply0(ModuleMethod proc) throws Throwable {
        return proc.selector == 2 ? startValue() : super.apply0(proc);
    }

    /** yail-list-get-item: the item at a 1-based index. */
    @Override
    public Object apply2(ModuleMethod proc, Object list, Object index) throws Throwable {
        if (proc.selector != 1) {
            return super.apply2(proc, list, index);
        }
        int i = ((Number) index).intValue();
        int n = ((LList) list).size();
        if (i < 1 || i > n) {
            throw new YailRuntimeError("Select list item: Attempt to get item number " + i + " of a list of length " + n
                    + ": " + list, "Invalid list operation");
        }
        // Counting starts at the first pair of the list as given, while App Inventor's YAIL lists
        // begin with a *list* header that its yail-list-get-item skips and this stub does not.
        Object p = list;
        while (--i > 0) {
            p = ((Pair) p).getCdr();
        }
        return ((Pair) p).getCar();
    }

    private static Form form() {
        return $Stthis$Mnform$St instanceof Form f ? f : Form.getActiveForm();
    }

    /** A component named by a symbol is looked up in the current screen; anything else is the component. */
    private static Object lookup(Object component) {
        if (!(component instanceof Symbol name)) {
            return component;
        }
        Object found = form().lookupInFormEnvironment(name, Boolean.FALSE);
        if (found == Boolean.FALSE) {
            throw new YailRuntimeError("Cannot find the component: " + name, "Problem with application");
        }
        return found;
    }

    /** The value as the type names it (number, text, boolean, list; else as is), or NO. */
    private static Object coerce(Object value, Object type) {
        switch (String.valueOf(type)) {
            case "number":
                if (value instanceof Number) {
                    return value;
                }
                if (value instanceof CharSequence) {
                    String s = value.toString().trim();
                    try {
                        // A whole number beyond int range, such as "3000000000", falls through to
                        // Double here, where the YAIL runtime keeps it an exact integer.
                        return IntNum.make(Integer.parseInt(s));
                    } catch (NumberFormatException e) {
                        try {
                            return Double.valueOf(s);
                        } catch (NumberFormatException e2) {
                            return NO;
                        }
                    }
                }
                return NO;
            case "text":
                return value instanceof CharSequence || value instanceof Number || value instanceof Symbol
                        || value instanceof Boolean ? value.toString() : NO;
            case "boolean":
                return value instanceof Boolean ? value : NO;
            case "list":
                return value instanceof LList ? value : NO;
            default:
                // Type names other than these four, such as component, pass the value through
                // unchanged in this stub, while App Inventor's coercion also checks or converts
                // them, for example turning a component name into the component.
                return value;
        }
    }

    private static Object[] coerceAll(Object argList, Object typeList, String what, String errorType) {
        List<Object> args = new ArrayList<>();
        StringBuilder shown = new StringBuilder();
        boolean bad = false;
        Object types = typeList;
        for (Object p = argList; p instanceof Pair arg; p = arg.getCdr()) {
            Object type = "any";
            if (types instanceof Pair t) {
                type = t.getCar();
                types = t.getCdr();
            }
            Object v = coerce(arg.getCar(), type);
            bad |= v == NO;
            args.add(v);
            shown.append(", [").append(arg.getCar()).append(']');
        }
        if (bad) {
            throw new YailRuntimeError(what + " cannot accept the arguments: " + shown, errorType);
        }
        return args.toArray();
    }

    /** Calls the target's public method of that name and argument count; NO when there is none. */
    private static Object invoke(Object target, String name, Object[] args) throws Throwable {
        for (Method m : target.getClass().getMethods()) {
            if (!m.getName().equals(name) || m.getParameterCount() != args.length) {
                continue;
            }
            Class<?>[] types = m.getParameterTypes();
            for (int i = 0; i < args.length; i++) {
                args[i] = toParameter(args[i], types[i]);
            }
            try {
                Object result = m.invoke(target, args);
                return m.getReturnType() == void.class ? Values.empty : result;
            } catch (InvocationTargetException e) {
                throw e.getCause();
            } catch (IllegalArgumentException e) {
                throw new YailRuntimeError(name + " can't take " + java.util.Arrays.toString(args), "Problem with application");
            }
        }
        return NO;
    }

    private static Object toParameter(Object value, Class<?> type) {
        if (value instanceof Number n) {
            if (type == int.class || type == Integer.class) {
                return n.intValue();
            } else if (type == long.class || type == Long.class) {
                return n.longValue();
            } else if (type == float.class || type == Float.class) {
                return n.floatValue();
            } else if (type == double.class || type == Double.class) {
                return n.doubleValue();
            }
        }
        return type == String.class && value != null ? value.toString() : value;
    }

    /** The screen's start value: its JSON decoded (arrays as lists), "" when none. */
    private static Object startValue() {
        String text = form().getStartValue();
        if (text.isEmpty()) {
            return "";
        }
        try {
            JSONTokener tokener = new JSONTokener(text);
            Object value = tokener.nextValue();
            return tokener.nextClean() == 0 ? fromJson(value) : text;
        } catch (JSONException e) {
            return text;
        }
    }

    private static Object fromJson(Object value) throws JSONException {
        if (value instanceof JSONArray array) {
            Object[] items = new Object[array.length()];
            for (int i = 0; i < items.length; i++) {
                items[i] = fromJson(array.get(i));
            }
            return LList.makeList(items, 0);
        }
        if (value instanceof Integer || value instanceof Long) {
            long l = ((Number) value).longValue();
            return l == (int) l ? IntNum.make((int) l) : Double.valueOf(l);
        }
        if (value instanceof Number n) {
            return n.doubleValue();
        }
        return value instanceof String || value instanceof Boolean ? value : String.valueOf(value);
    }
}
