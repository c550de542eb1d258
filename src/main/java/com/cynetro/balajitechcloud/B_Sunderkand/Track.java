/*
 * Defines an App Inventor screen with a title bar, a picture area and a row of two card buttons
 * that start and stop an audio player. Building happens in two phases. run(CallContext) records
 * the screen's properties, components, event names and handler procedures, at each step either
 * applying them at once when runtime reports a REPL session or queuing them in the form's list
 * fields. $define then drains those queues in a fixed order: deferred form properties, component
 * construction, globals, designer properties, then Initialize calls. Events come back through
 * dispatchEvent and dispatchGenericEvent, which find handler procedures by symbol in
 * form$Mnenvironment; the click handlers drive Player1 through the runtime and swap the visibility
 * of the play and stop labels.
 */
package com.cynetro.balajitechcloud.B_Sunderkand;

import android.os.Bundle;

import com.google.appinventor.components.runtime.AppInventorCompatActivity;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.HorizontalArrangement;
import com.google.appinventor.components.runtime.Image;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.NiotronCardView;
import com.google.appinventor.components.runtime.Player;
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
import gnu.lists.PairWithPosition;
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
 * A Form that is also a Runnable: run() executes the screen body with its output discarded. The
 * ModuleMethod fields are the procedure values that run binds in the form environment and that
 * dispatchEvent later applies.
 */
public class Track extends Form implements Runnable {
    /**
     * Cleared to null at the start of run(CallContext) and set to this only in $define after run
     * returns, so it stays null while the screen body runs.
     */
    public static Track Track;

    // ───────── Procedures for component properties ─────────
    static ModuleMethod nullValueProc;
    /**
     * In non-REPL mode run wraps this in a Promise and queues it, and $define forces it before any
     * component is constructed. The REPL branch of run sets the same form properties directly
     * instead.
     */
    static ModuleMethod replFormPropertiesProc;
    /**
     * Each component has two property procedures. The ...ReplProc one is handed to
     * runtime.addComponentWithinRepl; the plain one is stored in components$Mnto$Mncreate and
     * applied by $define after every component exists. The matching ...PropertiesRepl and
     * ...Properties methods below set identical values, so a change to one should be made to both.
     */
    static ModuleMethod horizontalArrangement1ReplProc;
    static ModuleMethod horizontalArrangement1Proc;
    static ModuleMethod label1ReplProc;
    static ModuleMethod label1Proc;
    static ModuleMethod verticalArrangement1ReplProc;
    static ModuleMethod verticalArrangement1Proc;
    static ModuleMethod cardView3ReplProc;
    static ModuleMethod cardView3Proc;
    static ModuleMethod image1ReplProc;
    static ModuleMethod image1Proc;
    static ModuleMethod horizontalArrangement3ReplProc;
    static ModuleMethod horizontalArrangement3Proc;
    static ModuleMethod cardView1ReplProc;
    static ModuleMethod cardView1Proc;
    /**
     * play, stop and stop2 also have click-handler ModuleMethods among the instance fields; these
     * property procedures only style the labels.
     */
    static ModuleMethod playReplProc;
    static ModuleMethod playProc;
    static ModuleMethod stopReplProc;
    static ModuleMethod stopProc;
    static ModuleMethod cardView2ReplProc;
    static ModuleMethod cardView2Proc;
    static ModuleMethod stop2ReplProc;
    static ModuleMethod stop2Proc;

    // ───────── Static Constants ─────────
    static final SimpleSymbol lookupHandlerSymbol;
    /**
     * These symbols name the form's own procedures; the constructor uses them as the names of the
     * matching ModuleMethod fields.
     */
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
     * Player1 is the only component registered without a properties procedure: run passes
     * Boolean.FALSE in that slot, so $define's properties loop skips it.
     */
    static final FString player1Type;
    static final FString player1ReplType;
    static final SimpleSymbol stop2ClickSymbol;
    static final FString stop2Type;
    /**
     * Each colour in this file is an IntNum built from a two-int word array and is passed with
     * numberSymbol, so setAndCoerceProperty$Ex coerces it as a number.
     */
    static final IntNum stop2TextColor;
    static final SimpleSymbol stop2Symbol;
    static final FString stop2ReplType;
    static final FString cardView2Type;
    static final IntNum cardView2Color;
    static final SimpleSymbol cardView2Symbol;
    static final FString cardView2ReplType;
    static final SimpleSymbol stopClickSymbol;
    /**
     * Holds "Stop", the Player method called by both stop handlers. It is a different symbol from
     * stopSymbol ("stop"), which names the stop label; symbol names are case-sensitive, so the two
     * must not be swapped.
     */
    static final SimpleSymbol stopMethodSymbol;
    static final FString stopType;
    static final IntNum stopTextColor;
    static final FString stopReplType;
    /**
     * A single Click event symbol is shared by the play, stop and stop2 registrations in run.
     */
    static final SimpleSymbol clickSymbol;
    static final SimpleSymbol playClickSymbol;
    static final SimpleSymbol stopSymbol;
    static final SimpleSymbol visibleSymbol;
    static final SimpleSymbol startSymbol;
    static final SimpleSymbol sourceSymbol;
    static final SimpleSymbol player1Symbol;
    static final FString playType;
    static final IntNum playTextColor;
    static final SimpleSymbol fontTypefaceSymbol;
    /**
     * The font size shared by the play, stop and stop2 labels: each is set to 50.
     */
    static final IntNum iconFontSize;
    static final SimpleSymbol fontBoldSymbol;
    static final SimpleSymbol playSymbol;
    static final FString playReplType;
    static final FString cardView1Type;
    /**
     * Card_View1 and Card_View2 share these: each card is 70 wide and 70 high with a radius of 10,
     * so editing either value changes both buttons.
     */
    static final IntNum cardButtonRadius;
    static final IntNum cardButtonSize;
    static final IntNum cardView1Color;
    static final SimpleSymbol cardView1Symbol;
    static final FString cardView1ReplType;
    static final FString horizontalArrangement3Type;
    static final IntNum horizontalArrangement3Height;
    static final IntNum horizontalArrangement3Color;
    static final SimpleSymbol horizontalArrangement3Symbol;
    static final FString horizontalArrangement3ReplType;
    static final FString image1Type;
    static final SimpleSymbol pictureSymbol;
    /**
     * Used for both Height and Width of Image1, giving a 200 by 200 picture.
     */
    static final IntNum image1Size;
    static final SimpleSymbol image1Symbol;
    static final FString image1ReplType;
    static final FString cardView3Type;
    /**
     * Card_View3 gets radius 0 and cardView3Size (250) for both Height and Width, so it is square.
     */
    static final IntNum cardView3Radius;
    static final SimpleSymbol radiusSymbol;
    static final SimpleSymbol imageSymbol;
    static final IntNum cardView3Size;
    static final SimpleSymbol compatPaddingSymbol;
    static final IntNum cardView3Color;
    static final SimpleSymbol cardView3Symbol;
    static final FString cardView3ReplType;
    static final FString verticalArrangement1Type;
    static final SimpleSymbol verticalArrangement1Symbol;
    static final FString verticalArrangement1ReplType;
    static final FString label1Type;
    static final IntNum label1TextColor;
    static final SimpleSymbol textColorSymbol;
    static final IntNum label1FontSize;
    static final SimpleSymbol fontSizeSymbol;
    static final FString label1ReplType;
    static final FString horizontalArrangement1Type;
    /**
     * Used as the Width of both horizontal arrangements, Vertical_Arrangement1 and Label1, and as
     * the Height of Vertical_Arrangement1.
     */
    static final IntNum fillParentValue;
    static final SimpleSymbol widthSymbol;
    /**
     * These two property symbols are used as they stand. Each is set from a comma-separated string
     * of four numbers, for example "10,0,0,0" for Label1 and "0,0,0,0" everywhere else.
     */
    static final SimpleSymbol paddingSymbol;
    static final SimpleSymbol marginSymbol;
    static final IntNum horizontalArrangement1Height;
    static final SimpleSymbol heightSymbol;
    static final IntNum horizontalArrangement1Color;
    /**
     * One pair of alignment values is shared by every arrangement and card view that sets
     * AlignHorizontal and AlignVertical.
     */
    static final IntNum alignVerticalValue;
    static final SimpleSymbol alignVerticalSymbol;
    static final IntNum alignHorizontalValue;
    static final SimpleSymbol alignHorizontalSymbol;
    static final SimpleSymbol horizontalArrangement1Symbol;
    static final FString horizontalArrangement1ReplType;
    static final SimpleSymbol initializeSymbol;
    /**
     * The key under which run binds the Track$Initialize procedure in the form environment.
     */
    static final SimpleSymbol trackInitializeSymbol;
    static final SimpleSymbol numberSymbol;
    /**
     * The argument type list (list number) handed to callYailPrimitive for select list item: the
     * first argument is treated as a list and the second as a number.
     */
    static final PairWithPosition listItemsArgs;
    /**
     * The index given to select list item in Track$Initialize, so the first element of the start
     * value is read.
     */
    static final IntNum oneValue;
    static final SimpleSymbol textPropSymbol;
    static final SimpleSymbol label1Symbol;
    static final SimpleSymbol titleVisibleSymbol;
    static final SimpleSymbol titleSymbol;
    /**
     * statusBarColorValue, primaryColorDarkValue, primaryColorValue, navigationBarColorValue,
     * accentColorValue, horizontalArrangement1Color and cardView3Color are all built from the same
     * word array, so they hold the same colour.
     */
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
     * Names the global whose initializer, nullValueProc, $define queues before it builds the
     * globals.
     */
    static final SimpleSymbol nullValueSymbol;
    /**
     * processException uses this to call getMessage on an arbitrary exception object by name.
     */
    static final SimpleSymbol getMessageSymbol;
    /**
     * The form's own name. It names both environments, is the container symbol for top-level
     * components, and is the key under which $define binds the form itself.
     */
    static final SimpleSymbol trackSymbol;

    // ───────── Form Fields ─────────
    public Boolean $Stdebug$Mnform$St;
    /**
     * Component fields stay null until $define constructs each component and writes it into the
     * field whose name equals its symbol, so a field name must match its symbol exactly, for
     * example Card_View1.
     */
    public NiotronCardView Card_View1;
    public NiotronCardView Card_View2;
    public NiotronCardView Card_View3;
    public HorizontalArrangement Horizontal_Arrangement1;
    public HorizontalArrangement Horizontal_Arrangement3;
    public Image Image1;
    public Label Label1;
    public Player Player1;
    public VerticalArrangement Vertical_Arrangement1;
    /**
     * Entries are four-element lists (container symbol, type string, field symbol, properties
     * procedure or FALSE). New entries are prepended, so the newest comes first until $define
     * reverses the list.
     */
    public LList components$Mnto$Mncreate;
    /**
     * Pairs of (component symbol . event symbol), newest first, registered with EventDispatcher by
     * $define.
     */
    public LList events$Mnto$Mnregister;
    /**
     * Promises queued by run, forced in queue order by $define before components are created.
     */
    public LList form$Mndo$Mnafter$Mncreation;
    /**
     * Maps symbols to handler procedures, to the form itself and to each constructed component;
     * dispatchEvent and lookupHandler read from it.
     */
    public Environment form$Mnenvironment;
    public Symbol form$Mnname$Mnsymbol;
    /**
     * Holds global variable values keyed by symbol; $define fills it from
     * global$Mnvars$Mnto$Mncreate.
     */
    public Environment global$Mnvar$Mnenvironment;
    public LList global$Mnvars$Mnto$Mncreate;
    /**
     * Labels used as tap targets: play starts audio, stop and stop2 stop it.
     */
    public Label play;
    public Label stop;
    public Label stop2;
    /**
     * Procedure handles built in the constructor, one per callable form procedure, each bound to
     * this instance's frame.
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
    public final ModuleMethod Track$Initialize;
    public final ModuleMethod play$Click;
    public final ModuleMethod stop$Click;
    public final ModuleMethod stop2$Click;

    static {
        try {
            // readResolve returns the interned symbol for the name, so these symbols are identical
            // to symbols with the same name created elsewhere, and identity comparisons and
            // environment lookups match.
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
            player1Type = new FString("com.google.appinventor.components.runtime.Player");
            player1ReplType = new FString("com.google.appinventor.components.runtime.Player");
            stop2ClickSymbol = (SimpleSymbol) new SimpleSymbol("stop2$Click").readResolve();
            stop2Type = new FString("com.google.appinventor.components.runtime.Label");
            stop2TextColor = IntNum.make(new int[]{-1, 0});
            stop2Symbol = (SimpleSymbol) new SimpleSymbol("stop2").readResolve();
            stop2ReplType = new FString("com.google.appinventor.components.runtime.Label");
            cardView2Type = new FString("com.google.appinventor.components.runtime.NiotronCardView");
            cardView2Color = IntNum.make(new int[]{-8434938, 0});
            cardView2Symbol = (SimpleSymbol) new SimpleSymbol("Card_View2").readResolve();
            cardView2ReplType = new FString("com.google.appinventor.components.runtime.NiotronCardView");
            stopClickSymbol = (SimpleSymbol) new SimpleSymbol("stop$Click").readResolve();
            stopMethodSymbol = (SimpleSymbol) new SimpleSymbol("Stop").readResolve();
            stopType = new FString("com.google.appinventor.components.runtime.Label");
            stopTextColor = IntNum.make(new int[]{-1, 0});
            stopReplType = new FString("com.google.appinventor.components.runtime.Label");
            clickSymbol = (SimpleSymbol) new SimpleSymbol("Click").readResolve();
            playClickSymbol = (SimpleSymbol) new SimpleSymbol("play$Click").readResolve();
            stopSymbol = (SimpleSymbol) new SimpleSymbol("stop").readResolve();
            visibleSymbol = (SimpleSymbol) new SimpleSymbol("Visible").readResolve();
            startSymbol = (SimpleSymbol) new SimpleSymbol("Start").readResolve();
            sourceSymbol = (SimpleSymbol) new SimpleSymbol("Source").readResolve();
            player1Symbol = (SimpleSymbol) new SimpleSymbol("Player1").readResolve();
            playType = new FString("com.google.appinventor.components.runtime.Label");
            playTextColor = IntNum.make(new int[]{-1, 0});
            fontTypefaceSymbol = (SimpleSymbol) new SimpleSymbol("FontTypeface").readResolve();
            iconFontSize = IntNum.make(50);
            fontBoldSymbol = (SimpleSymbol) new SimpleSymbol("FontBold").readResolve();
            playSymbol = (SimpleSymbol) new SimpleSymbol("play").readResolve();
            playReplType = new FString("com.google.appinventor.components.runtime.Label");
            cardView1Type = new FString("com.google.appinventor.components.runtime.NiotronCardView");
            cardButtonRadius = IntNum.make(10);
            cardButtonSize = IntNum.make(70);
            cardView1Color = IntNum.make(new int[]{-8434938, 0});
            cardView1Symbol = (SimpleSymbol) new SimpleSymbol("Card_View1").readResolve();
            cardView1ReplType = new FString("com.google.appinventor.components.runtime.NiotronCardView");
            horizontalArrangement3Type = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
            horizontalArrangement3Height = IntNum.make(80);
            horizontalArrangement3Color = IntNum.make(new int[]{-3439834, 0});
            horizontalArrangement3Symbol = (SimpleSymbol) new SimpleSymbol("Horizontal_Arrangement3").readResolve();
            horizontalArrangement3ReplType = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
            image1Type = new FString("com.google.appinventor.components.runtime.Image");
            pictureSymbol = (SimpleSymbol) new SimpleSymbol("Picture").readResolve();
            image1Size = IntNum.make(200);
            image1Symbol = (SimpleSymbol) new SimpleSymbol("Image1").readResolve();
            image1ReplType = new FString("com.google.appinventor.components.runtime.Image");
            cardView3Type = new FString("com.google.appinventor.components.runtime.NiotronCardView");
            cardView3Radius = IntNum.make(0);
            radiusSymbol = (SimpleSymbol) new SimpleSymbol("Radius").readResolve();
            imageSymbol = (SimpleSymbol) new SimpleSymbol("Image").readResolve();
            cardView3Size = IntNum.make(250);
            compatPaddingSymbol = (SimpleSymbol) new SimpleSymbol("CompatPadding").readResolve();
            cardView3Color = IntNum.make(new int[]{-27904, 0});
            cardView3Symbol = (SimpleSymbol) new SimpleSymbol("Card_View3").readResolve();
            cardView3ReplType = new FString("com.google.appinventor.components.runtime.NiotronCardView");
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
            initializeSymbol = (SimpleSymbol) new SimpleSymbol("Initialize").readResolve();
            trackInitializeSymbol = (SimpleSymbol) new SimpleSymbol("Track$Initialize").readResolve();
            // A local symbol used only as the head of listItemsArgs.
            SimpleSymbol listSymbol = (SimpleSymbol) new SimpleSymbol("list").readResolve();
            numberSymbol = (SimpleSymbol) new SimpleSymbol("number").readResolve();
            // Builds the two-element list (list number). Each pair also records a source file name
            // and position, which tag the data for error reporting without changing its contents.
            listItemsArgs = PairWithPosition.make(listSymbol,
                    PairWithPosition.make(numberSymbol, LList.Empty,
                    "/tmp/1732956196213_0.2807741818826279-0/youngandroidproject/../src/com/cynetro/balajitechcloud/B_Sunderkand/Track.yail",
                    114885),
                    "/tmp/1732956196213_0.2807741818826279-0/youngandroidproject/../src/com/cynetro/balajitechcloud/B_Sunderkand/Track.yail",
                    114879);
            oneValue = IntNum.make(1);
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
            trackSymbol = (SimpleSymbol) new SimpleSymbol("Track").readResolve();
        } catch (Throwable e) {
            // Passes the Throwable on unchanged instead of wrapping it.
            throw rethrow(e);
        }
    }

    /**
     * Runs the screen body. For every form property, handler, event and component it tests
     * runtime.$Stthis$Mnis$Mnthe$Mnrepl$St: when the flag is anything other than FALSE the item is
     * applied or registered at once, otherwise it is queued for $define. Declaration order is kept
     * so that each container precedes its children.
     */
    public final void run(CallContext ctx) throws Throwable {
        // REPL-branch results are written to this consumer; when entered through run() it is
        // VoidConsumer, so they are discarded.
        Consumer consumer = ctx.consumer;
        runtime.$instance.run();
        // Sets $Stdebug$Mnform$St to FALSE; nothing else in the shown code reads it.
        $Stdebug$Mnform$St = Boolean.FALSE;
        SimpleSymbol formNameSymbol = trackSymbol;
        // With the form symbol Track these environments are named "Track" and "Track-global-vars".
        form$Mnenvironment = Environment.make(misc.symbol$To$String(formNameSymbol));
        FString globalVarsName = strings.stringAppend(misc.symbol$To$String(formNameSymbol), "-global-vars");
        // Guards the FString-to-String conversion against a null result.
        global$Mnvar$Mnenvironment = Environment.make(globalVarsName == null ? null : globalVarsName.toString());
        Track = null;
        form$Mnname$Mnsymbol = formNameSymbol;
        // Resetting the four queues means a repeated run starts from empty lists instead of
        // appending to earlier entries.
        events$Mnto$Mnregister = LList.Empty;
        components$Mnto$Mncreate = LList.Empty;
        global$Mnvars$Mnto$Mncreate = LList.Empty;
        form$Mndo$Mnafter$Mncreation = LList.Empty;
        runtime.$instance.run();

        // REPL session: set the screen's properties immediately against the form symbol.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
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
            runtime.setAndCoerceProperty$Ex(formNameSymbol, titleSymbol, "Track", textSymbol);
            // Only the last setter's result is written to the consumer; the earlier results are
            // dropped.
            Values.writeValues(runtime.setAndCoerceProperty$Ex(formNameSymbol, titleVisibleSymbol, Boolean.FALSE, booleanSymbol), consumer);
        } else {
            // Outside the REPL the same properties are deferred so that $define applies them after
            // binding the form and before creating components.
            addToFormDoAfterCreation(new Promise(replFormPropertiesProc));
        }

        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // In the REPL the handler goes into the runtime's current form environment; otherwise
            // into this form's own form$Mnenvironment, which lookupHandler searches.
            runtime.addToCurrentFormEnvironment(trackInitializeSymbol, Track$Initialize);
        } else {
            addToFormEnvironment(trackInitializeSymbol, Track$Initialize);
        }

        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // In the REPL the event is delegated at once to the runtime's current form; otherwise
            // the pair is queued and $define registers it with this as the handler object.
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Track", "Initialize");
        } else {
            addToEvents(formNameSymbol, initializeSymbol);
        }

        // Each component field is cleared before registration. Outside the REPL, $define
        // constructs entries in the order registered here, looking each container up by symbol, so
        // a container must be registered before any component placed inside it.
        Horizontal_Arrangement1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(formNameSymbol, horizontalArrangement1ReplType, horizontalArrangement1Symbol, horizontalArrangement1ReplProc), consumer);
        } else {
            // The container is the form symbol. $define can resolve it because it binds the form
            // under trackSymbol before the creation loop.
            addToComponents(formNameSymbol, horizontalArrangement1Type, horizontalArrangement1Symbol, horizontalArrangement1Proc);
        }

        Label1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // Label1's container is Horizontal_Arrangement1, which is registered just above.
            Values.writeValues(runtime.addComponentWithinRepl(horizontalArrangement1Symbol, label1ReplType, label1Symbol, label1ReplProc), consumer);
        } else {
            addToComponents(horizontalArrangement1Symbol, label1Type, label1Symbol, label1Proc);
        }

        Vertical_Arrangement1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(formNameSymbol, verticalArrangement1ReplType, verticalArrangement1Symbol, verticalArrangement1ReplProc), consumer);
        } else {
            addToComponents(formNameSymbol, verticalArrangement1Type, verticalArrangement1Symbol, verticalArrangement1Proc);
        }

        // Card_View3 and Image1 are both placed in Vertical_Arrangement1, in that order.
        Card_View3 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(verticalArrangement1Symbol, cardView3ReplType, cardView3Symbol, cardView3ReplProc), consumer);
        } else {
            addToComponents(verticalArrangement1Symbol, cardView3Type, cardView3Symbol, cardView3Proc);
        }

        Image1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(verticalArrangement1Symbol, image1ReplType, image1Symbol, image1ReplProc), consumer);
        } else {
            addToComponents(verticalArrangement1Symbol, image1Type, image1Symbol, image1Proc);
        }

        Horizontal_Arrangement3 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // Horizontal_Arrangement3 is the button row; Card_View1 and Card_View2 are registered
            // inside it below.
            Values.writeValues(runtime.addComponentWithinRepl(formNameSymbol, horizontalArrangement3ReplType, horizontalArrangement3Symbol, horizontalArrangement3ReplProc), consumer);
        } else {
            addToComponents(formNameSymbol, horizontalArrangement3Type, horizontalArrangement3Symbol, horizontalArrangement3Proc);
        }

        Card_View1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(horizontalArrangement3Symbol, cardView1ReplType, cardView1Symbol, cardView1ReplProc), consumer);
        } else {
            addToComponents(horizontalArrangement3Symbol, cardView1Type, cardView1Symbol, cardView1Proc);
        }

        play = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // play and stop share Card_View1; the click handlers show only one of them at a time.
            Values.writeValues(runtime.addComponentWithinRepl(cardView1Symbol, playReplType, playSymbol, playReplProc), consumer);
        } else {
            addToComponents(cardView1Symbol, playType, playSymbol, playProc);
        }

        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // The handler is bound under play$Click, the same name lookupHandler must build from
            // "play" and "Click" for dispatchEvent to find it.
            runtime.addToCurrentFormEnvironment(playClickSymbol, play$Click);
        } else {
            addToFormEnvironment(playClickSymbol, play$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "play", "Click");
        } else {
            addToEvents(playSymbol, clickSymbol);
        }

        stop = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(cardView1Symbol, stopReplType, stopSymbol, stopReplProc), consumer);
        } else {
            addToComponents(cardView1Symbol, stopType, stopSymbol, stopProc);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(stopClickSymbol, stop$Click);
        } else {
            addToFormEnvironment(stopClickSymbol, stop$Click);
        }

        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "stop", "Click");
        } else {
            addToEvents(stopSymbol, clickSymbol);
        }

        Card_View2 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // Card_View2 holds only stop2.
            Values.writeValues(runtime.addComponentWithinRepl(horizontalArrangement3Symbol, cardView2ReplType, cardView2Symbol, cardView2ReplProc), consumer);
        } else {
            addToComponents(horizontalArrangement3Symbol, cardView2Type, cardView2Symbol, cardView2Proc);
        }

        stop2 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(cardView2Symbol, stop2ReplType, stop2Symbol, stop2ReplProc), consumer);
        } else {
            addToComponents(cardView2Symbol, stop2Type, stop2Symbol, stop2Proc);
        }

        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(stop2ClickSymbol, stop2$Click);
        } else {
            addToFormEnvironment(stop2ClickSymbol, stop2$Click);
        }

        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "stop2", "Click");
        } else {
            addToEvents(stop2Symbol, clickSymbol);
        }

        Player1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // FALSE in the properties slot: Player1 gets no designer properties, and its Source is
            // set only when play is clicked.
            Values.writeValues(runtime.addComponentWithinRepl(formNameSymbol, player1ReplType, player1Symbol, Boolean.FALSE), consumer);
        } else {
            addToComponents(formNameSymbol, player1Type, player1Symbol, Boolean.FALSE);
        }

        // Called after every component and handler has been registered or queued.
        runtime.initRuntime();
    }

    /**
     * Sets the form's designer properties: colours, animations, orientation, sizing, app name and
     * title, with the title hidden. It returns the result of the last setter, which is what
     * forcing the queued Promise yields.
     */
    static Object replFormProperties() throws Throwable {
        SimpleSymbol formNameSymbol = trackSymbol;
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
        runtime.setAndCoerceProperty$Ex(formNameSymbol, titleSymbol, "Track", textSymbol);
        return runtime.setAndCoerceProperty$Ex(formNameSymbol, titleVisibleSymbol, Boolean.FALSE, booleanSymbol);
    }

    // ───────── Initialize Blocks ─────────
    public Object Track$Initialize() throws Throwable {
        // Makes this form the runtime's current form before any property is set by component
        // symbol.
        runtime.setThisForm();
        // Sets Label1's Text to item 1 of the screen's start value. For example, if the screen is
        // opened with a start value list whose first item is "Track 3", the label shows "Track 3".
        return runtime.setAndCoerceProperty$Ex(label1Symbol, textPropSymbol,
                runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem,
                LList.list2(runtime.callYailPrimitive(runtime.get$Mnstart$Mnvalue, LList.Empty, LList.Empty,
                "get start value"), oneValue), listItemsArgs, "select list item"), textSymbol);
    }

    /**
     * Makes Horizontal_Arrangement1 the header bar: shared alignments, a 60-high coloured
     * background, zero margin and padding, and width from fillParentValue.
     */
    static Object horizontalArrangement1PropertiesRepl() throws Throwable {
        SimpleSymbol component = horizontalArrangement1Symbol;
        runtime.setAndCoerceProperty$Ex(component, alignHorizontalSymbol, alignHorizontalValue, numberSymbol);
        runtime.setAndCoerceProperty$Ex(component, alignVerticalSymbol, alignVerticalValue, numberSymbol);
        runtime.setAndCoerceProperty$Ex(component, backgroundColorSymbol, horizontalArrangement1Color, numberSymbol);
        runtime.setAndCoerceProperty$Ex(component, heightSymbol, horizontalArrangement1Height, numberSymbol);
        runtime.setAndCoerceProperty$Ex(component, marginSymbol, "0,0,0,0", textSymbol);
        runtime.setAndCoerceProperty$Ex(component, paddingSymbol, "0,0,0,0", textSymbol);
        return runtime.setAndCoerceProperty$Ex(component, widthSymbol, fillParentValue, numberSymbol);
    }

    /**
     * Same values as the REPL variant above; $define calls this one from the component queue.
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

    /**
     * Styles Label1: size 22 text in label1TextColor, a margin string of "10,0,0,0", width from
     * fillParentValue, and a fixed Unicode Text literal that Track$Initialize sets again from the
     * start value.
     */
    static Object label1PropertiesRepl() throws Throwable {
        SimpleSymbol component = label1Symbol;
        runtime.setAndCoerceProperty$Ex(component, fontSizeSymbol, label1FontSize, numberSymbol);
        runtime.setAndCoerceProperty$Ex(component, marginSymbol, "10,0,0,0", textSymbol);
        runtime.setAndCoerceProperty$Ex(component, paddingSymbol, "0,0,0,0", textSymbol);
        runtime.setAndCoerceProperty$Ex(component, textPropSymbol,
                "\u0938\u0941\u0902\u0926\u0930\u0915\u093e\u0902\u0921 \u0922\u094b\u0932\u0915 \u091f\u094d\u0930\u0948\u0915",
                textSymbol);
        runtime.setAndCoerceProperty$Ex(component, textColorSymbol, label1TextColor, numberSymbol);
        return runtime.setAndCoerceProperty$Ex(component, widthSymbol, fillParentValue, numberSymbol);
    }

    /**
     * Non-REPL copy of label1PropertiesRepl with identical values.
     */
    static Object label1Properties() throws Throwable {
        SimpleSymbol component = label1Symbol;
        runtime.setAndCoerceProperty$Ex(component, fontSizeSymbol, label1FontSize, numberSymbol);
        runtime.setAndCoerceProperty$Ex(component, marginSymbol, "10,0,0,0", textSymbol);
        runtime.setAndCoerceProperty$Ex(component, paddingSymbol, "0,0,0,0", textSymbol);
        runtime.setAndCoerceProperty$Ex(component, textPropSymbol,
                "\u0938\u0941\u0902\u0926\u0930\u0915\u093e\u0902\u0921 \u0922\u094b\u0932\u0915 \u091f\u094d\u0930\u0948\u0915",
                textSymbol);
        runtime.setAndCoerceProperty$Ex(component, textColorSymbol, label1TextColor, numberSymbol);
        return runtime.setAndCoerceProperty$Ex(component, widthSymbol, fillParentValue, numberSymbol);
    }

    /**
     * Vertical_Arrangement1 takes fillParentValue for both Height and Width and has no background
     * colour of its own.
     */
    static Object verticalArrangement1PropertiesRepl() throws Throwable {
        SimpleSymbol component = verticalArrangement1Symbol;
        runtime.setAndCoerceProperty$Ex(component, alignHorizontalSymbol, alignHorizontalValue, numberSymbol);
        runtime.setAndCoerceProperty$Ex(component, alignVerticalSymbol, alignVerticalValue, numberSymbol);
        runtime.setAndCoerceProperty$Ex(component, heightSymbol, fillParentValue, numberSymbol);
        runtime.setAndCoerceProperty$Ex(component, marginSymbol, "0,0,0,0", textSymbol);
        runtime.setAndCoerceProperty$Ex(component, paddingSymbol, "0,0,0,0", textSymbol);
        return runtime.setAndCoerceProperty$Ex(component, widthSymbol, fillParentValue, numberSymbol);
    }

    /**
     * Non-REPL copy of verticalArrangement1PropertiesRepl.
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

    //Card 3
    static Object cardView3PropertiesRepl() throws Throwable {
        // Card_View3 is a 250 by 250 card with radius 0, CompatPadding on, the "iconsmil.png"
        // image set through the Image property, and cardView3Color as background.
        SimpleSymbol component = cardView3Symbol;
        runtime.setAndCoerceProperty$Ex(component, alignHorizontalSymbol, alignHorizontalValue, numberSymbol);
        runtime.setAndCoerceProperty$Ex(component, alignVerticalSymbol, alignVerticalValue, numberSymbol);
        runtime.setAndCoerceProperty$Ex(component, backgroundColorSymbol, cardView3Color, numberSymbol);
        runtime.setAndCoerceProperty$Ex(component, compatPaddingSymbol, Boolean.TRUE, booleanSymbol);
        runtime.setAndCoerceProperty$Ex(component, heightSymbol, cardView3Size, numberSymbol);
        runtime.setAndCoerceProperty$Ex(component, marginSymbol, "0,0,0,0", textSymbol);
        runtime.setAndCoerceProperty$Ex(component, paddingSymbol, "0,0,0,0", textSymbol);
        runtime.setAndCoerceProperty$Ex(component, imageSymbol, "iconsmil.png", textSymbol);
        runtime.setAndCoerceProperty$Ex(component, radiusSymbol, cardView3Radius, numberSymbol);
        return runtime.setAndCoerceProperty$Ex(component, widthSymbol, cardView3Size, numberSymbol);
    }

    /**
     * Non-REPL copy of cardView3PropertiesRepl with identical values.
     */
    static Object cardView3Properties() throws Throwable {
        SimpleSymbol component = cardView3Symbol;
        runtime.setAndCoerceProperty$Ex(component, alignHorizontalSymbol, alignHorizontalValue, numberSymbol);
        runtime.setAndCoerceProperty$Ex(component, alignVerticalSymbol, alignVerticalValue, numberSymbol);
        runtime.setAndCoerceProperty$Ex(component, backgroundColorSymbol, cardView3Color, numberSymbol);
        runtime.setAndCoerceProperty$Ex(component, compatPaddingSymbol, Boolean.TRUE, booleanSymbol);
        runtime.setAndCoerceProperty$Ex(component, heightSymbol, cardView3Size, numberSymbol);
        runtime.setAndCoerceProperty$Ex(component, marginSymbol, "0,0,0,0", textSymbol);
        runtime.setAndCoerceProperty$Ex(component, paddingSymbol, "0,0,0,0", textSymbol);
        runtime.setAndCoerceProperty$Ex(component, imageSymbol, "iconsmil.png", textSymbol);
        runtime.setAndCoerceProperty$Ex(component, radiusSymbol, cardView3Radius, numberSymbol);
        return runtime.setAndCoerceProperty$Ex(component, widthSymbol, cardView3Size, numberSymbol);
    }

    /**
     * Image1 shows the "txx.png" asset at 200 by 200 with zero margin and padding.
     */
    static Object image1PropertiesRepl() throws Throwable {
        SimpleSymbol component = image1Symbol;
        runtime.setAndCoerceProperty$Ex(component, heightSymbol, image1Size, numberSymbol);
        runtime.setAndCoerceProperty$Ex(component, marginSymbol, "0,0,0,0", textSymbol);
        runtime.setAndCoerceProperty$Ex(component, paddingSymbol, "0,0,0,0", textSymbol);
        runtime.setAndCoerceProperty$Ex(component, pictureSymbol, "txx.png", textSymbol);
        return runtime.setAndCoerceProperty$Ex(component, widthSymbol, image1Size, numberSymbol);
    }

    /**
     * Non-REPL copy of image1PropertiesRepl.
     */
    static Object image1Properties() throws Throwable {
        SimpleSymbol component = image1Symbol;
        runtime.setAndCoerceProperty$Ex(component, heightSymbol, image1Size, numberSymbol);
        runtime.setAndCoerceProperty$Ex(component, marginSymbol, "0,0,0,0", textSymbol);
        runtime.setAndCoerceProperty$Ex(component, paddingSymbol, "0,0,0,0", textSymbol);
        runtime.setAndCoerceProperty$Ex(component, pictureSymbol, "txx.png", textSymbol);
        return runtime.setAndCoerceProperty$Ex(component, widthSymbol, image1Size, numberSymbol);
    }

    /**
     * Horizontal_Arrangement3 is the button row: 80 high, width from fillParentValue, with its own
     * background colour.
     */
    static Object horizontalArrangement3PropertiesRepl() throws Throwable {
        SimpleSymbol component = horizontalArrangement3Symbol;
        runtime.setAndCoerceProperty$Ex(component, alignHorizontalSymbol, alignHorizontalValue, numberSymbol);
        runtime.setAndCoerceProperty$Ex(component, alignVerticalSymbol, alignVerticalValue, numberSymbol);
        runtime.setAndCoerceProperty$Ex(component, backgroundColorSymbol, horizontalArrangement3Color, numberSymbol);
        runtime.setAndCoerceProperty$Ex(component, heightSymbol, horizontalArrangement3Height, numberSymbol);
        runtime.setAndCoerceProperty$Ex(component, marginSymbol, "0,0,0,0", textSymbol);
        runtime.setAndCoerceProperty$Ex(component, paddingSymbol, "0,0,0,0", textSymbol);
        return runtime.setAndCoerceProperty$Ex(component, widthSymbol, fillParentValue, numberSymbol);
    }

    /**
     * Non-REPL copy of horizontalArrangement3PropertiesRepl.
     */
    static Object horizontalArrangement3Properties() throws Throwable {
        SimpleSymbol component = horizontalArrangement3Symbol;
        runtime.setAndCoerceProperty$Ex(component, alignHorizontalSymbol, alignHorizontalValue, numberSymbol);
        runtime.setAndCoerceProperty$Ex(component, alignVerticalSymbol, alignVerticalValue, numberSymbol);
        runtime.setAndCoerceProperty$Ex(component, backgroundColorSymbol, horizontalArrangement3Color, numberSymbol);
        runtime.setAndCoerceProperty$Ex(component, heightSymbol, horizontalArrangement3Height, numberSymbol);
        runtime.setAndCoerceProperty$Ex(component, marginSymbol, "0,0,0,0", textSymbol);
        runtime.setAndCoerceProperty$Ex(component, paddingSymbol, "0,0,0,0", textSymbol);
        return runtime.setAndCoerceProperty$Ex(component, widthSymbol, fillParentValue, numberSymbol);
    }

    /**
     * Card_View1 is the 70 by 70 rounded button card that holds play and stop.
     */
    static Object cardView1PropertiesRepl() throws Throwable {
        SimpleSymbol component = cardView1Symbol;
        runtime.setAndCoerceProperty$Ex(component, alignHorizontalSymbol, alignHorizontalValue, numberSymbol);
        runtime.setAndCoerceProperty$Ex(component, alignVerticalSymbol, alignVerticalValue, numberSymbol);
        runtime.setAndCoerceProperty$Ex(component, backgroundColorSymbol, cardView1Color, numberSymbol);
        runtime.setAndCoerceProperty$Ex(component, compatPaddingSymbol, Boolean.TRUE, booleanSymbol);
        runtime.setAndCoerceProperty$Ex(component, heightSymbol, cardButtonSize, numberSymbol);
        runtime.setAndCoerceProperty$Ex(component, marginSymbol, "0,0,0,0", textSymbol);
        runtime.setAndCoerceProperty$Ex(component, paddingSymbol, "0,0,0,0", textSymbol);
        runtime.setAndCoerceProperty$Ex(component, radiusSymbol, cardButtonRadius, numberSymbol);
        return runtime.setAndCoerceProperty$Ex(component, widthSymbol, cardButtonSize, numberSymbol);
    }

    /**
     * Non-REPL copy of cardView1PropertiesRepl.
     */
    static Object cardView1Properties() throws Throwable {
        SimpleSymbol component = cardView1Symbol;
        runtime.setAndCoerceProperty$Ex(component, alignHorizontalSymbol, alignHorizontalValue, numberSymbol);
        runtime.setAndCoerceProperty$Ex(component, alignVerticalSymbol, alignVerticalValue, numberSymbol);
        runtime.setAndCoerceProperty$Ex(component, backgroundColorSymbol, cardView1Color, numberSymbol);
        runtime.setAndCoerceProperty$Ex(component, compatPaddingSymbol, Boolean.TRUE, booleanSymbol);
        runtime.setAndCoerceProperty$Ex(component, heightSymbol, cardButtonSize, numberSymbol);
        runtime.setAndCoerceProperty$Ex(component, marginSymbol, "0,0,0,0", textSymbol);
        runtime.setAndCoerceProperty$Ex(component, paddingSymbol, "0,0,0,0", textSymbol);
        runtime.setAndCoerceProperty$Ex(component, radiusSymbol, cardButtonRadius, numberSymbol);
        return runtime.setAndCoerceProperty$Ex(component, widthSymbol, cardButtonSize, numberSymbol);
    }

    /**
     * Styles play as a bold label with size 50, typeface "4" and Text "play_circle".
     */
    static Object playPropertiesRepl() throws Throwable {
        SimpleSymbol component = playSymbol;
        runtime.setAndCoerceProperty$Ex(component, fontBoldSymbol, Boolean.TRUE, booleanSymbol);
        runtime.setAndCoerceProperty$Ex(component, fontSizeSymbol, iconFontSize, numberSymbol);
        runtime.setAndCoerceProperty$Ex(component, fontTypefaceSymbol, "4", textSymbol);
        runtime.setAndCoerceProperty$Ex(component, marginSymbol, "0,0,0,0", textSymbol);
        runtime.setAndCoerceProperty$Ex(component, paddingSymbol, "0,0,0,0", textSymbol);
        runtime.setAndCoerceProperty$Ex(component, textPropSymbol, "play_circle", textSymbol);
        return runtime.setAndCoerceProperty$Ex(component, textColorSymbol, playTextColor, numberSymbol);
    }

    /**
     * Non-REPL copy of playPropertiesRepl.
     */
    static Object playProperties() throws Throwable {
        SimpleSymbol component = playSymbol;
        runtime.setAndCoerceProperty$Ex(component, fontBoldSymbol, Boolean.TRUE, booleanSymbol);
        runtime.setAndCoerceProperty$Ex(component, fontSizeSymbol, iconFontSize, numberSymbol);
        runtime.setAndCoerceProperty$Ex(component, fontTypefaceSymbol, "4", textSymbol);
        runtime.setAndCoerceProperty$Ex(component, marginSymbol, "0,0,0,0", textSymbol);
        runtime.setAndCoerceProperty$Ex(component, paddingSymbol, "0,0,0,0", textSymbol);
        runtime.setAndCoerceProperty$Ex(component, textPropSymbol, "play_circle", textSymbol);
        return runtime.setAndCoerceProperty$Ex(component, textColorSymbol, playTextColor, numberSymbol);
    }

    /**
     * Handles a tap on play. Source must be set before Start; it is set again on every tap, so
     * tapping play after a stop restarts the same file.
     */
    public Object play$Click() throws Throwable {
        runtime.setThisForm();
        SimpleSymbol component = player1Symbol;
        runtime.setAndCoerceProperty$Ex(component, sourceSymbol, "24.mp3", textSymbol);
        // Start takes no arguments, so both the argument list and the type list are empty.
        runtime.callComponentMethod(component, startSymbol, LList.Empty, LList.Empty);
        // After this tap only stop shows in Card_View1; stop$Click swaps the two back.
        runtime.setAndCoerceProperty$Ex(playSymbol, visibleSymbol, Boolean.FALSE, booleanSymbol);
        return runtime.setAndCoerceProperty$Ex(stopSymbol, visibleSymbol, Boolean.TRUE, booleanSymbol);
    }

    //stop button
    static Object stopPropertiesRepl() throws Throwable {
        // stop uses the same font settings as play, but with Text "stop_circle".
        SimpleSymbol component = stopSymbol;
        runtime.setAndCoerceProperty$Ex(component, fontBoldSymbol, Boolean.TRUE, booleanSymbol);
        runtime.setAndCoerceProperty$Ex(component, fontSizeSymbol, iconFontSize, numberSymbol);
        runtime.setAndCoerceProperty$Ex(component, fontTypefaceSymbol, "4", textSymbol);
        runtime.setAndCoerceProperty$Ex(component, marginSymbol, "0,0,0,0", textSymbol);
        runtime.setAndCoerceProperty$Ex(component, paddingSymbol, "0,0,0,0", textSymbol);
        runtime.setAndCoerceProperty$Ex(component, textPropSymbol, "stop_circle", textSymbol);
        return runtime.setAndCoerceProperty$Ex(component, textColorSymbol, stopTextColor, numberSymbol);
    }

    /**
     * Non-REPL copy of stopPropertiesRepl.
     */
    static Object stopProperties() throws Throwable {
        SimpleSymbol component = stopSymbol;
        runtime.setAndCoerceProperty$Ex(component, fontBoldSymbol, Boolean.TRUE, booleanSymbol);
        runtime.setAndCoerceProperty$Ex(component, fontSizeSymbol, iconFontSize, numberSymbol);
        runtime.setAndCoerceProperty$Ex(component, fontTypefaceSymbol, "4", textSymbol);
        runtime.setAndCoerceProperty$Ex(component, marginSymbol, "0,0,0,0", textSymbol);
        runtime.setAndCoerceProperty$Ex(component, paddingSymbol, "0,0,0,0", textSymbol);
        runtime.setAndCoerceProperty$Ex(component, textPropSymbol, "stop_circle", textSymbol);
        return runtime.setAndCoerceProperty$Ex(component, textColorSymbol, stopTextColor, numberSymbol);
    }

    /**
     * Stops Player1 through the "Stop" method, then shows play and hides stop. The result of the
     * last setter is returned.
     */
    public Object stop$Click() throws Throwable {
        runtime.setThisForm();
        runtime.callComponentMethod(player1Symbol, stopMethodSymbol, LList.Empty, LList.Empty);
        runtime.setAndCoerceProperty$Ex(playSymbol, visibleSymbol, Boolean.TRUE, booleanSymbol);
        return runtime.setAndCoerceProperty$Ex(stopSymbol, visibleSymbol, Boolean.FALSE, booleanSymbol);
    }

    /**
     * Card_View2 matches Card_View1 in size, radius and colour and holds stop2.
     */
    static Object cardView2PropertiesRepl() throws Throwable {
        SimpleSymbol component = cardView2Symbol;
        runtime.setAndCoerceProperty$Ex(component, alignHorizontalSymbol, alignHorizontalValue, numberSymbol);
        runtime.setAndCoerceProperty$Ex(component, alignVerticalSymbol, alignVerticalValue, numberSymbol);
        runtime.setAndCoerceProperty$Ex(component, backgroundColorSymbol, cardView2Color, numberSymbol);
        runtime.setAndCoerceProperty$Ex(component, compatPaddingSymbol, Boolean.TRUE, booleanSymbol);
        runtime.setAndCoerceProperty$Ex(component, heightSymbol, cardButtonSize, numberSymbol);
        runtime.setAndCoerceProperty$Ex(component, marginSymbol, "0,0,0,0", textSymbol);
        runtime.setAndCoerceProperty$Ex(component, paddingSymbol, "0,0,0,0", textSymbol);
        runtime.setAndCoerceProperty$Ex(component, radiusSymbol, cardButtonRadius, numberSymbol);
        return runtime.setAndCoerceProperty$Ex(component, widthSymbol, cardButtonSize, numberSymbol);
    }

    /**
     * Non-REPL copy of cardView2PropertiesRepl.
     */
    static Object cardView2Properties() throws Throwable {
        SimpleSymbol component = cardView2Symbol;
        runtime.setAndCoerceProperty$Ex(component, alignHorizontalSymbol, alignHorizontalValue, numberSymbol);
        runtime.setAndCoerceProperty$Ex(component, alignVerticalSymbol, alignVerticalValue, numberSymbol);
        runtime.setAndCoerceProperty$Ex(component, backgroundColorSymbol, cardView2Color, numberSymbol);
        runtime.setAndCoerceProperty$Ex(component, compatPaddingSymbol, Boolean.TRUE, booleanSymbol);
        runtime.setAndCoerceProperty$Ex(component, heightSymbol, cardButtonSize, numberSymbol);
        runtime.setAndCoerceProperty$Ex(component, marginSymbol, "0,0,0,0", textSymbol);
        runtime.setAndCoerceProperty$Ex(component, paddingSymbol, "0,0,0,0", textSymbol);
        runtime.setAndCoerceProperty$Ex(component, radiusSymbol, cardButtonRadius, numberSymbol);
        return runtime.setAndCoerceProperty$Ex(component, widthSymbol, cardButtonSize, numberSymbol);
    }

    /**
     * stop2 is styled exactly like stop.
     */
    static Object stop2PropertiesRepl() throws Throwable {
        SimpleSymbol component = stop2Symbol;
        runtime.setAndCoerceProperty$Ex(component, fontBoldSymbol, Boolean.TRUE, booleanSymbol);
        runtime.setAndCoerceProperty$Ex(component, fontSizeSymbol, iconFontSize, numberSymbol);
        runtime.setAndCoerceProperty$Ex(component, fontTypefaceSymbol, "4", textSymbol);
        runtime.setAndCoerceProperty$Ex(component, marginSymbol, "0,0,0,0", textSymbol);
        runtime.setAndCoerceProperty$Ex(component, paddingSymbol, "0,0,0,0", textSymbol);
        runtime.setAndCoerceProperty$Ex(component, textPropSymbol, "stop_circle", textSymbol);
        return runtime.setAndCoerceProperty$Ex(component, textColorSymbol, stop2TextColor, numberSymbol);
    }

    /**
     * Non-REPL copy of stop2PropertiesRepl.
     */
    static Object stop2Properties() throws Throwable {
        SimpleSymbol component = stop2Symbol;
        runtime.setAndCoerceProperty$Ex(component, fontBoldSymbol, Boolean.TRUE, booleanSymbol);
        runtime.setAndCoerceProperty$Ex(component, fontSizeSymbol, iconFontSize, numberSymbol);
        runtime.setAndCoerceProperty$Ex(component, fontTypefaceSymbol, "4", textSymbol);
        runtime.setAndCoerceProperty$Ex(component, marginSymbol, "0,0,0,0", textSymbol);
        runtime.setAndCoerceProperty$Ex(component, paddingSymbol, "0,0,0,0", textSymbol);
        runtime.setAndCoerceProperty$Ex(component, textPropSymbol, "stop_circle", textSymbol);
        return runtime.setAndCoerceProperty$Ex(component, textColorSymbol, stop2TextColor, numberSymbol);
    }

    /**
     * Only stops Player1. The play and stop labels keep whatever visibility the last play or stop
     * tap left them with.
     */
    public Object stop2$Click() throws Throwable {
        runtime.setThisForm();
        return runtime.callComponentMethod(player1Symbol, stopMethodSymbol, LList.Empty, LList.Empty);
    }

    /**
     * Supplies the class-name part of generic handler names; a Label component gives "Label".
     */
    public String getSimpleName(Object object) {
        return object.getClass().getSimpleName();
    }

    /**
     * Sets classic mode before super.onCreate, so the flag is already in place while the base form
     * sets itself up.
     */
    @Override
    public void onCreate(Bundle bundle) {
        AppInventorCompatActivity.setClassicModeFromYail(true);
        super.onCreate(bundle);
    }

    /**
     * Logs, then binds the name; binding a name that is already present replaces its earlier
     * value.
     */
    public void addToFormEnvironment(Symbol name, Object value) {
        androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, form$Mnenvironment, value));
        form$Mnenvironment.put(name, value);
    }

    /**
     * Returns defaultValue when the environment is null or the name is unbound, so callers can
     * tell "missing" from a real value by comparing with their default.
     */
    public Object lookupInFormEnvironment(Symbol name, Object defaultValue) {
        Environment environment = form$Mnenvironment;
        boolean isBound = environment != null && environment.isBound(name);
        return isBound ? form$Mnenvironment.get(name) : defaultValue;
    }

    /**
     * dispatchEvent uses this to decide between handling an event and unregistering it.
     */
    public boolean isBoundInFormEnvironment(Symbol name) {
        return form$Mnenvironment.isBound(name);
    }

    /**
     * Same pattern as addToFormEnvironment, but writes to the global variable environment.
     */
    public void addToGlobalVarEnvironment(Symbol name, Object value) {
        androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, global$Mnvar$Mnenvironment,
                value));
        global$Mnvar$Mnenvironment.put(name, value);
    }

    /**
     * Prepends a (component . event) pair, so the list holds the newest registration first.
     */
    public void addToEvents(Object componentName, Object eventName) {
        events$Mnto$Mnregister = lists.cons(lists.cons(componentName, eventName), events$Mnto$Mnregister);
    }

    /**
     * Prepends one creation entry; $define reverses the list to restore registration order.
     */
    public void addToComponents(Object containerName, Object componentType, Object fieldName, Object propertiesProc) {
        components$Mnto$Mncreate = lists.cons(LList.list4(containerName, componentType, fieldName, propertiesProc), components$Mnto$Mncreate);
    }

    /**
     * Each entry is (name initializer); $define applies the initializer with no arguments and
     * stores the result.
     */
    public void addToGlobalVars(Object name, Object initializer) {
        global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(name, initializer), global$Mnvars$Mnto$Mncreate);
    }

    /**
     * Prepends, so $define reverses the list before forcing the promises.
     */
    public void addToFormDoAfterCreation(Object promise) {
        form$Mndo$Mnafter$Mncreation = lists.cons(promise, form$Mndo$Mnafter$Mncreation);
    }

    /**
     * Forwards the error as text; a null error is passed on as null.
     */
    public void sendError(Object error) {
        RetValManager.sendError(error == null ? null : error.toString());
    }

    /**
     * Shows a runtime error alert for any exception object. The dialog title is the error type for
     * a YailRuntimeError and "Runtime Error" otherwise, and its button is labelled "End
     * Application".
     */
    public void processException(Object ex) {
        try {
            // getNamedPart yields the object's getMessage as a callable part, and applyToArgs
            // calls it with no arguments.
            Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, getMessageSymbol));
            RuntimeErrorAlert.alert(this, message == null ? null : message.toString(),
                    ex instanceof YailRuntimeError ? ((YailRuntimeError) ex).getErrorType() : "Runtime Error",
                    "End Application");
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Returns true only when the handler runs to normal completion. A StopBlocksExecution, a
     * PermissionException or any other Throwable leaves the result false. If the component name is
     * not bound in the form environment, the event is unregistered instead.
     */
    @Override
    public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args) {
        // The component name string becomes its interned symbol, for example "play" becomes the
        // symbol play bound by $define.
        SimpleSymbol componentSymbol = misc.string$To$Symbol(componentName);
        boolean handled = false;
        if (isBoundInFormEnvironment(componentSymbol)) {
            // Identity comparison: the event is handled only when it comes from the exact instance
            // bound under that name, not merely from some component with the same name.
            if (lookupInFormEnvironment(componentSymbol) == component) {
                Object handler = lookupHandler(componentName, eventName);
                try {
                    // The args array is turned into a Scheme list from index 0, so every element
                    // becomes a handler argument.
                    Scheme.apply.apply2(handler, LList.makeList(args, 0));
                    handled = true;
                } catch (StopBlocksExecution stopBlocks) {
                } catch (PermissionException e) {
                    // For a PermissionException the stack trace is printed; then the form's own
                    // PermissionNeeded event is shown as an error alert, while any other event is
                    // routed to PermissionDenied with the permission the exception names.
                    e.printStackTrace();
                    boolean firedByForm = (this == component);
                    if (firedByForm && IsEqual.apply(eventName, "PermissionNeeded")) {
                        processException(e);
                    } else {
                        PermissionDenied(component, eventName, e.getPermissionNeeded());
                    }
                } catch (Throwable t) {
                    // Any other failure is logged, printed and shown as a runtime error alert; it
                    // does not propagate to the dispatcher.
                    androidLogForm(t.getMessage());
                    t.printStackTrace();
                    processException(t);
                }
            }
        } else {
            // Stops delegation for this name, so later events from that component no longer reach
            // this form.
            EventDispatcher.unregisterEventForDelegation(this, componentName, eventName);
        }
        return handled;
    }

    /**
     * Looks up a handler for any component of a given class and runs it. Nothing is returned, and
     * errors are handled the same way as in dispatchEvent.
     */
    @Override
    public void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, Object[] args) {
        // Builds the handler name from the class name, for example "any$Label$Click" when a Label
        // is clicked.
        Object handler = lookupInFormEnvironment(misc.string$To$Symbol(strings.stringAppend("any$", getSimpleName(component), "$", eventName)));
        // The one-argument lookup returns FALSE when no handler is bound, and in that case nothing
        // runs.
        if (handler != Boolean.FALSE) {
            try {
                // A generic handler receives the component, then notAlreadyHandled, then the event
                // arguments in that order.
                Scheme.apply.apply2(handler,
                        lists.cons(component, lists.cons(notAlreadyHandled ? Boolean.TRUE : Boolean.FALSE, LList.makeList(args, 0))));
            } catch (StopBlocksExecution stopBlocks) {
            } catch (PermissionException e) {
                // Same permission handling as dispatchEvent: the form's own PermissionNeeded is
                // shown as an alert, and every other event goes to PermissionDenied.
                e.printStackTrace();
                boolean firedByForm = (this == component);
                if (firedByForm && IsEqual.apply(eventName, "PermissionNeeded")) {
                    processException(e);
                } else {
                    PermissionDenied(component, eventName, e.getPermissionNeeded());
                }
            } catch (Throwable t) {
                // Other failures are logged, printed and shown as an alert, and are not rethrown.
                androidLogForm(t.getMessage());
                t.printStackTrace();
                processException(t);
            }
        }
    }

    /**
     * Converts both names to strings (null stays null), builds the full event name, and looks it
     * up in the form environment, giving FALSE when nothing is bound. run binds handlers under
     * names such as play$Click, so this is the name dispatchEvent resolves to a procedure.
     */
    public Object lookupHandler(Object componentName, Object eventName) {
        return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentName == null ? null
                : componentName.toString(), eventName != null ? eventName.toString() : null)));
    }

    /**
     * Runs the screen body, then completes setup from the queued lists in a fixed order: bind the
     * form, register events, force deferred properties, construct components, create globals,
     * apply component properties, and finally initialize each component.
     */
    @Override
    public void $define() {
        try {
            // The Scheme language must be the default before run evaluates anything.
            Language.setDefaults(Scheme.getInstance());
            try {
                // An Exception from the body is logged and shown as an alert, and setup continues
                // with whatever was queued before the failure.
                run();
            } catch (Exception e) {
                androidLogForm(e.getMessage());
                processException(e);
            }
            // From here on the static Track field refers to this instance.
            Track = this;
            // Binding the form under its own name lets the creation loop resolve the form symbol
            // as the container of top-level components.
            addToFormEnvironment(trackSymbol, this);
            Pair eventPair;
            // Walks the pairs newest first, registering this form as the delegate for each
            // (component, event) name.
            for (Object events = events$Mnto$Mnregister; events != LList.Empty; events = eventPair.getCdr()) {
                eventPair = (Pair) events;
                Object event = eventPair.getCar();
                Object componentName = lists.car.apply1(event);
                String eventName = null;
                // Both names are converted null-safely; a null name is passed to EventDispatcher
                // as null.
                String componentNameString = componentName == null ? null : componentName.toString();
                Object eventNameObject = lists.cdr.apply1(event);
                if (eventNameObject != null) {
                    eventName = eventNameObject.toString();
                }
                EventDispatcher.registerEventForDelegation(this, componentNameString, eventName);
            }
            try {
                // Reversing restores registration order, so every container is constructed before
                // the components inside it.
                Object components = lists.reverse(components$Mnto$Mncreate);
                // The shown run queues no globals, so this is the only entry the globals loop
                // below processes.
                addToGlobalVars(nullValueSymbol, nullValueProc);

                // Run the deferred form property setters.
                Pair afterPair;
                for (Object pending = lists.reverse(form$Mndo$Mnafter$Mncreation); pending != LList.Empty; pending = afterPair.getCdr()) {
                    afterPair = (Pair) pending;
                    // Forcing the Promise runs replFormProperties, so the form's properties are
                    // set before any child component is constructed.
                    misc.force(afterPair.getCar());
                }

                // Create every component and store it in its field.
                Pair createPair;
                for (Object remaining = components; remaining != LList.Empty; remaining = createPair.getCdr()) {
                    createPair = (Pair) remaining;
                    Object entry = createPair.getCar();
                    // An entry is (container type field props), so caddr is the field symbol, cadr
                    // the type string and car the container symbol.
                    Object fieldName = lists.caddr.apply1(entry);
                    Object componentType = lists.cadr.apply1(entry);
                    Symbol containerName = (Symbol) lists.car.apply1(entry);
                    Object container = lookupInFormEnvironment(containerName);
                    // Constructs an instance of the named type with the container object as the
                    // constructor argument.
                    Object component = Invoke.make.apply2(componentType, container);
                    // Writes the new component into the instance field named by the symbol, for
                    // example Card_View1.
                    SlotSet.set$Mnfield$Ex.apply3(this, fieldName, component);
                    // Also binds the component by name, so later entries can use it as their
                    // container and dispatchEvent can compare identities against it.
                    addToFormEnvironment((Symbol) fieldName, component);
                }

                Pair varPair;
                // Reverses global$Mnvars$Mnto$Mncreate and, for each entry in order, calls its
                // initializer with no arguments and stores the result under its name.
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
                // Runs only after every component exists, so a properties procedure can refer to
                // any component by symbol.
                for (Object remaining = components; remaining != LList.Empty; remaining = propertiesPair.getCdr()) {
                    propertiesPair = (Pair) remaining;
                    Object entry = propertiesPair.getCar();
                    Object propertiesProc = lists.cadddr.apply1(entry);
                    // FALSE marks an entry with no properties procedure, which here is Player1.
                    if (propertiesProc != Boolean.FALSE) {
                        Scheme.applyToArgs.apply1(propertiesProc);
                    }
                }

                Pair initPair;
                // The last pass consumes the components variable itself; each component is
                // initialized only after all properties have been applied.
                for (; components != LList.Empty; components = initPair.getCdr()) {
                    initPair = (Pair) components;
                    Object entry = initPair.getCar();
                    Object fieldName = lists.caddr.apply1(entry);
                    // Reads the component back from its field by name and passes it to
                    // callInitialize.
                    callInitialize(SlotGet.field.apply2(this, fieldName));
                }
            } catch (YailRuntimeError e) {
                processException(e);
            }
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Concatenates the names of the given symbols into a single symbol; for example, symbols foo
     * and bar give foobar. Each argument must be a Symbol, or the cast throws.
     */
    public static SimpleSymbol symbolAppend(Object[] args) throws Throwable {
        Object symbols = LList.makeList(args, 0);
        LList names = LList.Empty;
        while (symbols != LList.Empty) {
            Pair pair = (Pair) symbols;
            symbols = pair.getCdr();
            // Names are collected by prepending, which reverses them; reverseInPlace restores
            // argument order before the strings are appended.
            names = Pair.make(misc.symbol$To$String((Symbol) pair.getCar()), names);
        }
        Object joined = Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(names));
        return misc.string$To$Symbol((CharSequence) joined);
    }

    /**
     * Registers this module and creates one ModuleMethod per callable procedure. All of them share
     * a single frame whose $main is this instance and are told apart by integer index.
     */
    public Track() {
        ModuleInfo.register(this);
        Track$frame localFrame = new Track$frame();
        localFrame.$main = this;
        // The name symbols given here are the same interned symbols run uses when it binds
        // handlers, so a procedure's name matches its environment key.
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
        // The initializer for the global named by nullValueSymbol, tagged with a source-location
        // property.
        ModuleMethod nullValue = new ModuleMethod(localFrame, 18, null, 0);
        nullValue.setProperty("source-location", "/tmp/runtime7472107961356993729.scm:634");
        nullValueProc = nullValue;
        $define = new ModuleMethod(localFrame, 19, "$define", 0);
        // Property procedures are created with a null name; they are reached only through the
        // static fields that run queues or hands to the runtime.
        replFormPropertiesProc = new ModuleMethod(localFrame, 20, null, 0);
        Track$Initialize = new ModuleMethod(localFrame, 21, trackInitializeSymbol, 0);
        horizontalArrangement1ReplProc = new ModuleMethod(localFrame, 22, null, 0);
        horizontalArrangement1Proc = new ModuleMethod(localFrame, 23, null, 0);
        label1ReplProc = new ModuleMethod(localFrame, 24, null, 0);
        label1Proc = new ModuleMethod(localFrame, 25, null, 0);
        verticalArrangement1ReplProc = new ModuleMethod(localFrame, 26, null, 0);
        verticalArrangement1Proc = new ModuleMethod(localFrame, 27, null, 0);
        cardView3ReplProc = new ModuleMethod(localFrame, 28, null, 0);
        cardView3Proc = new ModuleMethod(localFrame, 29, null, 0);
        image1ReplProc = new ModuleMethod(localFrame, 30, null, 0);
        image1Proc = new ModuleMethod(localFrame, 31, null, 0);
        horizontalArrangement3ReplProc = new ModuleMethod(localFrame, 32, null, 0);
        horizontalArrangement3Proc = new ModuleMethod(localFrame, 33, null, 0);
        cardView1ReplProc = new ModuleMethod(localFrame, 34, null, 0);
        cardView1Proc = new ModuleMethod(localFrame, 35, null, 0);
        playReplProc = new ModuleMethod(localFrame, 36, null, 0);
        playProc = new ModuleMethod(localFrame, 37, null, 0);
        // Click handlers are named with the same symbols that run binds them under in the form
        // environment.
        play$Click = new ModuleMethod(localFrame, 38, playClickSymbol, 0);
        stopReplProc = new ModuleMethod(localFrame, 39, null, 0);
        stopProc = new ModuleMethod(localFrame, 40, null, 0);
        stop$Click = new ModuleMethod(localFrame, 41, stopClickSymbol, 0);
        cardView2ReplProc = new ModuleMethod(localFrame, 42, null, 0);
        cardView2Proc = new ModuleMethod(localFrame, 43, null, 0);
        stop2ReplProc = new ModuleMethod(localFrame, 44, null, 0);
        stop2Proc = new ModuleMethod(localFrame, 45, null, 0);
        stop2$Click = new ModuleMethod(localFrame, 46, stop2ClickSymbol, 0);
    }

    /**
     * Always returns null.
     */
    static Object returnNull() {
        return null;
    }

    /**
     * Takes a message and does nothing with it, so the logging calls in the environment adders,
     * the dispatchers and $define produce no output.
     */
    public void androidLogForm(Object msg) {}

    /**
     * Uses FALSE as the missing value, which is why the handler checks in this class compare
     * against Boolean.FALSE.
     */
    public Object lookupInFormEnvironment(Symbol name) {
        return lookupInFormEnvironment(name, Boolean.FALSE);
    }

    /**
     * The Runnable entry point. It swaps in VoidConsumer so values written by run(CallContext) are
     * discarded, captures any Throwable instead of throwing it, then hands the failure and the
     * caller's original consumer to ModuleBody.runCleanup.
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
     * Throws any Throwable, checked or not, without wrapping: the cast to T is erased at runtime.
     * The RuntimeException return type lets callers write throw rethrow(e) so the compiler sees
     * the statement as terminating.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
