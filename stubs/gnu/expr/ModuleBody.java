// Stand-in for Kawa 1.x's gnu.expr.ModuleBody, written from Star$frame's calls: a module whose
// procedures are applied by selector. A subclass overrides the applyN/matchN pairs it knows.
package gnu.expr;

import gnu.mapping.CallContext;

public abstract class ModuleBody {
   // The no-match code for a selector the subclass does not know: wrong type, no argument position.
   static final int NO_MATCH = -786432;

   public Object apply0(ModuleMethod method) throws Throwable {
      throw unknown(method);
   }

   public Object apply1(ModuleMethod method, Object arg) {
      throw unknown(method);
   }

   public Object apply2(ModuleMethod method, Object arg1, Object arg2) {
      throw unknown(method);
   }

   public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4) {
      throw unknown(method);
   }

   public int match0(ModuleMethod proc, CallContext context) {
      return NO_MATCH;
   }

   public int match1(ModuleMethod proc, Object value1, CallContext context) {
      return NO_MATCH;
   }

   public int match2(ModuleMethod proc, Object value1, Object value2, CallContext context) {
      return NO_MATCH;
   }

   public int match4(ModuleMethod proc, Object value1, Object value2, Object value3, Object value4, CallContext context) {
      return NO_MATCH;
   }

   private static IllegalArgumentException unknown(ModuleMethod method) {
      return new IllegalArgumentException("no selector " + method.selector + " for this argument count");
   }
}
