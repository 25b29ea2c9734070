package app.ui2;

/**
 * Four T.a wrappers, created once when the class loads. Each pairs a fixed integer key with one
 * ComposableBodies entry, and all four pass false as the third argument.
 */
public abstract class ComposeLambdas {
   public static final T.a lambdaOne;
   public static final T.a lambdaTwo;
   public static final T.a lambdaThree;
   public static final T.a lambdaFour;

   static {
      ComposableBodies first = ComposableBodies.lambdaOneBody;
      lambdaOne = new T.a(-1654455025, first, false);
      ComposableBodies second = ComposableBodies.lambdaTwoBody;
      lambdaTwo = new T.a(507166937, second, false);
      ComposableBodies third = ComposableBodies.lambdaThreeBody;
      lambdaThree = new T.a(-1783833406, third, false);
      ComposableBodies fourth = ComposableBodies.lambdaFourBody;
      lambdaFour = new T.a(1038706557, fourth, false);
   }
}
