/*
 * Renders one row of a lazy list. It picks the item by index from the shared items list and
 * resolves node names through the map. kind 0 treats the items as audit log entries and hands each
 * one to auditLogRow. Any other kind treats them as hearings and shows names for the hearer and
 * heard nodes. Both branches run the same change-flag check before doing any work.
 */
package app.ui2;

import app.ble.PacketCodec;
import app.check.BaseLambda;
import app.compose.function.QuadFunction;
import app.directory.AppScaffold;
import app.directory.RangeUtils;
import app.kotlin.unit.UnitResult;
import app.lazy.ItemScope;
import app.runtime.GroupComposer;
import java.util.List;
import java.util.Map;
import net.talrofen.android.data.AuditLogEntity;

public final class HistoryRowContent extends BaseLambda implements QuadFunction {
  /**
   * Selects the branch in invoke. One class serves both lists, so items must hold the element type
   * that matches kind.
   */
  public final int kind;
  public final List items;
  /**
   * Keys are node ids boxed as Long. An id with no entry falls back to PacketCodec.formatNodeId.
   */
  public final Map nodeNames;

  public HistoryRowContent(List list, Map map, int kind) {
    super(4);
    this.kind = kind;
    this.items = list;
    this.nodeNames = map;
  }

  @Override
  public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
    switch (this.kind) {
      case 0:
        ItemScope scope = (ItemScope) obj;
        Number number = (Number) obj2;
        GroupComposer composer = (GroupComposer) obj3;
        int iIntValue = ((Number) obj4).intValue();
        // If the bits under mask 6 are clear, the composer decides the scope's state: 4 if it
        // changed, 2 if not. The bits under mask 48 are filled the same way for the index, with 32
        // or 16.
        if ((iIntValue & 6) == 0) {
            iIntValue = (composer.changed(scope) ? 4 : 2) | iIntValue;
        }
        // Skipping needs bits 2, 16 and 128 set and bit 1 clear, which is what masking with 147 to
        // get 146 tests. This method only adds 2 or 4 and 16 or 32, so bit 128 must come from the
        // caller. For example, incoming flags of 128 with unchanged scope and index become 146.
        if ((iIntValue & 48) == 0) {
            iIntValue |= composer.changedInt(number.intValue()) ? 32 : 16;
        }
        // Skips the row when nothing it reads has changed.
        if ((iIntValue & 147) != 146 || !composer.getSkipping()) {
            // The index is used without a range check, so it must be valid for items.
            AuditLogEntity auditLogEntity = (AuditLogEntity) this.items.get(number.intValue());
            composer.startReplaceGroup(313615932);
            RangeUtils.auditLogRow(auditLogEntity, this.nodeNames, composer, 0);
            composer.end(false);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitResult.INSTANCE;
      default:
        ItemScope scope2 = (ItemScope) obj;
        Number number2 = (Number) obj2;
        GroupComposer composer2 = (GroupComposer) obj3;
        int iIntValue2 = ((Number) obj4).intValue();
        if ((iIntValue2 & 6) == 0) {
            iIntValue2 = (composer2.changed(scope2) ? 4 : 2) | iIntValue2;
        }
        if ((iIntValue2 & 48) == 0) {
            iIntValue2 |= composer2.changedInt(number2.intValue()) ? 32 : 16;
        }
        if ((iIntValue2 & 147) != 146 || !composer2.getSkipping()) {
            Hearing hearing = (Hearing) this.items.get(number2.intValue());
            composer2.startReplaceGroup(1013062462);
            // Each of the two ids is looked up on its own. One can show a name while the other
            // shows the formatted id.
            String string = (String) this.nodeNames.get(Long.valueOf(hearing.hearer));
            if (string == null) {
                string = PacketCodec.formatNodeId(hearing.hearer);
            }
            long j = hearing.heard;
            String string2 = (String) this.nodeNames.get(Long.valueOf(j));
            if (string2 == null) {
                string2 = PacketCodec.formatNodeId(j);
            }
            AppScaffold.hearingRow(string, string2, hearing, composer2, 0);
            composer2.end(false);
        } else {
            composer2.skipToGroupEnd();
        }
        return UnitResult.INSTANCE;
    }
  }
}
