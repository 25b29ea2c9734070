/*
 * Takes an Integer, passes it to selectionState.i, then sets dismissedState to false; the switch
 * has only a default branch, so every kind acts alike, and a non-Integer argument throws
 * ClassCastException.
 */
package app.ui2;

// Stores the chosen index and resets a boolean flag.
public final class IndexSelectAction implements L2.c_2 {
  public final int kind;
  public final L.g0_2 selectionState;
  public final L.b0_2 dismissedState;

  public IndexSelectAction(L.g0_2 selectionState, L.b0_2 dismissedState, int kind) {
    this.kind = kind;
    this.selectionState = selectionState;
    this.dismissedState = dismissedState;
  }

  @Override
  public Object invoke(Object it) {
    int kind = this.kind;
    switch (kind) { default:
        selectionState.i(((Integer) it).intValue());
        dismissedState.setValue(false);
        return x2.n_2.a;
    }
}}
