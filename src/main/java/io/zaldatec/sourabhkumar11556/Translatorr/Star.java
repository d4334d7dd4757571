/*
 * Builds the Star screen and sends the events of its list view, ad banner and clock to handlers
 * found by name. $define first records global variables, components, after-creation steps and
 * events in lists. It then plays them back in a fixed order: globals, component creation,
 * component setup, form setup, event registration. Components, handlers and the form itself share
 * one map, formEnvironment, keyed by interned symbols, while global values live in
 * globalVarEnvironment. The static lambdas reach the running form through $instance, so $define
 * must run before any of them.
 */
package io.zaldatec.sourabhkumar11556.Translatorr;

import com.google.appinventor.components.runtime.AdMobBanner;
import com.google.appinventor.components.runtime.Clock;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.ListViewImageAndText;

import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.Values;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

/**
 * The Star screen: lists the entries it was opened with, each beside a star, under a banner ad that
 * comes back one clock interval after it is closed. A tap on an entry closes the screen with its
 * title as the result.
 */
public class Star extends Form {
   private static final Logger LOG = Logger.getLogger("Star");

   /** The running form, for the static lambdas. Set by $define. */
   static Star $instance;

   public ListViewImageAndText List_View_Image_and_Text1;
   public AdMobBanner AdMob_Banner1;
   public Clock Clock1;

   /**
    * Symbols to the form, its components and its event handlers; through lookupInFormEnvironment a
    * name that is not bound reads as Boolean.FALSE.
    */
   final Map<Symbol, Object> formEnvironment = new HashMap<>();
   /**
    * Global values by symbol, read through global(); $define fills it from the globalVars thunks
    * and binds addEntry directly.
    */
   final Map<Symbol, Object> globalVarEnvironment = new HashMap<>();

   // What $define records before it creates anything.
   final List<Object[]> events = new ArrayList<>();
   /**
    * Each entry holds container symbol, component class, field-name symbol and setup thunk; the
    * name must match a public field of Star, because $define sets that field by reflection.
    */
   final List<Object[]> components = new ArrayList<>();
   /**
    * Each entry holds a variable symbol and a thunk; the thunk's result becomes the variable's
    * value, in list order.
    */
   final List<Object[]> globalVars = new ArrayList<>();
   final List<Object> formDoAfterCreation = new ArrayList<>();

   final Star$frame $frame = new Star$frame();
   /**
    * Each ModuleMethod pairs $frame with a selector number and the procedure name that error
    * messages report, such as "lookup-in-form-environment: argument 1".
    */
   final ModuleMethod get$Mnsimple$Mnname = new ModuleMethod($frame, 1, "get-simple-name");
   final ModuleMethod android$Mnlog$Mnform = new ModuleMethod($frame, 2, "android-log-form");
   final ModuleMethod add$Mnto$Mnform$Mnenvironment = new ModuleMethod($frame, 3, "add-to-form-environment");
   final ModuleMethod lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod($frame, 4, "lookup-in-form-environment");
   final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod($frame, 6, "is-bound-in-form-environment");
   final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod($frame, 7, "add-to-global-var-environment");
   final ModuleMethod add$Mnto$Mnevents = new ModuleMethod($frame, 8, "add-to-events");
   final ModuleMethod add$Mnto$Mncomponents = new ModuleMethod($frame, 9, "add-to-components");
   final ModuleMethod add$Mnto$Mnglobal$Mnvars = new ModuleMethod($frame, 10, "add-to-global-vars");
   final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod($frame, 11, "add-to-form-do-after-creation");
   final ModuleMethod send$Mnerror = new ModuleMethod($frame, 12, "send-error");
   final ModuleMethod process$Mnexception = new ModuleMethod($frame, 13, "process-exception");
   final ModuleMethod dispatchEvent = new ModuleMethod($frame, 14, "dispatchEvent");
   final ModuleMethod dispatchGenericEvent = new ModuleMethod($frame, 15, "dispatchGenericEvent");
   final ModuleMethod lookup$Mnhandler = new ModuleMethod($frame, 16, "lookup-handler");
   /**
    * lambda$Fn2, 5 and 6 give the start values of picked, items and image; lambda$Fn8, 10 and 12
    * set up the three components; lambda$Fn3, 4, 9, 11 and 13 run after creation.
    */
   final ModuleMethod lambda$Fn2 = new ModuleMethod($frame, 17, "lambda2");
   final ModuleMethod $define = new ModuleMethod($frame, 18, "$define");
   final ModuleMethod lambda$Fn3 = new ModuleMethod($frame, 19, "lambda3");
   final ModuleMethod lambda$Fn4 = new ModuleMethod($frame, 20, "lambda4");
   final ModuleMethod lambda$Fn5 = new ModuleMethod($frame, 21, "lambda5");
   final ModuleMethod lambda$Fn6 = new ModuleMethod($frame, 22, "lambda6");
   final ModuleMethod lambda$Fn7 = new ModuleMethod($frame, 23, "addEntry");
   final ModuleMethod Star$Initialize = new ModuleMethod($frame, 24, "Star$Initialize");
   final ModuleMethod lambda$Fn8 = new ModuleMethod($frame, 25, "lambda8");
   final ModuleMethod lambda$Fn9 = new ModuleMethod($frame, 26, "lambda9");
   final ModuleMethod List_View_Image_and_Text1$Click = new ModuleMethod($frame, 27, "List_View_Image_and_Text1$Click");
   final ModuleMethod lambda$Fn10 = new ModuleMethod($frame, 28, "lambda10");
   final ModuleMethod lambda$Fn11 = new ModuleMethod($frame, 29, "lambda11");
   final ModuleMethod AdMob_Banner1$AdClosed = new ModuleMethod($frame, 30, "AdMob_Banner1$AdClosed");
   final ModuleMethod lambda$Fn12 = new ModuleMethod($frame, 31, "lambda12");
   final ModuleMethod lambda$Fn13 = new ModuleMethod($frame, 32, "lambda13");
   final ModuleMethod Clock1$Timer = new ModuleMethod($frame, 33, "Clock1$Timer");

   public Star() {
      // Hands the frame this form, which its procedures then act on.
      $frame.$main = this;
   }

   public Object getSimpleName(Object object) {
      return object.getClass().getSimpleName();
   }

   public void androidLogForm(Object message) {
      LOG.info(String.valueOf(message));
   }

   public void addToFormEnvironment(Symbol name, Object value) {
      formEnvironment.put(name, value);
   }

   public Object lookupInFormEnvironment(Symbol name) {
      // Unbound names give Boolean.FALSE, which dispatchEvent and dispatchGenericEvent treat as no
      // component or no handler.
      return lookupInFormEnvironment(name, Boolean.FALSE);
   }

   public Object lookupInFormEnvironment(Symbol name, Object defaultValue) {
      return formEnvironment.getOrDefault(name, defaultValue);
   }

   public boolean isBoundInFormEnvironment(Symbol name) {
      return formEnvironment.containsKey(name);
   }

   public void addToGlobalVarEnvironment(Symbol name, Object value) {
      globalVarEnvironment.put(name, value);
   }

   public void addToEvents(Object component, Object event) {
      events.add(new Object[] {component, event});
   }

   public void addToComponents(Object container, Object type, Object name, Object initThunk) {
      components.add(new Object[] {container, type, name, initThunk});
   }

   public void addToGlobalVars(Object var, Object valueThunk) {
      globalVars.add(new Object[] {var, valueThunk});
   }

   public void addToFormDoAfterCreation(Object thunk) {
      formDoAfterCreation.add(thunk);
   }

   public void sendError(Object error) {
      showError(String.valueOf(error));
   }

   public void processException(Object ex) {
      androidLogForm(ex);
      // The message is the exception's simple class name, a colon and its message, e.g.
      // "IndexOutOfBoundsException: ..."; handle always passes a Throwable, so the cast holds
      // there.
      sendError(getSimpleName(ex) + ": " + ((Throwable)ex).getMessage());
   }

   public Object lookupHandler(Object component, Object event) {
      // Component and event are joined with "$": Clock1 and Timer give the symbol Clock1$Timer,
      // the name that $define binds the handler under.
      return lookupInFormEnvironment(Symbol.valueOf(component + "$" + event));
   }

   public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args) {
      // The firing component must be the very object bound under its name; a different object, or
      // a name not yet bound, returns false.
      if (lookupInFormEnvironment(Symbol.valueOf(componentName)) != component) {
         return false;
      }
      Object handler = lookupHandler(componentName, eventName);
      if (handler == Boolean.FALSE) {
         return false;
      }
      // An error in the handler is shown by processException and does not propagate, so the event
      // still counts as handled.
      handle(handler, args);
      return true;
   }

   public void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, Object[] args) {
      // Generic handlers are named "any$" plus the component's simple class name, e.g. any$Clock
      // with event Timer; $define binds no such name.
      Object handler = lookupHandler("any$" + getSimpleName(component), eventName);
      if (handler != Boolean.FALSE) {
         // The handler receives the component, then whether no specific handler took the event,
         // then the event's own arguments.
         List<Object> all = new ArrayList<>(List.of(component, notAlreadyHandled));
         all.addAll(Arrays.asList(args));
         handle(handler, all.toArray());
      }
   }

   // Applies a handler to args; an exception it throws goes to processException.
   private void handle(Object handler, Object[] args) {
      // Catching Throwable keeps a failing handler from breaking the dispatch; e.g. a bad entry
      // during Initialize leaves the screen running with the rows added so far.
      try {
         ((ModuleMethod)handler).applyN(args);
      } catch (Throwable ex) {
         processException(ex);
      }
   }

   public void $define() throws Throwable {
      // Set first, because the global and setup thunks below are static and reach the form only
      // through $instance.
      $instance = this;
      Symbol star = Symbol.valueOf("Star");
      // Binding the form under Star makes it the container of each component, and lets
      // dispatchEvent match the Initialize event, whose component is the form itself.
      addToFormEnvironment(star, this);
      addToGlobalVars(Symbol.valueOf("picked"), lambda$Fn2);
      addToGlobalVars(Symbol.valueOf("items"), lambda$Fn5);
      addToGlobalVars(Symbol.valueOf("image"), lambda$Fn6);
      addToFormDoAfterCreation(lambda$Fn3);
      addToFormDoAfterCreation(lambda$Fn4);
      addToFormDoAfterCreation(lambda$Fn9);
      addToFormDoAfterCreation(lambda$Fn11);
      addToFormDoAfterCreation(lambda$Fn13);
      addToComponents(star, ListViewImageAndText.class, Symbol.valueOf("List_View_Image_and_Text1"), lambda$Fn8);
      addToComponents(star, AdMobBanner.class, Symbol.valueOf("AdMob_Banner1"), lambda$Fn10);
      addToComponents(star, Clock.class, Symbol.valueOf("Clock1"), lambda$Fn12);
      // Each event is recorded for registration at the end, and its handler is bound under
      // Component$Event, the name lookupHandler builds.
      addToEvents("Star", "Initialize");
      addToFormEnvironment(Symbol.valueOf("Star$Initialize"), Star$Initialize);
      addToEvents("List_View_Image_and_Text1", "Click");
      addToFormEnvironment(Symbol.valueOf("List_View_Image_and_Text1$Click"), List_View_Image_and_Text1$Click);
      addToEvents("AdMob_Banner1", "AdClosed");
      addToFormEnvironment(Symbol.valueOf("AdMob_Banner1$AdClosed"), AdMob_Banner1$AdClosed);
      addToEvents("Clock1", "Timer");
      addToFormEnvironment(Symbol.valueOf("Clock1$Timer"), Clock1$Timer);
      // addEntry is the procedure itself, not a thunk's result; Star$Initialize applies it to each
      // item.
      addToGlobalVarEnvironment(Symbol.valueOf("addEntry"), lambda$Fn7);

      // Globals are evaluated before any component exists, so their thunks may use only $instance
      // and its startValue.
      for (Object[] var : globalVars) {
         addToGlobalVarEnvironment((Symbol)var[0], ((ModuleMethod)var[1]).apply0());
      }
      // Each component is made with its container and bound under its name, in the form
      // environment and in its field.
      for (Object[] c : components) {
         // Each class needs a public constructor taking a Form; the container is looked up by
         // symbol, and here it is always the form. A missing constructor or field makes $define
         // throw.
         Object component = ((Class<?>)c[1]).getConstructor(Form.class).newInstance(lookupInFormEnvironment((Symbol)c[0]));
         addToFormEnvironment((Symbol)c[2], component);
         Star.class.getField(c[2].toString()).set(this, component);
      }
      // Setup thunks run only once every component exists and its field is set, since they reach
      // components through $instance's fields.
      for (Object[] c : components) {
         ((ModuleMethod)c[3]).apply0();
      }
      for (Object thunk : formDoAfterCreation) {
         ((ModuleMethod)thunk).apply0();
      }
      // Registration comes last, so a dispatched event finds its components, globals and handlers
      // already in place.
      for (Object[] e : events) {
         EventDispatcher.registerEventForDelegation(this, (String)e[0], (String)e[1]);
      }
   }

   // A global variable of the running form.
   static Object global(String name) {
      // Needs $define to have run; a name that was never bound gives null, not Boolean.FALSE.
      return $instance.globalVarEnvironment.get(Symbol.valueOf(name));
   }

   // Global picked: the title last clicked, the screen's result.
   static Object lambda2() {
      return "";
   }

   static Object lambda3() {
      $instance.AppName("Translatorr");
      return Values.empty;
   }

   static Object lambda4() {
      $instance.Title("Star");
      return Values.empty;
   }

   // Global items: the start value, a list of entries (title, subtitle).
   static Object lambda5() {
      Object start = $instance.startValue;
      // With no start value the screen shows no rows; a start value that is not a List makes the
      // cast in Star$Initialize throw, which is shown as a handler error.
      return start == null ? List.of() : start;
   }

   // Global image: the picture beside every entry.
   static Object lambda6() {
      return "star.png";
   }

   // Procedure addEntry: one row for an entry.
   static Object lambda7proc(Object entry) {
      // An entry must be a list of at least two strings, title then subtitle: List.of("Hello",
      // "Bonjour") adds the row star.png, Hello, Bonjour. A shorter entry throws at e.get(1)
      // before adding its row.
      List<?> e = (List<?>)entry;
      $instance.List_View_Image_and_Text1.AddItem((String)global("image"), (String)e.get(0), (String)e.get(1));
      return Values.empty;
   }

   public Object Star$Initialize() {
      // If adding an entry throws, the loop stops there: later entries are not shown and LoadAd is
      // not reached, because the error leaves through handle.
      ModuleMethod addEntry = (ModuleMethod)global("addEntry");
      for (Object entry : (List<?>)global("items")) {
         addEntry.apply1(entry);
      }
      AdMob_Banner1.LoadAd();
      return Values.empty;
   }

   static Object lambda8() {
      $instance.List_View_Image_and_Text1.TitleTextSize(18);
      return Values.empty;
   }

   static Object lambda9() {
      $instance.List_View_Image_and_Text1.SubtitleTextSize(14);
      return Values.empty;
   }

   public Object List_View_Image_and_Text1$Click(Object position, Object image, Object title, Object subtitle) {
      // The title is stored in picked before the screen closes, so the result is the tapped row's
      // title: tapping row 2 of Hello and Thanks closes with Thanks.
      addToGlobalVarEnvironment(Symbol.valueOf("picked"), title);
      closeScreen(global("picked"));
      return Values.empty;
   }

   static Object lambda10() {
      $instance.AdMob_Banner1.AdUnitID("ad-unit-id");
      return Values.empty;
   }

   static Object lambda11() {
      $instance.AdMob_Banner1.TestMode(true);
      return Values.empty;
   }

   // A new ad loads one interval after the banner is closed.
   public Object AdMob_Banner1$AdClosed() {
      Clock1.TimerEnabled(true);
      return Values.empty;
   }

   static Object lambda12() {
      // App Inventor's Clock counts TimerInterval in milliseconds, so this is one tick every 30
      // seconds.
      $instance.Clock1.TimerInterval(30000);
      return Values.empty;
   }

   static Object lambda13() {
      // The timer is off at start, so a tick does nothing until an ad is closed.
      $instance.Clock1.TimerEnabled(false);
      return Values.empty;
   }

   public Object Clock1$Timer() {
      // Turning the timer off first makes each AdClosed give exactly one reload: adclosed, timer,
      // timer loads one new ad, not two.
      Clock1.TimerEnabled(false);
      AdMob_Banner1.LoadAd();
      return Values.empty;
   }
}
