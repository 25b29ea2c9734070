package app.ble;

public final class PhoneCheck extends E2.j_2 implements L2.e_2 {
   public Object L$0;

   public PhoneCheck(int arity, C2.d_2 completion) {
      super(arity, completion);
   }

   @Override
   public final C2.d_2 create(Object value, C2.d_2 completion) {
      PhoneCheck check = new PhoneCheck(2, completion);
      check.L$0 = value;
      return check;
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      return ((PhoneCheck)this.create((NodeOwner)value, (C2.d_2)completion)).invokeSuspend(x2.n_2.a);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      app.support.E.G(result);
      // This is true only when the value passed to invoke is NodeOwner.Phone. invoke builds a
      // fresh instance per call, so L$0 is never shared.
      return ((NodeOwner)this.L$0) == NodeOwner.Phone;
   }
}
