// Stand-in for Kawa 1.x's gnu.expr.ModuleMethod, written from Star$frame's calls: a procedure that
// its module applies by selector, once the module's matchN has taken the arguments.
package gnu.expr;

import gnu.mapping.CallContext;
import gnu.mapping.WrongType;

public class ModuleMethod {
   public final ModuleBody module;
   public final int selector;
   private final String name;

   public ModuleMethod(ModuleBody module, int selector, String name) {
      this.module = module;
      this.selector = selector;
      this.name = name;
   }

   public Object apply0() throws Throwable {
      check(module.match0(this, new CallContext()));
      return module.apply0(this);
   }

   public Object apply1(Object arg) {
      check(module.match1(this, arg, new CallContext()), arg);
      return module.apply1(this, arg);
   }

   public Object apply2(Object arg1, Object arg2) {
      check(module.match2(this, arg1, arg2, new CallContext()), arg1, arg2);
      return module.apply2(this, arg1, arg2);
   }

   public Object apply4(Object arg1, Object arg2, Object arg3, Object arg4) {
      check(module.match4(this, arg1, arg2, arg3, arg4, new CallContext()), arg1, arg2, arg3, arg4);
      return module.apply4(this, arg1, arg2, arg3, arg4);
   }

   public Object applyN(Object[] args) throws Throwable {
      switch(args.length) {
      case 0:
         return apply0();
      case 1:
         return apply1(args[0]);
      case 2:
         return apply2(args[0], args[1]);
      case 4:
         return apply4(args[0], args[1], args[2], args[3]);
      default:
         throw new IllegalArgumentException(name + ": no selector takes " + args.length + " arguments");
      }
   }

   // A non-zero match code names, in its low 16 bits, the argument position (from 1) it refused.
   private void check(int code, Object... args) {
      if (code != 0) {
         int position = code & 0xffff;
         throw new WrongType(null, name, position, position == 0 ? null : args[position - 1]);
      }
   }
}
