/*
 * One Function3 class serves as several small composable bodies, chosen by kind and fed by one
 * untyped data object whose real type depends on kind. Kinds 0, 3, 4, 5 and the default draw
 * button labels, and kinds 1 and 2 draw lazy-list items. Every branch casts its first argument to
 * the expected scope and rejects null, reads the Composer and the changed flags from the other
 * two, skips drawing when those flags allow it, and returns Unit.
 */
package app.ui2;

import app.kotlin.unit.Unit;
import app.ble.Manifest;
import app.compose.function.Function3;
import app.check.Intrinsics;
import layout.ButtonScope;
import lazy.LazyItemScope;
import app.ui.FieldKey;
import app.ui.FieldScope;
import app.ui.SettingsField;
import app.orbit.PassPrediction;
import runtime.Composer;
import app.rnode.FoundDevice;
import app.util3.NavHostHelper;
import theme.AppColors;

public final class StatusBase implements Function3 {
    public final int kind;
    public final Object data;

    /**
     * data must match kind, for example a String for 3 or an AvailableItem for 5. A mismatch fails
     * with ClassCastException only when invoked, not here.
     */
    public StatusBase(Object obj, int i) {
        this.kind = i;
        this.data = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (kind) {
            case 0:
                ButtonScope buttonScope = (ButtonScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
                // Drawing is skipped only when the flags masked with 0x11 equal 16 (bit 0x10 set,
                // bit 0x01 clear) and the composer reports skipping. So 16 or 48 can skip, but 17
                // always recomposes.
                if ((intValue & 0x11) == 16 && composer.skipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The label depends only on pending: a pending status shows "Not now",
                    // otherwise the label is "Keep it".
                    SettingsField.text(((MessageDeliveryStatus) data).pending ? "Not now" : "Keep it", null, AppColors.mutedText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 384, 0, 131066);
                }
                return Unit.INSTANCE;
            case 1:
                LazyItemScope lazyItemScope = (LazyItemScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                if ((intValue2 & 0x11) == 16 && composer2.skipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    ListItemComposable.locationItem((android.location.Location) data, composer2, 0);
                }
                return Unit.INSTANCE;
            case 2:
                LazyItemScope lazyItemScope2 = (LazyItemScope) obj;
                Composer composer3 = (Composer) obj2;
                int intValue3 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope2, "$this$item");
                if ((intValue3 & 0x11) == 16 && composer3.skipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    long j = AppColors.success;
                    // The title, message and success colour are fixed; only the PassPrediction
                    // comes from data.
                    StatusCard.statusCard("Overhead now", (PassPrediction) data, j, "A message can go out now.", false, null, composer3, 3462, 48);
                }
                return Unit.INSTANCE;
            case 3:
                ButtonScope buttonScope2 = (ButtonScope) obj;
                Composer composer4 = (Composer) obj2;
                int intValue4 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope2, "$this$Button");
                if ((intValue4 & 0x11) == 16 && composer4.skipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    // data itself is the whole label, drawn in the default colour and style.
                    SettingsField.text((String) data, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer4, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            case 4:
                ButtonScope buttonScope3 = (ButtonScope) obj;
                Composer composer5 = (Composer) obj2;
                int intValue5 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope3, "$this$TextButton");
                if ((intValue5 & 0x11) == 16 && composer5.skipping()) {
                    composer5.skipToGroupEnd();
                } else {
                    FoundDevice foundDevice = (FoundDevice) data;
                    // The label is built from the device name, its address and its rssi followed
                    // by " dBm", with two spaces between the parts, in the FieldScope label style.
                    SettingsField.text(NavHostHelper.appendToString(StringBuilderUtils.builderOf(foundDevice.name, "  ").append(foundDevice.address).append("  "), foundDevice.rssi, " dBm"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((FieldScope) composer5.consume(FieldKey.instance)).labelStyle, composer5, 0, 0, 65534);
                }
                return Unit.INSTANCE;
            case 5:
                ButtonScope buttonScope4 = (ButtonScope) obj;
                Composer composer6 = (Composer) obj2;
                int intValue6 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope4, "$this$Button");
                if ((intValue6 & 0x11) == 16 && composer6.skipping()) {
                    composer6.skipToGroupEnd();
                } else {
                    AvailableItem downloadItem = (AvailableItem) data;
                    Manifest manifest = downloadItem.manifest;
                    // Size is shown in whole kilobytes by integer division: 204800 bytes shows 200
                    // KB, and anything under 1024 bytes shows 0 KB.
                    int i = downloadItem.image.size / 1024;
                    SettingsField.text("Download " + manifest.version + " (" + i + " KB)", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((FieldScope) composer6.consume(FieldKey.instance)).labelStyle, composer6, 0, 0, 65534);
                }
                return Unit.INSTANCE;
            // Any kind outside 0 to 5 lands here.
            default:
                ButtonScope buttonScope5 = (ButtonScope) obj;
                Composer composer7 = (Composer) obj2;
                int intValue7 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope5, "$this$TextButton");
                if ((intValue7 & 0x11) == 16 && composer7.skipping()) {
                    composer7.skipToGroupEnd();
                } else {
                    HomeRouteContent homeRouteContent = (HomeRouteContent) data;
                    // Connection is checked first, so a disconnected node shows "Connect your
                    // node" even when contacts exist. When connected, an empty list gives "Add
                    // emergency contacts" and a non-empty one gives "Emergency contacts".
                    String str = !homeRouteContent.nodeConnected ? "Connect your node" : homeRouteContent.emergencyContacts.isEmpty() ? "Add emergency contacts" : "Emergency contacts";
                    SettingsField.text(str, null, AppColors.accent, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer7, 384, 0, 131066);
                }
                return Unit.INSTANCE;
        }
    }
}
