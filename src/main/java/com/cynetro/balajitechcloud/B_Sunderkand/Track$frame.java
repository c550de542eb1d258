/*
 * Routes calls from the Kawa procedure runtime to the Track screen's methods, keyed by each
 * ModuleMethod's selector number. For each argument count there is a pair of methods: the matchN
 * method checks argument types and stores the arguments and procedure in the CallContext, and the
 * applyN method makes the call, casting each argument and turning a ClassCastException into a
 * WrongType that names the procedure and argument position. Selectors a switch does not list go to
 * the ModuleBody superclass. Calls with no result return Values.empty, and boolean results come
 * back as Boolean.TRUE or Boolean.FALSE.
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

/**
 * Dispatches module procedures of the Track screen by selector.
 */
public class Track$frame extends ModuleBody
{
    /**
     * Track instance that the non-static cases run on; it is not assigned in this class, so it
     * must be set before any selector that uses it is applied, or that call throws
     * NullPointerException.
     */
    Track $main;

    /**
     * Handles the zero-argument selectors 18 to 46. Most cases call static Track methods that
     * build component properties; only 19, 21, 38, 41 and 46 go through $main.
     */
    public Object apply0 (ModuleMethod proc) throws Throwable
    {
	switch (proc.selector)
	  {
	  case 18:
	    return Track.returnNull ();
	  case 19:
	    // $define has no return value, so this case returns Values.empty as the Scheme no-result
	    // value.
	    this.$main.$define ();
	    return Values.empty;
	  case 20:
	    return Track.replFormProperties ();
	  case 21:
	    return this.$main.Track$Initialize ();
	  case 22:
	    // Each component's properties come as a pair of selectors, the PropertiesRepl variant
	    // first and the plain variant next, e.g. 22 then 23 for horizontalArrangement1.
	    return Track.horizontalArrangement1PropertiesRepl ();
	  case 23:
	    return Track.horizontalArrangement1Properties ();
	  case 24:
	    return Track.label1PropertiesRepl ();
	  case 25:
	    return Track.label1Properties ();
	  case 26:
	    return Track.verticalArrangement1PropertiesRepl ();
	  case 27:
	    return Track.verticalArrangement1Properties ();
	  case 28:
	    return Track.cardView3PropertiesRepl ();
	  case 29:
	    return Track.cardView3Properties ();
	  case 30:
	    return Track.image1PropertiesRepl ();
	  case 31:
	    return Track.image1Properties ();
	  case 32:
	    return Track.horizontalArrangement3PropertiesRepl ();
	  case 33:
	    return Track.horizontalArrangement3Properties ();
	  case 34:
	    return Track.cardView1PropertiesRepl ();
	  case 35:
	    return Track.cardView1Properties ();
	  case 36:
	    return Track.playPropertiesRepl ();
	  case 37:
	    return Track.playProperties ();
	  case 38:
	    // The Click handlers at 38, 41 and 46 run on the screen instance and hand back whatever
	    // the handler returns.
	    return this.$main.play$Click ();
	  case 39:
	    return Track.stopPropertiesRepl ();
	  case 40:
	    return Track.stopProperties ();
	  case 41:
	    return this.$main.stop$Click ();
	  case 42:
	    return Track.cardView2PropertiesRepl ();
	  case 43:
	    return Track.cardView2Properties ();
	  case 44:
	    return Track.stop2PropertiesRepl ();
	  case 45:
	    return Track.stop2Properties ();
	  case 46:
	    return this.$main.stop2$Click ();
	  }
	return super.apply0 (proc);
    }

    /**
     * Accepts the same selectors as apply0, 18 to 46; with no arguments to check, each case only
     * records the procedure and sets pc to 0, the number of stored arguments.
     */
    public int match0 (ModuleMethod proc, CallContext ctx)
    {
	switch (proc.selector)
	  {
	  case 18:
	    ctx.proc = proc;
	    ctx.pc = 0;
	    return 0;
	  case 19:
	    ctx.proc = proc;
	    ctx.pc = 0;
	    return 0;
	  case 20:
	    ctx.proc = proc;
	    ctx.pc = 0;
	    return 0;
	  case 21:
	    ctx.proc = proc;
	    ctx.pc = 0;
	    return 0;
	  case 22:
	    ctx.proc = proc;
	    ctx.pc = 0;
	    return 0;
	  case 23:
	    ctx.proc = proc;
	    ctx.pc = 0;
	    return 0;
	  case 24:
	    ctx.proc = proc;
	    ctx.pc = 0;
	    return 0;
	  case 25:
	    ctx.proc = proc;
	    ctx.pc = 0;
	    return 0;
	  case 26:
	    ctx.proc = proc;
	    ctx.pc = 0;
	    return 0;
	  case 27:
	    ctx.proc = proc;
	    ctx.pc = 0;
	    return 0;
	  case 28:
	    ctx.proc = proc;
	    ctx.pc = 0;
	    return 0;
	  case 29:
	    ctx.proc = proc;
	    ctx.pc = 0;
	    return 0;
	  case 30:
	    ctx.proc = proc;
	    ctx.pc = 0;
	    return 0;
	  case 31:
	    ctx.proc = proc;
	    ctx.pc = 0;
	    return 0;
	  case 32:
	    ctx.proc = proc;
	    ctx.pc = 0;
	    return 0;
	  case 33:
	    ctx.proc = proc;
	    ctx.pc = 0;
	    return 0;
	  case 34:
	    ctx.proc = proc;
	    ctx.pc = 0;
	    return 0;
	  case 35:
	    ctx.proc = proc;
	    ctx.pc = 0;
	    return 0;
	  case 36:
	    ctx.proc = proc;
	    ctx.pc = 0;
	    return 0;
	  case 37:
	    ctx.proc = proc;
	    ctx.pc = 0;
	    return 0;
	  case 38:
	    ctx.proc = proc;
	    ctx.pc = 0;
	    return 0;
	  case 39:
	    ctx.proc = proc;
	    ctx.pc = 0;
	    return 0;
	  case 40:
	    ctx.proc = proc;
	    ctx.pc = 0;
	    return 0;
	  case 41:
	    ctx.proc = proc;
	    ctx.pc = 0;
	    return 0;
	  case 42:
	    ctx.proc = proc;
	    ctx.pc = 0;
	    return 0;
	  case 43:
	    ctx.proc = proc;
	    ctx.pc = 0;
	    return 0;
	  case 44:
	    ctx.proc = proc;
	    ctx.pc = 0;
	    return 0;
	  case 45:
	    ctx.proc = proc;
	    ctx.pc = 0;
	    return 0;
	  case 46:
	    ctx.proc = proc;
	    ctx.pc = 0;
	    return 0;
	  }
	return super.match0 (proc, ctx);
    }

    /**
     * Handles the one-argument selectors 1, 2, 3, 5, 7, 12, 13 and 14. Only 2, 5 and 7 cast their
     * argument here; the rest pass it through as Object.
     */
    public Object apply1 (ModuleMethod proc, Object arg1) throws Throwable
    {
	switch (proc.selector)
	  {
	  case 1:
	    return this.$main.getSimpleName (arg1);
	  case 2:
	    Track track = this.$main;
	    Bundle bundle;

	    try
	      {
		bundle = (Bundle) arg1;
	      }
	    catch (ClassCastException classCastException)
	      {
		// Rethrowing as WrongType with the name "onCreate" and position 1 reports a non-Bundle
		// argument as a Scheme type error rather than a raw ClassCastException.
		throw new WrongType (classCastException, "onCreate", 1, arg1);
	      }

	    track.onCreate (bundle);
	    return Values.empty;
	  case 3:
	    this.$main.androidLogForm (arg1);
	    return Values.empty;
	  case 5:
	    Track track1 = this.$main;
	    Symbol symbol;

	    try
	      {
		symbol = (Symbol) arg1;
	      }
	    catch (ClassCastException classCastException)
	      {
		throw new WrongType (classCastException, "lookup-in-form-environment",
				     1, arg1);
	      }

	    return track1.lookupInFormEnvironment (symbol);
	  case 7:
	    Track track2 = this.$main;
	    Symbol symbol1;

	    try
	      {
		symbol1 = (Symbol) arg1;
	      }
	    catch (ClassCastException classCastException)
	      {
		throw new WrongType (classCastException, "is-bound-in-form-environment",
				     1, arg1);
	      }

	    // The Java boolean is boxed into the canonical Boolean constants so Scheme code can test
	    // it against #f.
	    return (track2.isBoundInFormEnvironment (symbol1) ? Boolean.TRUE
	      : Boolean.FALSE);
	  case 12:
	    this.$main.addToFormDoAfterCreation (arg1);
	    return Values.empty;
	  case 13:
	    this.$main.sendError (arg1);
	    return Values.empty;
	  case 14:
	    // No cast happens here even though processException is handed the argument; the Throwable
	    // check is made only in match1.
	    this.$main.processException (arg1);
	    return Values.empty;
	  }
	return super.apply1 (proc, arg1);
    }

    /**
     * Fills the context for one-argument calls and sets pc to 1. Selectors 2, 5, 7 and 14 check
     * the argument's type and return -786431 when it fails; the others accept any value, including
     * null.
     */
    public int match1 (ModuleMethod proc, Object arg1, CallContext ctx)
    {
	switch (proc.selector)
	  {
	  case 1:
	    ctx.value1 = arg1;
	    ctx.proc = proc;
	    ctx.pc = 1;
	    return 0;
	  case 2:
	    if (! (arg1 instanceof Bundle))
	      return -786431;
	    ctx.value1 = arg1;
	    ctx.proc = proc;
	    ctx.pc = 1;
	    return 0;
	  case 3:
	    ctx.value1 = arg1;
	    ctx.proc = proc;
	    ctx.pc = 1;
	    return 0;
	  case 5:
	    if (! (arg1 instanceof Symbol))
	      return -786431;
	    ctx.value1 = arg1;
	    ctx.proc = proc;
	    ctx.pc = 1;
	    return 0;
	  case 7:
	    if (! (arg1 instanceof Symbol))
	      return -786431;
	    ctx.value1 = arg1;
	    ctx.proc = proc;
	    ctx.pc = 1;
	    return 0;
	  case 12:
	    ctx.value1 = arg1;
	    ctx.proc = proc;
	    ctx.pc = 1;
	    return 0;
	  case 13:
	    ctx.value1 = arg1;
	    ctx.proc = proc;
	    ctx.pc = 1;
	    return 0;
	  case 14:
	    if (! (arg1 instanceof Throwable))
	      return -786431;
	    ctx.value1 = arg1;
	    ctx.proc = proc;
	    ctx.pc = 1;
	    return 0;
	  }
	return super.match1 (proc, arg1, ctx);
    }

    /**
     * Handles the two-argument selectors 4, 5, 8, 9, 11 and 17. Selector 5 also appears in apply1,
     * so lookupInFormEnvironment can be reached with one or two arguments.
     */
    public Object apply2 (ModuleMethod proc, Object arg1, Object arg2)
	 throws Throwable
    {
	switch (proc.selector)
	  {
	  case 4:
	    Track track = this.$main;
	    Symbol symbol;

	    try
	      {
		symbol = (Symbol) arg1;
	      }
	    catch (ClassCastException classCastException)
	      {
		throw new WrongType (classCastException, "add-to-form-environment",
				     1, arg1);
	      }

	    track.addToFormEnvironment (symbol, arg2);
	    return Values.empty;
	  case 5:
	    Track track1 = this.$main;
	    Symbol symbol1;

	    try
	      {
		symbol1 = (Symbol) arg1;
	      }
	    catch (ClassCastException classCastException)
	      {
		throw new WrongType (classCastException, "lookup-in-form-environment",
				     1, arg1);
	      }

	    // The second argument goes to lookupInFormEnvironment unchanged, and its result is
	    // returned as is.
	    return track1.lookupInFormEnvironment (symbol1, arg2);
	  case 8:
	    Track track2 = this.$main;
	    Symbol symbol2;

	    try
	      {
		symbol2 = (Symbol) arg1;
	      }
	    catch (ClassCastException classCastException)
	      {
		throw new WrongType (classCastException, "add-to-global-var-environment",
				     1, arg1);
	      }

	    track2.addToGlobalVarEnvironment (symbol2, arg2);
	    return Values.empty;
	  case 9:
	    this.$main.addToEvents (arg1, arg2);
	    return Values.empty;
	  case 11:
	    this.$main.addToGlobalVars (arg1, arg2);
	    return Values.empty;
	  case 17:
	    return this.$main.lookupHandler (arg1, arg2);
	  }
	return super.apply2 (proc, arg1, arg2);
    }

    /**
     * Only selectors 4, 5 and 8 check a type, and only that of the first argument, which must be a
     * Symbol; the second is stored without a check. pc is set to 2.
     */
    public int match2 (ModuleMethod proc, Object arg1, Object arg2,
		       CallContext ctx)
    {
	switch (proc.selector)
	  {
	  case 4:
	    if (! (arg1 instanceof Symbol))
	      return -786431;
	    ctx.value1 = arg1;
	    ctx.value2 = arg2;
	    ctx.proc = proc;
	    ctx.pc = 2;
	    return 0;
	  case 5:
	    if (! (arg1 instanceof Symbol))
	      return -786431;
	    ctx.value1 = arg1;
	    ctx.value2 = arg2;
	    ctx.proc = proc;
	    ctx.pc = 2;
	    return 0;
	  case 8:
	    if (! (arg1 instanceof Symbol))
	      return -786431;
	    ctx.value1 = arg1;
	    ctx.value2 = arg2;
	    ctx.proc = proc;
	    ctx.pc = 2;
	    return 0;
	  case 9:
	    ctx.value1 = arg1;
	    ctx.value2 = arg2;
	    ctx.proc = proc;
	    ctx.pc = 2;
	    return 0;
	  case 11:
	    ctx.value1 = arg1;
	    ctx.value2 = arg2;
	    ctx.proc = proc;
	    ctx.pc = 2;
	    return 0;
	  case 17:
	    ctx.value1 = arg1;
	    ctx.value2 = arg2;
	    ctx.proc = proc;
	    ctx.pc = 2;
	    return 0;
	  }
	return super.match2 (proc, arg1, arg2, ctx);
    }

    /**
     * Handles the four-argument selectors 10, 15 and 16. Case 10 passes all four values unchecked,
     * while 15 and 16 cast them in order, so the first bad argument sets the position in the
     * WrongType: a non-String second argument to case 15 gives WrongType with "dispatchEvent" and
     * position 2. A null argument gets through these casts, because casting null never throws,
     * whereas match4 rejects null through instanceof.
     */
    public Object apply4 (ModuleMethod proc, Object arg1, Object arg2,
			  Object arg3, Object arg4)
	 throws Throwable
    {
	switch (proc.selector)
	  {
	  case 10:
	    this.$main.addToComponents (arg1, arg2, arg3, arg4);
	    return Values.empty;
	  case 15:
	    Track track = this.$main;
	    Component component;

	    try
	      {
		component = (Component) arg1;
	      }
	    catch (ClassCastException classCastException)
	      {
		throw new WrongType (classCastException, "dispatchEvent", 1, arg1);
	      }

	    String componentName;

	    try
	      {
		componentName = (String) arg2;
	      }
	    catch (ClassCastException classCastException)
	      {
		throw new WrongType (classCastException, "dispatchEvent", 2, arg2);
	      }

	    String eventName;

	    try
	      {
		eventName = (String) arg3;
	      }
	    catch (ClassCastException classCastException)
	      {
		throw new WrongType (classCastException, "dispatchEvent", 3, arg3);
	      }

	    Object[] args;

	    try
	      {
		args = (Object[]) arg4;
	      }
	    catch (ClassCastException classCastException)
	      {
		throw new WrongType (classCastException, "dispatchEvent", 4, arg4);
	      }

	    // dispatchEvent's boolean result is returned as Boolean.TRUE or Boolean.FALSE.
	    return (track.dispatchEvent (component, componentName, eventName, args) ? Boolean.TRUE
	      : Boolean.FALSE);
	  case 16:
	    Track track1 = this.$main;
	    Component component1;

	    try
	      {
		component1 = (Component) arg1;
	      }
	    catch (ClassCastException classCastException)
	      {
		throw new WrongType (classCastException, "dispatchGenericEvent", 1, arg1);
	      }

	    String eventName1;

	    try
	      {
		eventName1 = (String) arg2;
	      }
	    catch (ClassCastException classCastException)
	      {
		throw new WrongType (classCastException, "dispatchGenericEvent", 2, arg2);
	      }

	    // Any value other than Boolean.FALSE counts as true, following Scheme truthiness.
	    boolean notAlreadyHandled = arg3 != Boolean.FALSE;

	    Object[] args1;

	    try
	      {
		args1 = (Object[]) arg4;
	      }
	    catch (ClassCastException classCastException)
	      {
		throw new WrongType (classCastException, "dispatchGenericEvent", 4, arg4);
	      }

	    // The generic dispatch gives no result, so this case always returns Values.empty whatever
	    // the handler did.
	    track1.dispatchGenericEvent (component1, eventName1, notAlreadyHandled, args1);
	    return Values.empty;
	  }
	return super.apply4 (proc, arg1, arg2, arg3, arg4);
    }

    /**
     * Checks the arguments left to right and returns a code that grows by one per position,
     * -786431 for the first up to -786428 for the fourth. Because each value is stored before the
     * next check, a failed call can leave the earlier values in ctx. Case 10 stores all four
     * values without a check.
     */
    public int match4 (ModuleMethod proc, Object arg1, Object arg2,
		       Object arg3, Object arg4, CallContext ctx)
    {
	switch (proc.selector)
	  {
	  case 10:
	    ctx.value1 = arg1;
	    ctx.value2 = arg2;
	    ctx.value3 = arg3;
	    ctx.value4 = arg4;
	    ctx.proc = proc;
	    ctx.pc = 4;
	    return 0;
	  case 15:
	    // A null or non-Component first argument fails here before anything is written to the
	    // context.
	    if (! (arg1 instanceof Component))
	      return -786431;
	    ctx.value1 = arg1;
	    if (! (arg2 instanceof String))
	      return -786430;
	    ctx.value2 = arg2;
	    if (! (arg3 instanceof String))
	      return -786429;
	    ctx.value3 = arg3;
	    if (! (arg4 instanceof Object[]))
	      return -786428;
	    ctx.value4 = arg4;
	    ctx.proc = proc;
	    ctx.pc = 4;
	    return 0;
	  case 16:
	    if (! (arg1 instanceof Component))
	      return -786431;
	    ctx.value1 = arg1;
	    if (! (arg2 instanceof String))
	      return -786430;
	    ctx.value2 = arg2;
	    // The third argument is a Scheme truth value, so any value is stored without a check.
	    ctx.value3 = arg3;
	    if (! (arg4 instanceof Object[]))
	      return -786428;
	    ctx.value4 = arg4;
	    ctx.proc = proc;
	    ctx.pc = 4;
	    return 0;
	  }
	return super.match4 (proc, arg1, arg2, arg3, arg4, ctx);
    }
}
