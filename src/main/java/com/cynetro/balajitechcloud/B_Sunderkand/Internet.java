/*
 * Builds one App Inventor screen on the Kawa Scheme runtime and routes component events to Scheme
 * handlers. run(CallContext) resets the form's environments and queues, then either applies each
 * property procedure at once in a REPL session or records form properties, components and their
 * property procedures in queues. $define drains those queues in a fixed order: it registers queued
 * events, forces the deferred form properties, creates each component inside its container,
 * creates global variables, applies each component's properties, then initializes each component.
 * dispatchEvent and dispatchGenericEvent find handlers by symbol in the form environment and send
 * every failure to processException.
 */
package com.cynetro.balajitechcloud.B_Sunderkand;

import android.os.Bundle;

import com.google.appinventor.components.runtime.AppInventorCompatActivity;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HorizontalArrangement;
import com.google.appinventor.components.runtime.Image;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.VerticalArrangement;
import com.google.appinventor.components.runtime.errors.PermissionException;
import com.google.appinventor.components.runtime.errors.StopBlocksExecution;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.functions.IsEqual;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;

/**
 * The screen shown when there is no internet connection: a title bar, a picture and a message. It
 * has no event handlers, so Internet$frame routes only the form members and property procedures.
 */
public class Internet extends Form implements Runnable {
    /**
     * Holds the live screen object; run clears it to null, and $define sets it to this once run
     * has returned or its exception has been reported.
     */
    public static Internet Internet;

    // ───────── Procedures for component properties ─────────
    static ModuleMethod nullValueProc;
    /**
     * Wraps replFormProperties. Outside the REPL, run puts it inside a Promise on
     * form$Mndo$Mnafter$Mncreation, and $define forces that Promise before any component is
     * created.
     */
    static ModuleMethod replFormPropertiesProc;
    /**
     * Each component has a Repl procedure, passed to runtime.addComponentWithinRepl in a REPL
     * session, and a built procedure, stored as the fourth item of its addToComponents entry.
     */
    static ModuleMethod horizontalArrangement1ReplProc;
    static ModuleMethod horizontalArrangement1Proc;
    static ModuleMethod label1ReplProc;
    static ModuleMethod label1Proc;
    static ModuleMethod verticalArrangement1ReplProc;
    static ModuleMethod verticalArrangement1Proc;
    static ModuleMethod image1ReplProc;
    static ModuleMethod image1Proc;
    static ModuleMethod label2ReplProc;
    static ModuleMethod label2Proc;

    // ───────── Static Constants ─────────
    static final SimpleSymbol lookupHandlerSymbol;
    static final SimpleSymbol dispatchGenericEventSymbol;
    static final SimpleSymbol dispatchEventSymbol;
    static final SimpleSymbol sendErrorSymbol;
    static final SimpleSymbol addToFormDoAfterCreationSymbol;
    static final SimpleSymbol addToGlobalVarsSymbol;
    static final SimpleSymbol addToComponentsSymbol;
    static final SimpleSymbol addToEventsSymbol;
    static final SimpleSymbol addToGlobalVarEnvironmentSymbol;
    static final SimpleSymbol isBoundInFormEnvironmentSymbol;
    static final SimpleSymbol lookupInFormEnvironmentSymbol;
    static final SimpleSymbol addToFormEnvironmentSymbol;
    static final SimpleSymbol androidLogFormSymbol;
    static final SimpleSymbol getSimpleNameSymbol;
    /**
     * The type strings are full class names; $define hands them to Invoke.make to construct each
     * component.
     */
    static final FString label2Type;
    static final SimpleSymbol label2Symbol;
    static final FString label2ReplType;
    static final FString image1Type;
    static final SimpleSymbol pictureSymbol;
    /**
     * Used for both Height and Width of Image1, so its box is 200 by 200.
     */
    static final IntNum image1Size;
    static final SimpleSymbol image1Symbol;
    static final FString image1ReplType;
    static final FString verticalArrangement1Type;
    static final SimpleSymbol verticalArrangement1Symbol;
    static final FString verticalArrangement1ReplType;
    static final FString label1Type;
    static final IntNum label1TextColor;
    static final SimpleSymbol textColorSymbol;
    /**
     * Shared by Label1 and Label2, so both are set to font size 22.
     */
    static final IntNum label1FontSize;
    static final SimpleSymbol fontSizeSymbol;
    static final FString label1ReplType;
    static final FString horizontalArrangement1Type;
    /**
     * Used as Width of Horizontal_Arrangement1, Label1 and Vertical_Arrangement1, and as Height of
     * Vertical_Arrangement1.
     */
    static final IntNum fillParentValue;
    static final SimpleSymbol widthSymbol;
    static final SimpleSymbol paddingSymbol;
    static final SimpleSymbol marginSymbol;
    static final IntNum horizontalArrangement1Height;
    static final SimpleSymbol heightSymbol;
    /**
     * Holds the same words as statusBarColorValue, primaryColorValue, primaryColorDarkValue,
     * navigationBarColorValue and accentColorValue.
     */
    static final IntNum horizontalArrangement1Color;
    static final IntNum alignVerticalValue;
    static final SimpleSymbol alignVerticalSymbol;
    static final IntNum alignHorizontalValue;
    static final SimpleSymbol alignHorizontalSymbol;
    static final SimpleSymbol horizontalArrangement1Symbol;
    static final FString horizontalArrangement1ReplType;
    /**
     * numberSymbol, textSymbol and booleanSymbol name the type that setAndCoerceProperty$Ex
     * converts each value to before setting it.
     */
    static final SimpleSymbol numberSymbol;
    /**
     * The property name Text, distinct from textSymbol, whose lowercase name is a coercion type.
     */
    static final SimpleSymbol textPropSymbol;
    static final SimpleSymbol label1Symbol;
    static final SimpleSymbol titleVisibleSymbol;
    static final SimpleSymbol titleSymbol;
    static final IntNum statusBarColorValue;
    static final SimpleSymbol statusBarColorSymbol;
    static final SimpleSymbol sizingSymbol;
    static final SimpleSymbol showListsAsJsonSymbol;
    static final SimpleSymbol screenOrientationSymbol;
    static final IntNum primaryColorDarkValue;
    static final SimpleSymbol primaryColorDarkSymbol;
    static final IntNum primaryColorValue;
    static final SimpleSymbol primaryColorSymbol;
    static final SimpleSymbol openScreenAnimationSymbol;
    static final IntNum navigationBarColorValue;
    static final SimpleSymbol navigationBarColorSymbol;
    static final SimpleSymbol closeScreenAnimationSymbol;
    static final IntNum backgroundColorValue;
    static final SimpleSymbol backgroundColorSymbol;
    static final SimpleSymbol textSymbol;
    static final SimpleSymbol appNameSymbol;
    static final SimpleSymbol booleanSymbol;
    static final SimpleSymbol actionBarSymbol;
    static final IntNum accentColorValue;
    static final SimpleSymbol accentColorSymbol;
    /**
     * $define registers this name as a global variable whose initializer is nullValueProc.
     */
    static final SimpleSymbol nullValueSymbol;
    /**
     * processException looks up this name as a named part of the exception and calls it to get the
     * message text.
     */
    static final SimpleSymbol getMessageSymbol;
    /**
     * The form's own name: it names the form environment, is the container of the two top-level
     * arrangements, and is the name under which $define binds this.
     */
    static final SimpleSymbol internetSymbol;

    // ───────── Form Fields ─────────
    public Boolean $Stdebug$Mnform$St;
    public HorizontalArrangement Horizontal_Arrangement1;
    public Image Image1;
    public Label Label1;
    public Label Label2;
    public VerticalArrangement Vertical_Arrangement1;
    /**
     * Entries are four-item lists (container symbol, type name, field symbol, property procedure),
     * consed at the front, so the list is newest first until $define reverses it.
     */
    public LList components$Mnto$Mncreate;
    /**
     * Entries are pairs of component name and event name; $define walks them without reversing, so
     * registration goes newest first.
     */
    public LList events$Mnto$Mnregister;
    /**
     * Holds Promises, newest first; $define reverses the list so they are forced in the order they
     * were added.
     */
    public LList form$Mndo$Mnafter$Mncreation;
    /**
     * Maps the form name and each component's field symbol to its object; handler lookups by
     * symbol read from here too.
     */
    public Environment form$Mnenvironment;
    public Symbol form$Mnname$Mnsymbol;
    /**
     * run names it after the form plus "-global-vars", giving "Internet-global-vars".
     */
    public Environment global$Mnvar$Mnenvironment;
    /**
     * Entries are two-item lists of variable name and initializer procedure, newest first.
     */
    public LList global$Mnvars$Mnto$Mncreate;
    /**
     * Built in the constructor, each bound to the shared Internet$frame under its own number.
     */
    public final ModuleMethod get$Mnsimple$Mnname;
    public final ModuleMethod onCreate;
    public final ModuleMethod android$Mnlog$Mnform;
    public final ModuleMethod add$Mnto$Mnform$Mnenvironment;
    public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment;
    public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;
    public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;
    public final ModuleMethod add$Mnto$Mnevents;
    public final ModuleMethod add$Mnto$Mncomponents;
    public final ModuleMethod add$Mnto$Mnglobal$Mnvars;
    public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;
    public final ModuleMethod send$Mnerror;
    public final ModuleMethod process$Mnexception;
    public final ModuleMethod dispatchEvent;
    public final ModuleMethod dispatchGenericEvent;
    public final ModuleMethod lookup$Mnhandler;
    public final ModuleMethod $define;

    static {
        // readResolve returns the shared symbol for each name, so these compare by identity with
        // symbols made elsewhere from the same string, such as those built by string$To$Symbol in
        // dispatchEvent.
        try {
            lookupHandlerSymbol = (SimpleSymbol) new SimpleSymbol("lookup-handler").readResolve();
            dispatchGenericEventSymbol = (SimpleSymbol) new SimpleSymbol("dispatchGenericEvent").readResolve();
            dispatchEventSymbol = (SimpleSymbol) new SimpleSymbol("dispatchEvent").readResolve();
            sendErrorSymbol = (SimpleSymbol) new SimpleSymbol("send-error").readResolve();
            addToFormDoAfterCreationSymbol = (SimpleSymbol) new SimpleSymbol("add-to-form-do-after-creation").readResolve();
            addToGlobalVarsSymbol = (SimpleSymbol) new SimpleSymbol("add-to-global-vars").readResolve();
            addToComponentsSymbol = (SimpleSymbol) new SimpleSymbol("add-to-components").readResolve();
            addToEventsSymbol = (SimpleSymbol) new SimpleSymbol("add-to-events").readResolve();
            addToGlobalVarEnvironmentSymbol = (SimpleSymbol) new SimpleSymbol("add-to-global-var-environment").readResolve();
            isBoundInFormEnvironmentSymbol = (SimpleSymbol) new SimpleSymbol("is-bound-in-form-environment").readResolve();
            lookupInFormEnvironmentSymbol = (SimpleSymbol) new SimpleSymbol("lookup-in-form-environment").readResolve();
            addToFormEnvironmentSymbol = (SimpleSymbol) new SimpleSymbol("add-to-form-environment").readResolve();
            androidLogFormSymbol = (SimpleSymbol) new SimpleSymbol("android-log-form").readResolve();
            getSimpleNameSymbol = (SimpleSymbol) new SimpleSymbol("get-simple-name").readResolve();
            label2Type = new FString("com.google.appinventor.components.runtime.Label");
            label2Symbol = (SimpleSymbol) new SimpleSymbol("Label2").readResolve();
            label2ReplType = new FString("com.google.appinventor.components.runtime.Label");
            image1Type = new FString("com.google.appinventor.components.runtime.Image");
            pictureSymbol = (SimpleSymbol) new SimpleSymbol("Picture").readResolve();
            image1Size = IntNum.make(200);
            image1Symbol = (SimpleSymbol) new SimpleSymbol("Image1").readResolve();
            image1ReplType = new FString("com.google.appinventor.components.runtime.Image");
            verticalArrangement1Type = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
            verticalArrangement1Symbol = (SimpleSymbol) new SimpleSymbol("Vertical_Arrangement1").readResolve();
            verticalArrangement1ReplType = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
            label1Type = new FString("com.google.appinventor.components.runtime.Label");
            label1TextColor = IntNum.make(new int[]{-1, 0});
            textColorSymbol = (SimpleSymbol) new SimpleSymbol("TextColor").readResolve();
            label1FontSize = IntNum.make(22);
            fontSizeSymbol = (SimpleSymbol) new SimpleSymbol("FontSize").readResolve();
            label1ReplType = new FString("com.google.appinventor.components.runtime.Label");
            horizontalArrangement1Type = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
            fillParentValue = IntNum.make(-2);
            widthSymbol = (SimpleSymbol) new SimpleSymbol("Width").readResolve();
            paddingSymbol = (SimpleSymbol) new SimpleSymbol("HeihPadding").readResolve();
            marginSymbol = (SimpleSymbol) new SimpleSymbol("HeihMargin").readResolve();
            horizontalArrangement1Height = IntNum.make(60);
            heightSymbol = (SimpleSymbol) new SimpleSymbol("Height").readResolve();
            horizontalArrangement1Color = IntNum.make(new int[]{-27904, 0});
            alignVerticalValue = IntNum.make(2);
            alignVerticalSymbol = (SimpleSymbol) new SimpleSymbol("AlignVertical").readResolve();
            alignHorizontalValue = IntNum.make(3);
            alignHorizontalSymbol = (SimpleSymbol) new SimpleSymbol("AlignHorizontal").readResolve();
            horizontalArrangement1Symbol = (SimpleSymbol) new SimpleSymbol("Horizontal_Arrangement1").readResolve();
            horizontalArrangement1ReplType = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
            numberSymbol = (SimpleSymbol) new SimpleSymbol("number").readResolve();
            textPropSymbol = (SimpleSymbol) new SimpleSymbol("Text").readResolve();
            label1Symbol = (SimpleSymbol) new SimpleSymbol("Label1").readResolve();
            titleVisibleSymbol = (SimpleSymbol) new SimpleSymbol("TitleVisible").readResolve();
            titleSymbol = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
            statusBarColorValue = IntNum.make(new int[]{-27904, 0});
            statusBarColorSymbol = (SimpleSymbol) new SimpleSymbol("StatusBarColor").readResolve();
            sizingSymbol = (SimpleSymbol) new SimpleSymbol("Sizing").readResolve();
            showListsAsJsonSymbol = (SimpleSymbol) new SimpleSymbol("ShowListsAsJson").readResolve();
            screenOrientationSymbol = (SimpleSymbol) new SimpleSymbol("ScreenOrientation").readResolve();
            primaryColorDarkValue = IntNum.make(new int[]{-27904, 0});
            primaryColorDarkSymbol = (SimpleSymbol) new SimpleSymbol("PrimaryColorDark").readResolve();
            primaryColorValue = IntNum.make(new int[]{-27904, 0});
            primaryColorSymbol = (SimpleSymbol) new SimpleSymbol("PrimaryColor").readResolve();
            openScreenAnimationSymbol = (SimpleSymbol) new SimpleSymbol("OpenScreenAnimation").readResolve();
            navigationBarColorValue = IntNum.make(new int[]{-27904, 0});
            navigationBarColorSymbol = (SimpleSymbol) new SimpleSymbol("NavigationBarColor").readResolve();
            closeScreenAnimationSymbol = (SimpleSymbol) new SimpleSymbol("CloseScreenAnimation").readResolve();
            backgroundColorValue = IntNum.make(new int[]{-667492, 0});
            backgroundColorSymbol = (SimpleSymbol) new SimpleSymbol("BackgroundColor").readResolve();
            textSymbol = (SimpleSymbol) new SimpleSymbol("text").readResolve();
            appNameSymbol = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
            booleanSymbol = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
            actionBarSymbol = (SimpleSymbol) new SimpleSymbol("ActionBar").readResolve();
            accentColorValue = IntNum.make(new int[]{-27904, 0});
            accentColorSymbol = (SimpleSymbol) new SimpleSymbol("AccentColor").readResolve();
            nullValueSymbol = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
            getMessageSymbol = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
            internetSymbol = (SimpleSymbol) new SimpleSymbol("Internet").readResolve();
        } catch (Throwable e) {
            // Any failure in symbol or number creation escapes the static initializer unwrapped
            // through rethrow.
            throw rethrow(e);
        }
    }

    /**
     * Declares the form's state and component queue; the consumer receives the results written in
     * a REPL session, and run() points it at VoidConsumer when called as a Runnable.
     */
    public final void run(CallContext ctx) throws Throwable {
        Consumer consumer = ctx.consumer;
        // Runs the runtime module's body before any of its procedures or fields are used below.
        runtime.$instance.run();
        $Stdebug$Mnform$St = Boolean.FALSE;
        SimpleSymbol formNameSymbol = internetSymbol;
        // The environment is named by the symbol's string, here "Internet".
        form$Mnenvironment = Environment.make(misc.symbol$To$String(formNameSymbol));
        FString globalVarsName = strings.stringAppend(misc.symbol$To$String(formNameSymbol), "-global-vars");
        // stringAppend gives "Internet-global-vars"; the null check only guards the conversion to
        // String.
        global$Mnvar$Mnenvironment = Environment.make(globalVarsName == null ? null : globalVarsName.toString());
        // Cleared until $define finishes running this method and sets it to this.
        Internet = null;
        form$Mnname$Mnsymbol = formNameSymbol;
        events$Mnto$Mnregister = LList.Empty;
        components$Mnto$Mncreate = LList.Empty;
        global$Mnvars$Mnto$Mncreate = LList.Empty;
        form$Mndo$Mnafter$Mncreation = LList.Empty;
        runtime.$instance.run();

        // In a REPL session the form properties are set at once and the result written out;
        // otherwise the Promise delays them until $define forces it.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(replFormProperties(), consumer);
        } else {
            addToFormDoAfterCreation(new Promise(replFormPropertiesProc));
        }

        // Parents are queued before their children, because $define creates components in queue
        // order.
        Horizontal_Arrangement1 = null;
        // In a REPL session the component is added immediately with its Repl procedure; otherwise
        // it is only queued.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(formNameSymbol, horizontalArrangement1ReplType, horizontalArrangement1Symbol, horizontalArrangement1ReplProc), consumer);
        } else {
            addToComponents(formNameSymbol, horizontalArrangement1Type, horizontalArrangement1Symbol, horizontalArrangement1Proc);
        }

        // Label1's container is Horizontal_Arrangement1, so that arrangement must already be
        // queued above.
        Label1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(horizontalArrangement1Symbol, label1ReplType, label1Symbol, label1ReplProc), consumer);
        } else {
            addToComponents(horizontalArrangement1Symbol, label1Type, label1Symbol, label1Proc);
        }

        // Vertical_Arrangement1 is a second child of the form, queued after the horizontal one.
        Vertical_Arrangement1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(formNameSymbol, verticalArrangement1ReplType, verticalArrangement1Symbol, verticalArrangement1ReplProc), consumer);
        } else {
            addToComponents(formNameSymbol, verticalArrangement1Type, verticalArrangement1Symbol, verticalArrangement1Proc);
        }

        // Image1 and then Label2 go inside Vertical_Arrangement1, in this order.
        Image1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(verticalArrangement1Symbol, image1ReplType, image1Symbol, image1ReplProc), consumer);
        } else {
            addToComponents(verticalArrangement1Symbol, image1Type, image1Symbol, image1Proc);
        }

        Label2 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(verticalArrangement1Symbol, label2ReplType, label2Symbol, label2ReplProc), consumer);
        } else {
            addToComponents(verticalArrangement1Symbol, label2Type, label2Symbol, label2Proc);
        }

        // Called only after every declaration above has been queued or applied.
        runtime.initRuntime();
    }

    static Object returnNull() {
        return null;
    }

    /**
     * Sets each form property in turn, coercing the value to the named type, for example AppName
     * to the text "B_Sunderkand"; the last call's result is returned so the REPL path has a value
     * to write.
     */
    static Object replFormProperties() throws Throwable {
        SimpleSymbol formNameSymbol = internetSymbol;
        runtime.setAndCoerceProperty$Ex(formNameSymbol, accentColorSymbol, accentColorValue, numberSymbol);
        runtime.setAndCoerceProperty$Ex(formNameSymbol, actionBarSymbol, Boolean.TRUE, booleanSymbol);
        runtime.setAndCoerceProperty$Ex(formNameSymbol, appNameSymbol, "B_Sunderkand", textSymbol);
        runtime.setAndCoerceProperty$Ex(formNameSymbol, backgroundColorSymbol, backgroundColorValue, numberSymbol);
        runtime.setAndCoerceProperty$Ex(formNameSymbol, closeScreenAnimationSymbol, "none", textSymbol);
        runtime.setAndCoerceProperty$Ex(formNameSymbol, navigationBarColorSymbol, navigationBarColorValue, numberSymbol);
        runtime.setAndCoerceProperty$Ex(formNameSymbol, openScreenAnimationSymbol, "none", textSymbol);
        runtime.setAndCoerceProperty$Ex(formNameSymbol, primaryColorSymbol, primaryColorValue, numberSymbol);
        runtime.setAndCoerceProperty$Ex(formNameSymbol, primaryColorDarkSymbol, primaryColorDarkValue, numberSymbol);
        runtime.setAndCoerceProperty$Ex(formNameSymbol, screenOrientationSymbol, "portrait", textSymbol);
        runtime.setAndCoerceProperty$Ex(formNameSymbol, showListsAsJsonSymbol, Boolean.TRUE, booleanSymbol);
        runtime.setAndCoerceProperty$Ex(formNameSymbol, sizingSymbol, "Responsive", textSymbol);
        runtime.setAndCoerceProperty$Ex(formNameSymbol, statusBarColorSymbol, statusBarColorValue, numberSymbol);
        runtime.setAndCoerceProperty$Ex(formNameSymbol, titleSymbol, "Internet", textSymbol);
        return runtime.setAndCoerceProperty$Ex(formNameSymbol, titleVisibleSymbol, Boolean.FALSE, booleanSymbol);
    }

    // The REPL and built procedures of each component carry the same values.
    static Object horizontalArrangement1PropertiesRepl() throws Throwable {
        return horizontalArrangement1Properties();
    }

    /**
     * Sets the top arrangement's alignment, background, Height of 60 and full Width; margin and
     * padding are given as text of four comma-separated numbers.
     */
    static Object horizontalArrangement1Properties() throws Throwable {
        SimpleSymbol component = horizontalArrangement1Symbol;
        runtime.setAndCoerceProperty$Ex(component, alignHorizontalSymbol, alignHorizontalValue, numberSymbol);
        runtime.setAndCoerceProperty$Ex(component, alignVerticalSymbol, alignVerticalValue, numberSymbol);
        runtime.setAndCoerceProperty$Ex(component, backgroundColorSymbol, horizontalArrangement1Color, numberSymbol);
        runtime.setAndCoerceProperty$Ex(component, heightSymbol, horizontalArrangement1Height, numberSymbol);
        runtime.setAndCoerceProperty$Ex(component, marginSymbol, "0,0,0,0", textSymbol);
        runtime.setAndCoerceProperty$Ex(component, paddingSymbol, "0,0,0,0", textSymbol);
        return runtime.setAndCoerceProperty$Ex(component, widthSymbol, fillParentValue, numberSymbol);
    }

    static Object label1PropertiesRepl() throws Throwable {
        return label1Properties();
    }

    /**
     * Unlike the other components, Label1 gets the margin "10,0,0,0"; it also gets its text, text
     * color and full Width.
     */
    static Object label1Properties() throws Throwable {
        SimpleSymbol component = label1Symbol;
        runtime.setAndCoerceProperty$Ex(component, fontSizeSymbol, label1FontSize, numberSymbol);
        runtime.setAndCoerceProperty$Ex(component, marginSymbol, "10,0,0,0", textSymbol);
        runtime.setAndCoerceProperty$Ex(component, paddingSymbol, "0,0,0,0", textSymbol);
        runtime.setAndCoerceProperty$Ex(component, textPropSymbol, "Internet", textSymbol);
        runtime.setAndCoerceProperty$Ex(component, textColorSymbol, label1TextColor, numberSymbol);
        return runtime.setAndCoerceProperty$Ex(component, widthSymbol, fillParentValue, numberSymbol);
    }

    static Object verticalArrangement1PropertiesRepl() throws Throwable {
        return verticalArrangement1Properties();
    }

    /**
     * Shares the alignment values of Horizontal_Arrangement1 and uses fillParentValue for both
     * Height and Width.
     */
    static Object verticalArrangement1Properties() throws Throwable {
        SimpleSymbol component = verticalArrangement1Symbol;
        runtime.setAndCoerceProperty$Ex(component, alignHorizontalSymbol, alignHorizontalValue, numberSymbol);
        runtime.setAndCoerceProperty$Ex(component, alignVerticalSymbol, alignVerticalValue, numberSymbol);
        runtime.setAndCoerceProperty$Ex(component, heightSymbol, fillParentValue, numberSymbol);
        runtime.setAndCoerceProperty$Ex(component, marginSymbol, "0,0,0,0", textSymbol);
        runtime.setAndCoerceProperty$Ex(component, paddingSymbol, "0,0,0,0", textSymbol);
        return runtime.setAndCoerceProperty$Ex(component, widthSymbol, fillParentValue, numberSymbol);
    }

    static Object image1PropertiesRepl() throws Throwable {
        return image1Properties();
    }

    /**
     * Shows the asset named "nointernet.png" in the 200 by 200 box.
     */
    static Object image1Properties() throws Throwable {
        SimpleSymbol component = image1Symbol;
        runtime.setAndCoerceProperty$Ex(component, heightSymbol, image1Size, numberSymbol);
        runtime.setAndCoerceProperty$Ex(component, marginSymbol, "0,0,0,0", textSymbol);
        runtime.setAndCoerceProperty$Ex(component, paddingSymbol, "0,0,0,0", textSymbol);
        runtime.setAndCoerceProperty$Ex(component, pictureSymbol, "nointernet.png", textSymbol);
        return runtime.setAndCoerceProperty$Ex(component, widthSymbol, image1Size, numberSymbol);
    }

    static Object label2PropertiesRepl() throws Throwable {
        return label2Properties();
    }

    /**
     * Sets only size, margin, padding and text; Label2 keeps the default width and text color.
     */
    static Object label2Properties() throws Throwable {
        SimpleSymbol component = label2Symbol;
        runtime.setAndCoerceProperty$Ex(component, fontSizeSymbol, label1FontSize, numberSymbol);
        runtime.setAndCoerceProperty$Ex(component, marginSymbol, "0,0,0,0", textSymbol);
        runtime.setAndCoerceProperty$Ex(component, paddingSymbol, "0,0,0,0", textSymbol);
        return runtime.setAndCoerceProperty$Ex(component, textPropSymbol, "No internet connection", textSymbol);
    }

    /**
     * Gives the class name without package; dispatchGenericEvent uses it to build the handler
     * symbol.
     */
    public String getSimpleName(Object object) {
        return object.getClass().getSimpleName();
    }

    /**
     * Classic mode is set before super.onCreate so it is already in effect while the base form is
     * being created.
     */
    @Override
    public void onCreate(Bundle bundle) {
        AppInventorCompatActivity.setClassicModeFromYail(true);
        super.onCreate(bundle);
    }

    /**
     * The message uses Format's ~A directives, each replaced by the display text of name,
     * environment and value, before the binding is stored.
     */
    public void addToFormEnvironment(Symbol name, Object value) {
        androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, form$Mnenvironment, value));
        form$Mnenvironment.put(name, value);
    }

    /**
     * Returns defaultValue when the environment does not exist yet or has no binding for name; the
     * one-argument overload passes Boolean.FALSE.
     */
    public Object lookupInFormEnvironment(Symbol name, Object defaultValue) {
        Environment environment = form$Mnenvironment;
        boolean isBound = environment != null && environment.isBound(name);
        return isBound ? form$Mnenvironment.get(name) : defaultValue;
    }

    public boolean isBoundInFormEnvironment(Symbol name) {
        return form$Mnenvironment.isBound(name);
    }

    /**
     * Same as addToFormEnvironment, but stores into the global variable environment.
     */
    public void addToGlobalVarEnvironment(Symbol name, Object value) {
        androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, global$Mnvar$Mnenvironment,
                value));
        global$Mnvar$Mnenvironment.put(name, value);
    }

    /**
     * Conses the new pair at the front, so the latest call ends up first.
     */
    public void addToEvents(Object componentName, Object eventName) {
        events$Mnto$Mnregister = lists.cons(lists.cons(componentName, eventName), events$Mnto$Mnregister);
    }

    /**
     * Conses at the front; after run the list holds Label2, Image1, Vertical_Arrangement1, Label1,
     * Horizontal_Arrangement1, and $define reverses it back to declaration order.
     */
    public void addToComponents(Object containerName, Object componentType, Object fieldName, Object propertiesProc) {
        components$Mnto$Mncreate = lists.cons(LList.list4(containerName, componentType, fieldName, propertiesProc), components$Mnto$Mncreate);
    }

    /**
     * Conses a two-item list of name and initializer at the front.
     */
    public void addToGlobalVars(Object name, Object initializer) {
        global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(name, initializer), global$Mnvars$Mnto$Mncreate);
    }

    /**
     * Conses the Promise at the front; $define reverses the list before forcing.
     */
    public void addToFormDoAfterCreation(Object promise) {
        form$Mndo$Mnafter$Mncreation = lists.cons(promise, form$Mndo$Mnafter$Mncreation);
    }

    /**
     * Passes the error's text to RetValManager, or null when error is null.
     */
    public void sendError(Object error) {
        RetValManager.sendError(error == null ? null : error.toString());
    }

    /**
     * Calls the exception's getMessage through Scheme and shows a RuntimeErrorAlert titled with
     * the YailRuntimeError's error type, or "Runtime Error" for any other exception, with the
     * button text "End Application"; a failure while doing so is rethrown unchecked.
     */
    public void processException(Object ex) {
        try {
            Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, getMessageSymbol));
            RuntimeErrorAlert.alert(this, message == null ? null : message.toString(),
                    ex instanceof YailRuntimeError ? ((YailRuntimeError) ex).getErrorType() : "Runtime Error",
                    "End Application");
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Runs the handler for componentName's event and returns true only when that handler finishes
     * without throwing; a StopBlocksExecution ends it quietly with false.
     */
    @Override
    public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args) {
        SimpleSymbol componentSymbol = misc.string$To$Symbol(componentName);
        boolean handled = false;
        if (isBoundInFormEnvironment(componentSymbol)) {
            // The handler runs only if the object bound under the component's name is this very
            // component, checked by identity.
            if (lookupInFormEnvironment(componentSymbol) == component) {
                Object handler = lookupHandler(componentName, eventName);
                try {
                    Scheme.apply.apply2(handler, LList.makeList(args, 0));
                    handled = true;
                } catch (StopBlocksExecution stopBlocks) {
                } catch (PermissionException e) {
                    // A form's own PermissionNeeded event goes to processException; any other
                    // permission failure is passed to PermissionDenied with the permission name.
                    e.printStackTrace();
                    boolean firedByForm = (this == component);
                    if (firedByForm && IsEqual.apply(eventName, "PermissionNeeded")) {
                        processException(e);
                    } else {
                        PermissionDenied(component, eventName, e.getPermissionNeeded());
                    }
                } catch (Throwable t) {
                    // Every other failure is logged, printed and shown to the user through
                    // processException.
                    androidLogForm(t.getMessage());
                    t.printStackTrace();
                    processException(t);
                }
            }
        } else {
            // A name with no binding is unregistered, so later events of that name and type are no
            // longer delegated to this form.
            EventDispatcher.unregisterEventForDelegation(this, componentName, eventName);
        }
        return handled;
    }

    /**
     * Looks for a handler named "any$", the component's simple class name, "$" and the event name;
     * an Image firing Click gives any$Image$Click. An unbound name yields FALSE and nothing runs.
     */
    @Override
    public void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, Object[] args) {
        Object handler = lookupInFormEnvironment(misc.string$To$Symbol(strings.stringAppend("any$", getSimpleName(component), "$", eventName)));
        if (handler != Boolean.FALSE) {
            try {
                // A generic handler receives the component, then notAlreadyHandled, then the event
                // arguments in that order.
                Scheme.apply.apply2(handler,
                        lists.cons(component, lists.cons(notAlreadyHandled ? Boolean.TRUE : Boolean.FALSE, LList.makeList(args, 0))));
            } catch (StopBlocksExecution stopBlocks) {
            } catch (PermissionException e) {
                // Permission failures are split as in dispatchEvent: the form's own
                // PermissionNeeded goes to processException, the rest to PermissionDenied.
                e.printStackTrace();
                boolean firedByForm = (this == component);
                if (firedByForm && IsEqual.apply(eventName, "PermissionNeeded")) {
                    processException(e);
                } else {
                    PermissionDenied(component, eventName, e.getPermissionNeeded());
                }
            } catch (Throwable t) {
                // Other failures are logged, printed and reported through processException.
                androidLogForm(t.getMessage());
                t.printStackTrace();
                processException(t);
            }
        }
    }

    /**
     * Builds the full event name with EventDispatcher.makeFullEventName and returns its binding in
     * the form environment, or FALSE when unbound.
     */
    public Object lookupHandler(Object componentName, Object eventName) {
        return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentName == null ? null
                : componentName.toString(), eventName != null ? eventName.toString() : null)));
    }

    /**
     * Runs run(), then drains its queues in a fixed order, because each pass needs what the
     * earlier ones made.
     */
    @Override
    public void $define() {
        try {
            Language.setDefaults(Scheme.getInstance());
            try {
                // An Exception from run is reported but does not stop $define, so whatever was
                // queued before it is still processed.
                run();
            } catch (Exception e) {
                androidLogForm(e.getMessage());
                processException(e);
            }
            // Binding the form here, before components are created, lets the top-level
            // arrangements find their container under internetSymbol.
            Internet = this;
            addToFormEnvironment(internetSymbol, this);
            Pair eventPair;
            // Events are registered in list order, newest first, since this queue is not reversed.
            for (Object events = events$Mnto$Mnregister; events != LList.Empty; events = eventPair.getCdr()) {
                eventPair = (Pair) events;
                Object event = eventPair.getCar();
                Object componentName = lists.car.apply1(event);
                String eventName = null;
                // Null names are passed on as null strings instead of calling toString on them.
                String componentNameString = componentName == null ? null : componentName.toString();
                Object eventNameObject = lists.cdr.apply1(event);
                if (eventNameObject != null) {
                    eventName = eventNameObject.toString();
                }
                EventDispatcher.registerEventForDelegation(this, componentNameString, eventName);
            }
            try {
                // Reversed once into declaration order and shared by the creation, property and
                // initialize passes below.
                Object components = lists.reverse(components$Mnto$Mncreate);
                // Consed at the front, so after the reverse in the global variable pass this entry
                // comes last and is created after every global queued earlier.
                addToGlobalVars(nullValueSymbol, nullValueProc);

                // Run the deferred form property setters.
                Pair afterPair;
                // Forcing runs replFormProperties, so the form's properties are set before any
                // component exists.
                for (Object pending = lists.reverse(form$Mndo$Mnafter$Mncreation); pending != LList.Empty; pending = afterPair.getCdr()) {
                    afterPair = (Pair) pending;
                    misc.force(afterPair.getCar());
                }

                // Create every component and store it in its field.
                Pair createPair;
                for (Object remaining = components; remaining != LList.Empty; remaining = createPair.getCdr()) {
                    createPair = (Pair) remaining;
                    Object entry = createPair.getCar();
                    Object fieldName = lists.caddr.apply1(entry);
                    Object componentType = lists.cadr.apply1(entry);
                    Symbol containerName = (Symbol) lists.car.apply1(entry);
                    // The container comes from the form environment. The form itself is bound
                    // under internetSymbol just above, and earlier iterations bind each arrangement
                    // or card under its field name. A container declared after its child would be
                    // looked up as Boolean.FALSE.
                    Object container = lookupInFormEnvironment(containerName);
                    // Invoke.make constructs the component of the named class, passing the
                    // container as the constructor argument.
                    Object component = Invoke.make.apply2(componentType, container);
                    // Stores the new component in the public field whose name is the entry's third
                    // item, such as Label1.
                    SlotSet.set$Mnfield$Ex.apply3(this, fieldName, component);
                    // Binding it lets its children find it as container and lets dispatchEvent's
                    // identity check match this object.
                    addToFormEnvironment((Symbol) fieldName, component);
                }

                Pair varPair;
                // Globals are created in the order they were queued, each bound to the result of
                // calling its initializer with no arguments.
                for (Object vars = lists.reverse(global$Mnvars$Mnto$Mncreate); vars != LList.Empty; vars = varPair.getCdr()) {
                    varPair = (Pair) vars;
                    Object entry = varPair.getCar();
                    Object varName = lists.car.apply1(entry);
                    Object initializer = lists.cadr.apply1(entry);
                    Symbol varSymbol = (Symbol) varName;
                    addToGlobalVarEnvironment(varSymbol, Scheme.applyToArgs.apply1(initializer));
                }

                // Apply each component's designer properties.
                Pair propertiesPair;
                // Designer properties run in a separate pass after every component exists. An
                // entry whose fourth item is Boolean.FALSE gets no property call.
                for (Object remaining = components; remaining != LList.Empty; remaining = propertiesPair.getCdr()) {
                    propertiesPair = (Pair) remaining;
                    Object entry = propertiesPair.getCar();
                    Object propertiesProc = lists.cadddr.apply1(entry);
                    if (propertiesProc != Boolean.FALSE) {
                        // Runs the component's property procedure, which sets its designer values
                        // through setAndCoerceProperty$Ex.
                        Scheme.applyToArgs.apply1(propertiesProc);
                    }
                }

                Pair initPair;
                // The last pass walks the shared list itself, calling callInitialize on each
                // component's field in declaration order.
                for (; components != LList.Empty; components = initPair.getCdr()) {
                    initPair = (Pair) components;
                    Object entry = initPair.getCar();
                    Object fieldName = lists.caddr.apply1(entry);
                    callInitialize(SlotGet.field.apply2(this, fieldName));
                }
            } catch (YailRuntimeError e) {
                // A YailRuntimeError during creation is shown through processException; any other
                // Throwable leaves through the outer rethrow.
                processException(e);
            }
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Registers the module and builds one ModuleMethod per procedure, all bound to a single frame
     * whose $main is this screen.
     */
    public Internet() {
        ModuleInfo.register(this);
        // Every ModuleMethod shares this frame and is told apart by its number, which must match
        // Internet$frame's dispatch.
        Internet$frame localFrame = new Internet$frame();
        localFrame.$main = this;
        get$Mnsimple$Mnname = new ModuleMethod(localFrame, 1, getSimpleNameSymbol, 4097);
        onCreate = new ModuleMethod(localFrame, 2, "onCreate", 4097);
        android$Mnlog$Mnform = new ModuleMethod(localFrame, 3, androidLogFormSymbol, 4097);
        add$Mnto$Mnform$Mnenvironment = new ModuleMethod(localFrame, 4, addToFormEnvironmentSymbol, 8194);
        lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(localFrame, 5, lookupInFormEnvironmentSymbol, 8193);
        is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(localFrame, 7, isBoundInFormEnvironmentSymbol, 4097);
        add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(localFrame, 8, addToGlobalVarEnvironmentSymbol, 8194);
        add$Mnto$Mnevents = new ModuleMethod(localFrame, 9, addToEventsSymbol, 8194);
        add$Mnto$Mncomponents = new ModuleMethod(localFrame, 10, addToComponentsSymbol, 16388);
        add$Mnto$Mnglobal$Mnvars = new ModuleMethod(localFrame, 11, addToGlobalVarsSymbol, 8194);
        add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(localFrame, 12, addToFormDoAfterCreationSymbol, 4097);
        send$Mnerror = new ModuleMethod(localFrame, 13, sendErrorSymbol, 4097);
        process$Mnexception = new ModuleMethod(localFrame, 14, "process-exception", 4097);
        dispatchEvent = new ModuleMethod(localFrame, 15, dispatchEventSymbol, 16388);
        dispatchGenericEvent = new ModuleMethod(localFrame, 16, dispatchGenericEventSymbol, 16388);
        lookup$Mnhandler = new ModuleMethod(localFrame, 17, lookupHandlerSymbol, 8194);
        // The property procedures from here on have no name symbol; only their number tells the
        // frame which method to call.
        nullValueProc = new ModuleMethod(localFrame, 18, null, 0);
        $define = new ModuleMethod(localFrame, 19, "$define", 0);
        replFormPropertiesProc = new ModuleMethod(localFrame, 20, null, 0);
        horizontalArrangement1ReplProc = new ModuleMethod(localFrame, 21, null, 0);
        horizontalArrangement1Proc = new ModuleMethod(localFrame, 22, null, 0);
        label1ReplProc = new ModuleMethod(localFrame, 23, null, 0);
        label1Proc = new ModuleMethod(localFrame, 24, null, 0);
        verticalArrangement1ReplProc = new ModuleMethod(localFrame, 25, null, 0);
        verticalArrangement1Proc = new ModuleMethod(localFrame, 26, null, 0);
        image1ReplProc = new ModuleMethod(localFrame, 27, null, 0);
        image1Proc = new ModuleMethod(localFrame, 28, null, 0);
        label2ReplProc = new ModuleMethod(localFrame, 29, null, 0);
        label2Proc = new ModuleMethod(localFrame, 30, null, 0);
    }

    /**
     * Discards msg, so every log message built by callers goes nowhere.
     */
    public void androidLogForm(Object msg) {}

    /**
     * Callers test the result against Boolean.FALSE, because that is what an unbound name returns.
     */
    public Object lookupInFormEnvironment(Symbol name) {
        return lookupInFormEnvironment(name, Boolean.FALSE);
    }

    /**
     * Runs run(ctx) with output sent to VoidConsumer, so anything written as REPL results is
     * dropped, then hands any failure and the caller's consumer to ModuleBody.runCleanup.
     */
    @Override
    public void run() {
        CallContext ctx = CallContext.getInstance();
        Consumer callerConsumer = ctx.consumer;
        ctx.consumer = VoidConsumer.instance;
        Throwable failure;
        try {
            run(ctx);
            failure = null;
        } catch (Throwable e) {
            failure = e;
        }
        ModuleBody.runCleanup(ctx, failure, callerConsumer);
    }

    /**
     * The unchecked cast to T lets a checked Throwable be thrown without being declared; returning
     * RuntimeException lets callers write throw rethrow(e) so the compiler sees that branch end.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
