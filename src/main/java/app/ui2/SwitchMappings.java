package app.ui2;

import app.link.LinkState;
import app.mesh.MeshMode;
import app.messaging.MessageState;

/**
 * Each table is sized by its enum's value count, and entries left at 0 mark ordinals without a
 * case. The published field holds the LinkState table, which maps ordinals 3, 2, 1 to cases
 * 1 to 3.
 */
public abstract class SwitchMappings {
   public static final int[] $SwitchMap$app$link$LinkState;

   static {
      int[] linkStates = new int[LinkState.values().length];
      try {
         // An enum with fewer constants than an index written here throws
         // ArrayIndexOutOfBoundsException at class initialisation. These catches only handle
         // NoSuchFieldError.
         linkStates[3] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         linkStates[2] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         linkStates[1] = 3;
      } catch (NoSuchFieldError e) {}
      int[] meshModes = new int[MeshMode.values().length];
      try {
         meshModes[2] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         meshModes[1] = 2;
      } catch (NoSuchFieldError e) {}
      int[] messageStates = new int[MessageState.values().length];
      try {
         messageStates[2] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         messageStates[1] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         messageStates[3] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         messageStates[0] = 4;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$app$link$LinkState = linkStates;
      int[] optionKinds = new int[OptionKind.values().length];
      try {
         optionKinds[1] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         optionKinds[5] = 2;
      } catch (NoSuchFieldError e) {}
   }
}
