/*
 * Routes calls on a Star form's module procedures to the Java methods behind them, for procedures
 * taking zero, one, two or four arguments. Each procedure carries a selector number. The matchN
 * methods check argument types against that selector. On success they store the arguments, the
 * procedure and the argument count in the CallContext and return 0. The applyN methods switch on
 * the same selector, cast the arguments and call either a static Star lambda or a method on the
 * Star held in $main. Any selector a method does not handle goes to the ModuleBody superclass, and
 * calls that produce no value return Values.empty.
 */
package io.zaldatec.sourabhkumar11556.Translatorr;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

public class Star$frame extends ModuleBody {
   /**
    * The Star instance that the instance-method selectors call into. It must be set before any
    * such selector is applied, since nothing in this class assigns it.
    */
   Star $main;

   /**
    * Zero-argument dispatch covers selectors 17 to 33 except 23 and 27, which take arguments. It
    * declares Throwable, so unlike the other applyN methods it needs no rethrow wrapper.
    */
   public Object apply0(ModuleMethod method) throws Throwable {
      switch(method.selector) {
      case 17:
         return Star.lambda2();
      case 18:
         // $define produces no value, so Values.empty is returned in its place.
         this.$main.$define();
         return Values.empty;
      case 19:
         return Star.lambda3();
      case 20:
         return Star.lambda4();
      case 21:
         return Star.lambda5();
      case 22:
         return Star.lambda6();
      case 24:
         return this.$main.Star$Initialize();
      case 25:
         return Star.lambda8();
      case 26:
         return Star.lambda9();
      case 28:
         return Star.lambda10();
      case 29:
         return Star.lambda11();
      case 30:
         return this.$main.AdMob_Banner1$AdClosed();
      case 31:
         return Star.lambda12();
      case 32:
         return Star.lambda13();
      case 33:
         return this.$main.Clock1$Timer();
      default:
         return super.apply0(method);
      }
   }

   /**
    * Accepts, without checks, every selector that apply0 handles, since there are no arguments to
    * test; pc = 0 records the argument count. The selector set must stay in step with apply0, or a
    * procedure could match here and then fall to the superclass on apply, or the reverse.
    */
   public int match0(ModuleMethod proc, CallContext context) {
      switch(proc.selector) {
      case 17:
         context.proc = proc;
         context.pc = 0;
         return 0;
      case 18:
         context.proc = proc;
         context.pc = 0;
         return 0;
      case 19:
         context.proc = proc;
         context.pc = 0;
         return 0;
      case 20:
         context.proc = proc;
         context.pc = 0;
         return 0;
      case 21:
         context.proc = proc;
         context.pc = 0;
         return 0;
      case 22:
         context.proc = proc;
         context.pc = 0;
         return 0;
      case 24:
         context.proc = proc;
         context.pc = 0;
         return 0;
      case 25:
         context.proc = proc;
         context.pc = 0;
         return 0;
      case 26:
         context.proc = proc;
         context.pc = 0;
         return 0;
      case 28:
         context.proc = proc;
         context.pc = 0;
         return 0;
      case 29:
         context.proc = proc;
         context.pc = 0;
         return 0;
      case 30:
         context.proc = proc;
         context.pc = 0;
         return 0;
      case 31:
         context.proc = proc;
         context.pc = 0;
         return 0;
      case 32:
         context.proc = proc;
         context.pc = 0;
         return 0;
      case 33:
         context.proc = proc;
         context.pc = 0;
         return 0;
      default:
         return super.match0(proc, context);
      }
   }

   /**
    * One-argument dispatch. Selector 4 also appears in apply2: here it calls the one-parameter
    * overload of lookupInFormEnvironment, there the two-parameter one. The outer catch passes
    * checked throwables from the called methods through unchecked, because this override declares
    * none.
    */
   public Object apply1(ModuleMethod method, Object arg) {
      try {
         switch(method.selector) {
         case 1:
            return this.$main.getSimpleName(arg);
         case 2:
            this.$main.androidLogForm(arg);
            return Values.empty;
         case 4: {
            Symbol symbol;
            try {
               // A failed cast is reported as a WrongType naming the procedure and the 1-based
               // argument position, rather than as a bare ClassCastException.
               symbol = (Symbol)arg;
            } catch (ClassCastException e) {
               throw new WrongType(e, "lookup-in-form-environment", 1, arg);
            }

            return this.$main.lookupInFormEnvironment(symbol);
         }
         case 6: {
            Symbol symbol;
            try {
               symbol = (Symbol)arg;
            } catch (ClassCastException e) {
               throw new WrongType(e, "is-bound-in-form-environment", 1, arg);
            }

            // The Java boolean is boxed to the shared Boolean constants before it is returned.
            return this.$main.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE;
         }
         case 11:
            this.$main.addToFormDoAfterCreation(arg);
            return Values.empty;
         case 12:
            this.$main.sendError(arg);
            return Values.empty;
         case 13:
            this.$main.processException(arg);
            return Values.empty;
         case 23:
            return Star.lambda7proc(arg);
         default:
            return super.apply1(method, arg);
         }
      } catch (Throwable undeclared) {
         // rethrow$ never returns; the throw only tells the compiler that this path ends here.
         throw rethrow$(undeclared);
      }
   }

   /**
    * Type-checks one argument before a call. Selectors 4 and 6 require a Symbol and 13 requires a
    * Star, while the others accept any value. A failed check returns a negative code before the
    * context is touched. Success stores the value, the procedure and pc = 1, then returns 0.
    */
   public int match1(ModuleMethod proc, Object value1, CallContext context) {
      switch(proc.selector) {
      case 1:
         context.value1 = value1;
         context.proc = proc;
         context.pc = 1;
         return 0;
      case 2:
         context.value1 = value1;
         context.proc = proc;
         context.pc = 1;
         return 0;
      case 3:
      case 5:
      case 7:
      case 8:
      case 9:
      case 10:
      case 14:
      case 15:
      case 16:
      case 17:
      case 18:
      case 19:
      case 20:
      case 21:
      case 22:
      // These selectors are not one-argument procedures, so they fall through to the superclass
      // along with any unknown selector.
      default:
         return super.match1(proc, value1, context);
      case 4:
         if (!(value1 instanceof Symbol)) {
            return -786431;
         }

         context.value1 = value1;
         context.proc = proc;
         context.pc = 1;
         return 0;
      case 6:
         if (!(value1 instanceof Symbol)) {
            return -786431;
         }

         context.value1 = value1;
         context.proc = proc;
         context.pc = 1;
         return 0;
      case 11:
         context.value1 = value1;
         context.proc = proc;
         context.pc = 1;
         return 0;
      case 12:
         context.value1 = value1;
         context.proc = proc;
         context.pc = 1;
         return 0;
      case 13:
         if (!(value1 instanceof Star)) {
            return -786431;
         }

         context.value1 = value1;
         context.proc = proc;
         context.pc = 1;
         return 0;
      case 23:
         context.value1 = value1;
         context.proc = proc;
         context.pc = 1;
         return 0;
      }
   }

   /**
    * Two-argument dispatch for selectors 3, 4, 7, 8, 10 and 16. Selectors 3, 4 and 7 need a Symbol
    * first argument; the rest pass both arguments on unchecked.
    */
   public Object apply2(ModuleMethod method, Object arg1, Object arg2) {
      try {
         switch(method.selector) {
         case 3: {
            Symbol symbol;
            try {
               symbol = (Symbol)arg1;
            } catch (ClassCastException e) {
               throw new WrongType(e, "add-to-form-environment", 1, arg1);
            }

            this.$main.addToFormEnvironment(symbol, arg2);
            return Values.empty;
         }
         case 4: {
            Symbol symbol;
            try {
               symbol = (Symbol)arg1;
            } catch (ClassCastException e) {
               throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
            }

            return this.$main.lookupInFormEnvironment(symbol, arg2);
         }
         case 5:
         case 6:
         case 9:
         case 11:
         case 12:
         case 13:
         case 14:
         case 15:
         case 17:
         case 18:
         case 19:
         case 20:
         case 21:
         case 22:
         case 23:
         case 24:
         case 25:
         case 26:
         case 27:
         case 28:
         case 29:
         case 30:
         case 31:
         case 32:
         case 33:
         default:
            return super.apply2(method, arg1, arg2);
         case 7: {
            Symbol symbol;
            try {
               symbol = (Symbol)arg1;
            } catch (ClassCastException e) {
               throw new WrongType(e, "add-to-global-var-environment", 1, arg1);
            }

            this.$main.addToGlobalVarEnvironment(symbol, arg2);
            return Values.empty;
         }
         case 8:
            this.$main.addToEvents(arg1, arg2);
            return Values.empty;
         case 10:
            this.$main.addToGlobalVars(arg1, arg2);
            return Values.empty;
         case 16:
            // Returns lookupHandler's result directly, unlike selectors 3, 7, 8 and 10, which
            // return Values.empty.
            return this.$main.lookupHandler(arg1, arg2);
         }
      } catch (Throwable undeclared) {
         throw rethrow$(undeclared);
      }
   }

   /**
    * Mirrors apply2's type rules. For 3, 4 and 7 the Symbol check on value1 runs before the
    * context is written, so a rejected call leaves the context unchanged; pc = 2 records the
    * argument count.
    */
   public int match2(ModuleMethod proc, Object value1, Object value2, CallContext context) {
      switch(proc.selector) {
      case 3:
         if (!(value1 instanceof Symbol)) {
            return -786431;
         }

         context.value1 = value1;
         context.value2 = value2;
         context.proc = proc;
         context.pc = 2;
         return 0;
      case 4:
         if (!(value1 instanceof Symbol)) {
            return -786431;
         }

         context.value1 = value1;
         context.value2 = value2;
         context.proc = proc;
         context.pc = 2;
         return 0;
      case 5:
      case 6:
      case 9:
      case 11:
      case 12:
      case 13:
      case 14:
      case 15:
      case 17:
      case 18:
      case 19:
      case 20:
      case 21:
      case 22:
      case 23:
      case 24:
      case 25:
      case 26:
      case 27:
      case 28:
      case 29:
      case 30:
      case 31:
      case 32:
      case 33:
      default:
         return super.match2(proc, value1, value2, context);
      case 7:
         if (!(value1 instanceof Symbol)) {
            return -786431;
         }

         context.value1 = value1;
         context.value2 = value2;
         context.proc = proc;
         context.pc = 2;
         return 0;
      case 8:
         context.value1 = value1;
         context.value2 = value2;
         context.proc = proc;
         context.pc = 2;
         return 0;
      case 10:
         context.value1 = value1;
         context.value2 = value2;
         context.proc = proc;
         context.pc = 2;
         return 0;
      case 16:
         context.value1 = value1;
         context.value2 = value2;
         context.proc = proc;
         context.pc = 2;
         return 0;
      }
   }

   /**
    * Four-argument dispatch. Selectors 9 and 27 take their arguments as they come. Selectors 14
    * and 15 cast each argument in order, so the WrongType thrown names the first one that fails.
    * Selector 14 returns a Boolean, while 15 returns Values.empty.
    */
   public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4) {
      try {
         switch(method.selector) {
         case 9:
            this.$main.addToComponents(arg1, arg2, arg3, arg4);
            return Values.empty;
         case 14: {
            Component component;
            try {
               component = (Component)arg1;
            } catch (ClassCastException e) {
               throw new WrongType(e, "dispatchEvent", 1, arg1);
            }

            String componentName;
            try {
               componentName = (String)arg2;
            } catch (ClassCastException e) {
               throw new WrongType(e, "dispatchEvent", 2, arg2);
            }

            String eventName;
            try {
               eventName = (String)arg3;
            } catch (ClassCastException e) {
               throw new WrongType(e, "dispatchEvent", 3, arg3);
            }

            Object[] args;
            try {
               args = (Object[])arg4;
            } catch (ClassCastException e) {
               throw new WrongType(e, "dispatchEvent", 4, arg4);
            }

            return this.$main.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
         }
         case 15: {
            Component component;
            try {
               component = (Component)arg1;
            } catch (ClassCastException e) {
               throw new WrongType(e, "dispatchGenericEvent", 1, arg1);
            }

            String eventName;
            try {
               eventName = (String)arg2;
            } catch (ClassCastException e) {
               throw new WrongType(e, "dispatchGenericEvent", 2, arg2);
            }

            // This argument is not cast. It is compared by identity with the Boolean.FALSE
            // constant, so null and Boolean.TRUE both give true, and only that exact constant
            // gives false.
            boolean notAlreadyHandled = arg3 != Boolean.FALSE;

            Object[] args;
            try {
               args = (Object[])arg4;
            } catch (ClassCastException e) {
               throw new WrongType(e, "dispatchGenericEvent", 4, arg4);
            }

            this.$main.dispatchGenericEvent(component, eventName, notAlreadyHandled, args);
            return Values.empty;
         }
         case 16:
         case 17:
         case 18:
         case 19:
         case 20:
         case 21:
         case 22:
         case 23:
         case 24:
         case 25:
         case 26:
         case 28:
         case 29:
         case 30:
         default:
            return super.apply4(method, arg1, arg2, arg3, arg4);
         case 27:
            // The click handler receives all four arguments untyped; match4 likewise stores them
            // for selector 27 without any type tests.
            return this.$main.List_View_Image_and_Text1$Click(arg1, arg2, arg3, arg4);
         }
      } catch (Throwable undeclared) {
         throw rethrow$(undeclared);
      }
   }

   /**
    * Checks the four arguments in order and stops at the first failure. Selector 14 requires
    * Component, String, String and Object[]. Selector 15 leaves the third argument unchecked,
    * matching apply4, which reads it by comparison rather than by a cast. Values are written to
    * the context as each check passes, so a rejected call may leave earlier slots filled, but proc
    * and pc are set only on full success.
    */
   public int match4(ModuleMethod proc, Object value1, Object value2, Object value3, Object value4, CallContext context) {
      switch(proc.selector) {
      case 9:
         context.value1 = value1;
         context.value2 = value2;
         context.value3 = value3;
         context.value4 = value4;
         context.proc = proc;
         context.pc = 4;
         return 0;
      case 14:
         if (!(value1 instanceof Component)) {
            // Each failing argument position has its own return code: the first argument gives
            // -786431, the second -786430, the third -786429 and the fourth -786428.
            return -786431;
         } else {
            context.value1 = value1;
            if (!(value2 instanceof String)) {
               return -786430;
            } else {
               context.value2 = value2;
               if (!(value3 instanceof String)) {
                  return -786429;
               } else {
                  context.value3 = value3;
                  if (!(value4 instanceof Object[])) {
                     return -786428;
                  } else {
                     context.value4 = value4;
                     context.proc = proc;
                     context.pc = 4;
                     return 0;
                  }
               }
            }
         }
      case 15:
         if (!(value1 instanceof Component)) {
            return -786431;
         } else {
            context.value1 = value1;
            if (!(value2 instanceof String)) {
               return -786430;
            } else {
               context.value2 = value2;
               // value3 is stored without a check, since apply4 turns any value into a boolean for
               // this selector.
               context.value3 = value3;
               if (!(value4 instanceof Object[])) {
                  return -786428;
               } else {
                  context.value4 = value4;
                  context.proc = proc;
                  context.pc = 4;
                  return 0;
               }
            }
         }
      case 16:
      case 17:
      case 18:
      case 19:
      case 20:
      case 21:
      case 22:
      case 23:
      case 24:
      case 25:
      case 26:
      case 28:
      case 29:
      case 30:
      default:
         return super.match4(proc, value1, value2, value3, value4, context);
      case 27:
         context.value1 = value1;
         context.value2 = value2;
         context.value3 = value3;
         context.value4 = value4;
         context.proc = proc;
         context.pc = 4;
         return 0;
      }
   }

   // Rethrows any throwable unchecked, so checked exceptions pass through methods that don't declare them.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
      // The cast to T is erased at run time, so it never fails and the original throwable is
      // thrown unchanged. The RuntimeException return type lets callers write throw rethrow$(...),
      // so the compiler treats that branch as ending there.
      throw (T) thrown;
   }
}
