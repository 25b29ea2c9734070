/*
 * Final ExtrasBase subclass exposing a shared EMPTY instance built with 1.
 */
package app.kit;

import extras.ExtrasBase;

public final class EmptyExtras extends ExtrasBase {

      public EmptyExtras(int i) {
            super(i);
      }

      public static final EmptyExtras EMPTY = new EmptyExtras(1);
}
