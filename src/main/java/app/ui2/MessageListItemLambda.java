/*
 * Renders one entry of a list by index, with switchId choosing how the entry is typed and drawn.
 * Values 0 and 1 draw Message rows through ReleaseResult.render and CloseUtils.messageRow, and 2
 * formats a NodeLogLine as colored text. Value 3 draws a StatusItem card, and any other value
 * draws a WarningEntity row. Every branch runs the same flag arithmetic on the fourth argument,
 * then either calls composer.O() or fetches items.get(index) and places the row call between
 * composer.T, with a key per branch, and composer.p(false). The items list must hold the element
 * type that the chosen branch casts to.
 */
package app.ui2;

import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.List;

import app.ble.LogLineFormatter;
import app.ble.NodeLogLine;
import app.directory.CloseUtils;
import app.directory.RangeUtils;
import app.status.StatusItem;
import app.theme.AppColors;
import net.talrofen.android.data.Message;
import net.talrofen.android.data.WarningEntity;

public final class MessageListItemLambda extends M2.l_2 implements L2.g_2 {
    public final int switchId;
    /**
     * The list is read only by index. An index outside the list throws from get, and an element of
     * the wrong type throws ClassCastException in the branch's cast.
     */
    public final List items;

    public MessageListItemLambda(int switchId, List items) {
        super(4);
        this.switchId = switchId;
        this.items = items;
    }

    @Override
    public final Object c(Object obj, Object obj2, Object obj3, Object obj4) {
        x2.n_2 result;
        x2.n_2 unit = x2.n_2.a;
        List list = this.items;
        switch (this.switchId) {
            case 0: {
                int index = ((Number)obj2).intValue();
                L.p_2 composer = (L.p_2)obj3;
                int flags = ((Number)obj4).intValue();
                // The bit pair under mask 6 is filled only when the caller left it zero: 4 when
                // composer.f accepts the first argument, otherwise 2. The pair under mask 48 is
                // filled the same way from composer.d(index), giving 0x20 or 16.
                if((flags & 6) == 0) {
                    flags |= (composer.f(((t.b_2)obj)) ? 4 : 2);
                }
                if((flags & 48) == 0) {
                    flags |= (composer.d(index) ? 0x20 : 16);
                }
                // Mask 0x93 with target 0x92 needs bits 0x80, 0x10 and 0x02 set and bit 0x01
                // clear. For example, caller flags 0x80 with f false and d false become 0x80|2|16
                // = 0x92, so composer.B() decides. With f true they become 0x94, which masks to
                // 0x90, and the row is always drawn.
                if((flags & 0x93) == 0x92 && composer.B()) {
                    composer.O();
                    result = unit;
                }
                else {
                    Message message = (Message)list.get(index);
                    composer.T(2113711117);
                    ReleaseResult.render(message, composer, 0);
                    composer.p(false);
                    result = unit;
                }
                return result;
            }
            case 1: {
                int index = ((Number)obj2).intValue();
                L.p_2 composer = (L.p_2)obj3;
                int flags = ((Number)obj4).intValue();
                if((flags & 6) == 0) {
                    flags |= (composer.f(((t.b_2)obj)) ? 4 : 2);
                }
                if((flags & 48) == 0) {
                    flags |= (composer.d(index) ? 0x20 : 16);
                }
                if((flags & 0x93) == 0x92 && composer.B()) {
                    composer.O();
                    result = unit;
                }
                else {
                    Message message = (Message)list.get(index);
                    composer.T(1446897603);
                    CloseUtils.messageRow(message, composer, 0);
                    composer.p(false);
                    result = unit;
                }
                return result;
            }
            case 2: {
                int index = ((Number)obj2).intValue();
                L.p_2 composer = (L.p_2)obj3;
                int flags = ((Number)obj4).intValue();
                if((flags & 6) == 0) {
                    flags |= (composer.f(((t.b_2)obj)) ? 4 : 2);
                }
                if((flags & 48) == 0) {
                    flags |= (composer.d(index) ? 0x20 : 16);
                }
                if((flags & 0x93) == 0x92 && composer.B()) {
                    composer.O();
                    result = unit;
                }
                else {
                    NodeLogLine line = (NodeLogLine)list.get(index);
                    composer.T(915587944);
                    DateTimeFormatter formatter = LogLineFormatter.timeFormatter;
                    // The zone passed is ZoneId.systemDefault(), the JVM's current default, so the
                    // printed time follows that setting.
                    String s = LogLineFormatter.format(line, ZoneId.systemDefault());
                    K0.w_2 font = K0.j_2.j;
                    long fontSize = RangeUtils.dimension(11);
                    long lineHeight = RangeUtils.dimension(14);
                    // A null level maps to -1; otherwise the level's ordinal indexes the switch
                    // map. The result picks the color: 1 or 2 gives AppColors.error, 3 gives
                    // tertiary, 4 or 5 gives secondary, and -1 or any other value gives primary.
                    int levelIndex = line.level == null ? -1 : XTypeSwitchMap.$SwitchMap$D1$X_2[line.level.ordinal()];
                    I.B3_2.b(s, null, (levelIndex == 1 || levelIndex == 2 ? AppColors.error : (levelIndex == 3 ? AppColors.tertiary : (levelIndex == 4 || levelIndex == 5 ? AppColors.secondary : AppColors.primary))), fontSize, null, font, 0L, null, lineHeight, 0, false, 0, 0, null, composer, 0xC00, 6, 0x1FBB2);
                    composer.p(false);
                    result = unit;
                }
                return result;
            }
            case 3: {
                int index = ((Number)obj2).intValue();
                L.p_2 composer = (L.p_2)obj3;
                int flags = ((Number)obj4).intValue();
                if((flags & 6) == 0) {
                    flags |= (composer.f(((t.b_2)obj)) ? 4 : 2);
                }
                if((flags & 48) == 0) {
                    flags |= (composer.d(index) ? 0x20 : 16);
                }
                if((flags & 0x93) == 0x92 && composer.B()) {
                    composer.O();
                    result = unit;
                }
                else {
                    StatusItem item = (StatusItem)list.get(index);
                    composer.T(-1424837314);
                    StatusCard.render(item, composer, 0);
                    composer.p(false);
                    result = unit;
                }
                return result;
            }
            default: {
                int index = ((Number)obj2).intValue();
                L.p_2 composer = (L.p_2)obj3;
                int flags = ((Number)obj4).intValue();
                if((flags & 6) == 0) {
                    flags |= (composer.f(((t.b_2)obj)) ? 4 : 2);
                }
                if((flags & 48) == 0) {
                    flags |= (composer.d(index) ? 0x20 : 16);
                }
                if((flags & 0x93) == 0x92 && composer.B()) {
                    composer.O();
                    result = unit;
                }
                else {
                    WarningEntity warningEntity = (WarningEntity)list.get(index);
                    composer.T(1019841945);
                    CloseUtils.warningRow(warningEntity, composer, 0);
                    composer.p(false);
                    result = unit;
                }
                return result;
            }
        }
    }
}
