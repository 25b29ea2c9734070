/*
 * Runs one of two item group composables with a stored tag, code and id. kind 0 selects the row
 * form and any other kind selects the detail form.
 */
package app.ui2;

import app.compose.function.BinaryFunction;
import app.kotlin.unit.UnitResult;
import app.runtime.ComposerHelpers;
import app.runtime.GroupComposer;

public final class RadioActionRunner implements BinaryFunction {
  public final int kind;
  public final String tag;
  public final int code;
  public final long id;

  public RadioActionRunner(int code, int flags, int kind, long id, String tag) {
    this.kind = kind;
    this.tag = tag;
    this.code = code;
    this.id = id;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    // The change flags are derived from the fixed value 391 on every call.
    int iC0 = ComposerHelpers.updateChangedFlags(391);
    GroupComposer composer = (GroupComposer) obj;
    switch (this.kind) {
      case 0:
        ItemGroups.itemGroupRow(this.tag, this.code, this.id, composer, iC0);
        return UnitResult.INSTANCE;
      default:
        ItemGroups.itemGroupDetail(this.tag, this.code, this.id, composer, iC0);
        return UnitResult.INSTANCE;
    }
  }
}
