/*
 * Performs a one-shot action, chosen by kind, when invoked. Kinds 0 to 2 clear the state holder
 * and build an admin message for a node database reset, a factory reset or a shutdown. They wrap
 * it for the radio with the id in toId, pass the bytes to the sender and show a toast. The second
 * constructor sets kind 3, which writes a replay time and a missing-op row through the hub DAO.
 */
package app.ui2;

import android.content.Context;
import android.widget.Toast;
import app.compose.function.Thunk;
import app.compose.function.UnaryFunction;
import app.device.AdminMessage;
import app.hub.HubDaoHolder;
import app.kotlin.unit.UnitResult;
import app.runtime.MutableValue;
import app.util2.TalrofenUtils;
import com.google.protobuf.t_2;
import net.talrofen.android.data.HubMsgDao;
import net.talrofen.android.data.HubOpMissingEntity;

public final class RadioCommandRunner implements Thunk {
  public final int kind;
  /**
   * What each field holds depends on kind. For kinds 0 to 2, target is the sender function,
   * payload the Context and $sendState a MutableValue. For kind 3 they are the DAO holder, the op
   * string and a second string stored in the new row.
   */
  public final Object target;
  public final long toId;
  public final Object payload;
  public final Object $sendState;

  public RadioCommandRunner(int kind, long j, MutableValue mutableState, UnaryFunction sender, Context context) {
    this.kind = kind;
    this.target = sender;
    this.toId = j;
    this.payload = context;
    this.$sendState = mutableState;
  }

  public RadioCommandRunner(HubDaoHolder hubDaoHolder, String str, long j, String str2) {
    this.kind = 3;
    this.target = hubDaoHolder;
    this.payload = str;
    this.toId = j;
    this.$sendState = str2;
  }

  @Override
  public final Object invoke() {
    UnitResult unit = UnitResult.INSTANCE;
    Object sendState = this.$sendState;
    long j = this.toId;
    Object obj = this.payload;
    Object obj2 = this.target;
    switch (this.kind) {
      // The state is cleared before the packet is built or sent, so it is false whatever happens
      // afterwards.
      case 0: {
        ((MutableValue) sendState).setValue(Boolean.FALSE);
        t_2 builder = AdminMessage.newBuilder();
        builder.c();
        AdminMessage.nodedbReset((AdminMessage) builder.d);
        // The same id is passed as both addresses of the admin packet.
        byte[] packet = TalrofenUtils.buildAdminToRadio(j, j, (AdminMessage) builder.a());
        ((UnaryFunction) obj2).invoke(packet);
        Toast.makeText((Context) obj, "Sent to the radio.", 0).show();
        return unit;
      }
      case 1: {
        ((MutableValue) sendState).setValue(Boolean.FALSE);
        t_2 builder2 = AdminMessage.newBuilder();
        builder2.c();
        AdminMessage.factoryResetDevice((AdminMessage) builder2.d);
        byte[] packet2 = TalrofenUtils.buildAdminToRadio(j, j, (AdminMessage) builder2.a());
        ((UnaryFunction) obj2).invoke(packet2);
        // This message uses the long toast duration (1), while the other two use the short one
        // (0).
        Toast.makeText((Context) obj, "Sent to the radio. It erases its settings and restarts.", 1).show();
        return unit;
      }
      case 2: {
        ((MutableValue) sendState).setValue(Boolean.FALSE);
        t_2 builder3 = AdminMessage.newBuilder();
        builder3.c();
        AdminMessage.setShutdownSeconds((AdminMessage) builder3.d);
        byte[] packet3 = TalrofenUtils.buildAdminToRadio(j, j, (AdminMessage) builder3.a());
        ((UnaryFunction) obj2).invoke(packet3);
        Toast.makeText((Context) obj, "Sent to the radio. It switches off in 5 seconds.", 0).show();
        return unit;
      }
      default: {
        HubDaoHolder hubDaoHolder = (HubDaoHolder) obj2;
        HubMsgDao dao = (HubMsgDao) hubDaoHolder.dao;
        String str = (String) obj;
        // Marks the op for replay only when it is known.
        if (dao.op(str) != null) {
          HubMsgDao dao2 = (HubMsgDao) hubDaoHolder.dao;
          // The replay time and the missing-op row both use the same value, carried in toId.
          dao2.setReplayAt(str, j);
          dao2.insertMissing(new HubOpMissingEntity(str, (String) sendState, j));
        }
        return unit;
      }
    }
  }
}
