/*
 * Dispatches on kind to one static function in IndexedUtils, Indexing, IndexDialogs or IndexUtils.
 * Each call receives the captured action, the composer and L.d_2.c0(1). The same action object is
 * passed on unchanged, so every kind works on the callback given at construction.
 */
package app.ui2;

import app.screens.IndexDialogs;
import app.screens.IndexUtils;
import app.screens.Indexing;

// Restart callback that re-invokes a composable with its captured callback.
public final class IndexedAction implements L2.e_2 {
  public final int kind;
  public final L2.c_2 action;

  public IndexedAction(L2.c_2 action, int index, int kind) {
    this.kind = kind;
    this.action = action;
  }

  @Override
  public Object invoke(Object composer0, Object changed1) {
    int kind = this.kind;
    L.p_2 composer = (L.p_2) composer0;
    ((Integer) changed1).intValue();
    // changed1 must be an Integer; it is unboxed and then dropped, and every branch passes
    // L.d_2.c0(1) whatever value was given.
    switch (kind) {
        case 0: {
          IndexedUtils.entryAction(action, composer, L.d_2.c0(1));
          return x2.n_2.a;
        }
        case 1: {
          IndexedUtils.entryMenu(action, composer, L.d_2.c0(1));
          return x2.n_2.a;
        }
        case 2: {
          // Kinds 1 and 2 make the same entryMenu call, just as kinds 5 and 6 both make the same
          // selectIndex call.
          IndexedUtils.entryMenu(action, composer, L.d_2.c0(1));
          return x2.n_2.a;
        }
        case 3: {
          Indexing.requestIndexed(action, composer, L.d_2.c0(1));
          return x2.n_2.a;
        }
        case 4: {
          IndexDialogs.dismissIndex(action, composer, L.d_2.c0(1));
          return x2.n_2.a;
        }
        case 5: {
          IndexUtils.selectIndex(action, composer, L.d_2.c0(1));
          return x2.n_2.a;
        }
        case 6: {
          IndexUtils.selectIndex(action, composer, L.d_2.c0(1));
          return x2.n_2.a;
        }
        case 7: {
          Indexing.revokeIndexed(action, composer, L.d_2.c0(1));
          return x2.n_2.a;
        }
        case 8: {
          Indexing.checkEntry(action, composer, L.d_2.c0(1));
          return x2.n_2.a;
        }
        case 9: {
          IndexUtils.reverseIndex(action, composer, L.d_2.c0(1));
          return x2.n_2.a;
        }
        // Reached for kind 10 and for any other kind not matched above, negative values included.
        default: {
          IndexUtils.unselectIndex(action, composer, L.d_2.c0(1));
          return x2.n_2.a;
        }
    }
  }
}
