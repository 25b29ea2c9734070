/*
 * Creates four T.a instances once, at class load, each wrapping one ButtonContent constant with a
 * fixed integer key and false, and exposes two of them again under alias names.
 */
package app.ui2;

public abstract class ComposeLambdas {
   public static final T.a lambdaOne;
   public static final T.a lambdaTwo;
   public static final T.a lambdaThree;
   public static final T.a lambdaFour;
   // The node list header's two buttons (ListContentLambda): "Show all" and "Hide all".
   public static final T.a headerButtonIcon;
   public static final T.a nodesButtonIcon;

   static {
      ButtonContent first = ButtonContent.ITEM_SPACER;
      lambdaOne = new T.a(-1654455025, first, false);
      ButtonContent second = ButtonContent.SHOW_ALL;
      lambdaTwo = new T.a(507166937, second, false);
      ButtonContent third = ButtonContent.HIDE_ALL;
      lambdaThree = new T.a(-1783833406, third, false);
      ButtonContent fourth = ButtonContent.NODES_HINT;
      lambdaFour = new T.a(1038706557, fourth, false);
      // The aliases point at the same objects, so headerButtonIcon is lambdaTwo and
      // nodesButtonIcon is lambdaThree.
      headerButtonIcon = lambdaTwo;
      nodesButtonIcon = lambdaThree;
   }
}
