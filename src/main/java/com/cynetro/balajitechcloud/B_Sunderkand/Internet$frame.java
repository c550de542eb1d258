/*
 * Routes Kawa procedure calls for the Internet form to Java methods, chosen by each ModuleMethod's
 * selector number. For each arity there is a matchN method, which checks argument types and stores
 * the arguments, procedure and argument count in the CallContext. There is also an applyN method,
 * which casts the arguments and calls the chosen method, either on the $main instance or
 * statically on Internet. A selector must be handled the same way by the match and apply methods
 * of its arity, and selectors not listed here fall through to ModuleBody. Java methods that return
 * nothing give back Values.empty.
 */
package com.cynetro.balajitechcloud.B_Sunderkand;

import android.os.Bundle;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

public class Internet$frame extends ModuleBody
{
  /**
   * The form instance that instance-method selectors call through. It must refer to the form
   * before any such selector is applied, or the call fails with a NullPointerException.
   */
  Internet $main;

  /**
   * Entry point for one argument. A failed cast is rethrown as a WrongType that names the Scheme
   * procedure and the 1-based argument position, so the error is reported in Scheme terms rather
   * than as a bare ClassCastException.
   */
  @Override
  public Object apply1(ModuleMethod moduleMethod, Object arg) throws Throwable {
    switch (moduleMethod.selector) {
      case 1:
        return this.$main.getSimpleName(arg);
      // Casting null to Bundle succeeds, so a direct apply1 call passes null on to onCreate, while
      // match1 rejects null because instanceof is false for it.
      case 2: {
        Internet internet = this.$main;
        Bundle bundle;
        try {
          bundle = (Bundle) arg;
        } catch (ClassCastException e) {
          throw new WrongType(e, "onCreate", 1, arg);
        }
        internet.onCreate(bundle);
        return Values.empty;
      }
      // androidLogForm takes its argument untyped, so it needs no cast or WrongType; selectors 12
      // and 13 work the same way.
      case 3:
        this.$main.androidLogForm(arg);
        return Values.empty;
      // Selector 5 is also handled in apply2. With one argument, the one-parameter lookup overload
      // is used; with two, the second argument goes to the two-parameter overload.
      case 5: {
        Internet internet = this.$main;
        Symbol symbol;
        try {
          symbol = (Symbol) arg;
        } catch (ClassCastException e) {
          throw new WrongType(e, "lookup-in-form-environment", 1, arg);
        }
        return internet.lookupInFormEnvironment(symbol);
      }
      case 7: {
        Internet internet = this.$main;
        Symbol symbol;
        try {
          symbol = (Symbol) arg;
        } catch (ClassCastException e) {
          throw new WrongType(e, "is-bound-in-form-environment", 1, arg);
        }
        // The Java boolean is boxed as Boolean.TRUE or Boolean.FALSE so the Scheme side receives a
        // truth value object.
        return internet.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE;
      }
      case 12:
        this.$main.addToFormDoAfterCreation(arg);
        return Values.empty;
      case 13:
        this.$main.sendError(arg);
        return Values.empty;
      // processException receives the argument unchanged. match1 accepts only a Throwable for this
      // selector, but apply1 itself does not check the type.
      case 14:
        this.$main.processException(arg);
        return Values.empty;
      // Selectors not listed here are passed to the ModuleBody implementation.
      default:
        return super.apply1(moduleMethod, arg);
    }
  }

  /**
   * Checks whether a one-argument call can go ahead. On success it returns 0 after storing the
   * argument in value1, the procedure in proc and the stored count 1 in pc. On a type mismatch it
   * returns a nonzero code before storing anything.
   */
  @Override
  public int match1(ModuleMethod moduleMethod, Object arg, CallContext callContext) {
    switch (moduleMethod.selector) {
      case 1:
        callContext.value1 = arg;
        callContext.proc = moduleMethod;
        callContext.pc = 1;
        return 0;
      case 2:
        // instanceof is false for null, so a null Bundle is rejected here.
        if (!(arg instanceof Bundle)) {
          return -786431;
        }
        callContext.value1 = arg;
        callContext.proc = moduleMethod;
        callContext.pc = 1;
        return 0;
      case 3:
        callContext.value1 = arg;
        callContext.proc = moduleMethod;
        callContext.pc = 1;
        return 0;
      case 5:
        if (!(arg instanceof Symbol)) {
          return -786431;
        }
        callContext.value1 = arg;
        callContext.proc = moduleMethod;
        callContext.pc = 1;
        return 0;
      case 7:
        if (!(arg instanceof Symbol)) {
          return -786431;
        }
        callContext.value1 = arg;
        callContext.proc = moduleMethod;
        callContext.pc = 1;
        return 0;
      case 12:
        callContext.value1 = arg;
        callContext.proc = moduleMethod;
        callContext.pc = 1;
        return 0;
      case 13:
        callContext.value1 = arg;
        callContext.proc = moduleMethod;
        callContext.pc = 1;
        return 0;
      case 14:
        if (!(arg instanceof Throwable)) {
          return -786431;
        }
        callContext.value1 = arg;
        callContext.proc = moduleMethod;
        callContext.pc = 1;
        return 0;
      default:
        return super.match1(moduleMethod, arg, callContext);
    }
  }

  /**
   * Entry point for two arguments. Only arg1 is ever cast, as a Symbol for selectors 4, 5 and 8,
   * while arg2 is passed on untyped to each method.
   */
  @Override
  public Object apply2(ModuleMethod moduleMethod, Object arg1, Object arg2) throws Throwable {
    switch (moduleMethod.selector) {
      case 4: {
        Internet internet = this.$main;
        Symbol symbol;
        try {
          symbol = (Symbol) arg1;
        } catch (ClassCastException e) {
          throw new WrongType(e, "add-to-form-environment", 1, arg1);
        }
        internet.addToFormEnvironment(symbol, arg2);
        return Values.empty;
      }
      case 5: {
        Internet internet = this.$main;
        Symbol symbol;
        try {
          symbol = (Symbol) arg1;
        } catch (ClassCastException e) {
          throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
        }
        return internet.lookupInFormEnvironment(symbol, arg2);
      }
      case 8: {
        Internet internet = this.$main;
        Symbol symbol;
        try {
          symbol = (Symbol) arg1;
        } catch (ClassCastException e) {
          throw new WrongType(e, "add-to-global-var-environment", 1, arg1);
        }
        internet.addToGlobalVarEnvironment(symbol, arg2);
        return Values.empty;
      }
      case 9:
        this.$main.addToEvents(arg1, arg2);
        return Values.empty;
      case 11:
        this.$main.addToGlobalVars(arg1, arg2);
        return Values.empty;
      case 17:
        // lookupHandler's result is returned to the caller unchanged.
        return this.$main.lookupHandler(arg1, arg2);
      default:
        return super.apply2(moduleMethod, arg1, arg2);
    }
  }

  /**
   * Follows the same protocol as match1 but stores two values and sets pc to 2. Only the first
   * argument is type-checked, and for selectors 9, 11 and 17 neither argument is checked.
   */
  @Override
  public int match2(ModuleMethod moduleMethod, Object arg1, Object arg2, CallContext callContext) {
    switch (moduleMethod.selector) {
      case 4:
        if (!(arg1 instanceof Symbol)) {
          return -786431;
        }
        callContext.value1 = arg1;
        callContext.value2 = arg2;
        callContext.proc = moduleMethod;
        callContext.pc = 2;
        return 0;
      case 5:
        if (!(arg1 instanceof Symbol)) {
          return -786431;
        }
        callContext.value1 = arg1;
        callContext.value2 = arg2;
        callContext.proc = moduleMethod;
        callContext.pc = 2;
        return 0;
      case 8:
        if (!(arg1 instanceof Symbol)) {
          return -786431;
        }
        callContext.value1 = arg1;
        callContext.value2 = arg2;
        callContext.proc = moduleMethod;
        callContext.pc = 2;
        return 0;
      case 9:
        callContext.value1 = arg1;
        callContext.value2 = arg2;
        callContext.proc = moduleMethod;
        callContext.pc = 2;
        return 0;
      case 11:
        callContext.value1 = arg1;
        callContext.value2 = arg2;
        callContext.proc = moduleMethod;
        callContext.pc = 2;
        return 0;
      case 17:
        callContext.value1 = arg1;
        callContext.value2 = arg2;
        callContext.proc = moduleMethod;
        callContext.pc = 2;
        return 0;
      default:
        return super.match2(moduleMethod, arg1, arg2, callContext);
    }
  }

  /**
   * Entry point for four arguments. Casts run in argument order, so the first bad argument decides
   * which position the WrongType reports.
   */
  @Override
  public Object apply4(ModuleMethod moduleMethod, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
    switch (moduleMethod.selector) {
      case 10:
        this.$main.addToComponents(arg1, arg2, arg3, arg4);
        return Values.empty;
      // For dispatchEvent, arg2 is the component name and arg3 the event name. arg4 must be a Java
      // Object[] array, so any other value fails the cast at position 4.
      case 15: {
        Internet internet = this.$main;
        Component component;
        try {
          component = (Component) arg1;
        } catch (ClassCastException e) {
          throw new WrongType(e, "dispatchEvent", 1, arg1);
        }
        String componentName;
        try {
          componentName = (String) arg2;
        } catch (ClassCastException e) {
          throw new WrongType(e, "dispatchEvent", 2, arg2);
        }
        String eventName;
        try {
          eventName = (String) arg3;
        } catch (ClassCastException e) {
          throw new WrongType(e, "dispatchEvent", 3, arg3);
        }
        Object[] args;
        try {
          args = (Object[]) arg4;
        } catch (ClassCastException e) {
          throw new WrongType(e, "dispatchEvent", 4, arg4);
        }
        return internet.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
      }
      case 16: {
        Internet internet = this.$main;
        Component component;
        try {
          component = (Component) arg1;
        } catch (ClassCastException e) {
          throw new WrongType(e, "dispatchGenericEvent", 1, arg1);
        }
        String eventName;
        try {
          eventName = (String) arg2;
        } catch (ClassCastException e) {
          throw new WrongType(e, "dispatchGenericEvent", 2, arg2);
        }
        // Scheme truthiness: anything but #f counts as true
        boolean notAlreadyHandled = arg3 != Boolean.FALSE;
        Object[] args;
        try {
          args = (Object[]) arg4;
        } catch (ClassCastException e) {
          throw new WrongType(e, "dispatchGenericEvent", 4, arg4);
        }
        // dispatchGenericEvent returns nothing, so this case returns Values.empty, unlike selector
        // 15, which returns its boxed boolean result.
        internet.dispatchGenericEvent(component, eventName, notAlreadyHandled, args);
        return Values.empty;
      }
      default:
        return super.apply4(moduleMethod, arg1, arg2, arg3, arg4);
    }
  }

  /**
   * Checks the arguments one at a time and stores each in the CallContext once it passes. Failure
   * codes rise by one per argument position, from -786431 for the first to -786428 for the fourth.
   * For example, selector 15 with an Integer as arg2 stores value1 and then returns -786430,
   * leaving value2 through value4, proc and pc unset by this call.
   */
  @Override
  public int match4(ModuleMethod moduleMethod, Object arg1, Object arg2, Object arg3, Object arg4, CallContext callContext) {
    switch (moduleMethod.selector) {
      case 10:
        callContext.value1 = arg1;
        callContext.value2 = arg2;
        callContext.value3 = arg3;
        callContext.value4 = arg4;
        callContext.proc = moduleMethod;
        callContext.pc = 4;
        return 0;
      case 15:
        if (!(arg1 instanceof Component)) {
          return -786431;
        }
        callContext.value1 = arg1;
        if (!(arg2 instanceof String)) {
          return -786430;
        }
        callContext.value2 = arg2;
        if (!(arg3 instanceof String)) {
          return -786429;
        }
        callContext.value3 = arg3;
        if (!(arg4 instanceof Object[])) {
          return -786428;
        }
        callContext.value4 = arg4;
        callContext.proc = moduleMethod;
        callContext.pc = 4;
        return 0;
      // Selector 16 checks only the first, second and fourth arguments, so this case never returns
      // -786429.
      case 16:
        if (!(arg1 instanceof Component)) {
          return -786431;
        }
        callContext.value1 = arg1;
        if (!(arg2 instanceof String)) {
          return -786430;
        }
        callContext.value2 = arg2;
        // The third value is a Scheme truth value, so it is stored without a type check.
        callContext.value3 = arg3;
        if (!(arg4 instanceof Object[])) {
          return -786428;
        }
        callContext.value4 = arg4;
        callContext.proc = moduleMethod;
        callContext.pc = 4;
        return 0;
      default:
        return super.match4(moduleMethod, arg1, arg2, arg3, arg4, callContext);
    }
  }

  /**
   * Handles the selectors that take no arguments. Most of them call the static property procedures
   * of Internet. Selector 19 runs the form's $define on the instance instead.
   */
  @Override
  public Object apply0(ModuleMethod moduleMethod) throws Throwable {
    switch (moduleMethod.selector) {
      case 18:
        return Internet.returnNull();
      case 19:
        this.$main.$define();
        return Values.empty;
      case 20:
        return Internet.replFormProperties();
      case 21:
        return Internet.horizontalArrangement1PropertiesRepl();
      case 22:
        return Internet.horizontalArrangement1Properties();
      case 23:
        return Internet.label1PropertiesRepl();
      case 24:
        return Internet.label1Properties();
      case 25:
        return Internet.verticalArrangement1PropertiesRepl();
      case 26:
        return Internet.verticalArrangement1Properties();
      case 27:
        return Internet.image1PropertiesRepl();
      case 28:
        return Internet.image1Properties();
      case 29:
        return Internet.label2PropertiesRepl();
      case 30:
        return Internet.label2Properties();
      default:
        return super.apply0(moduleMethod);
    }
  }

  /**
   * None of the zero-argument selectors needs a check, so each of 18 through 30 just records the
   * procedure and a count of 0 and returns 0.
   */
  @Override
  public int match0(ModuleMethod moduleMethod, CallContext callContext) {
    switch (moduleMethod.selector) {
      case 18:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
      case 19:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
      case 20:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
      case 21:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
      case 22:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
      case 23:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
      case 24:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
      case 25:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
      case 26:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
      case 27:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
      case 28:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
      case 29:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
      case 30:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
      // Selectors outside 18 to 30 are left to ModuleBody's match0.
      default:
        return super.match0(moduleMethod, callContext);
    }
  }
}
