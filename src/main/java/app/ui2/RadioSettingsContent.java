/*
 * Compose content for the radio settings screen, drawn top to bottom: intro text, an enable
 * switch, a USB or Bluetooth choice with address field, scan button and found devices, preset
 * options plus a custom entry, a parameter summary, a frequency field with an apply button, and a
 * status line. All editable state lives in the holders passed to the constructor. Each click and
 * edit callback is cached in the composer and rebuilt only when the holders or values it captures
 * change. The radio parameters are derived on every pass from the selected preset or the parsed
 * custom text, and they feed both the summary and the apply action.
 */
package app.ui2;

import android.content.Context;

import androidx.compose.foundation.layout.LayoutWeightElement;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import app.ui.screens.DialogContentLambda;
import app.chat.ui.DiagnosticsButtonsLambda;
import app.directory.SelectAction;
import app.gateway.ActionLambda;
import app.gateway.GatewayServiceCompanion;
import app.mesh.rns.RnodeRnsInterface;
import app.rnode.FoundDevice;
import app.rnode.Preset;
import app.rnode.RadioParams;
import app.rnode.RadioPresets;
import app.rnode.RadioStats;
import app.store.PreferenceKeys;
import app.store.RadioParamsParser;
import app.theme.AppColors;
import app.util.BitUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import net.talrofen.android.service.GatewayService;

public final class RadioSettingsContent implements Function2 {
    /**
     * Holds "usb" when the cable is chosen. Every other value means Bluetooth, and that value,
     * passed through V2.i_2.P1 with "ble:", fills the address field.
     */
    public final L.b0_2 connectionType;
    public final Context context;
    public final V.t_2 devices;
    /**
     * Text read by RadioParamsParser.parse only while selectedPreset is "custom".
     */
    public final L.b0_2 customPresetText;
    public final CoroutineScope scope;
    public final PreferenceKeys radioController;
    public final L.b0_2 enabled;
    public final L.b0_2 expanded;
    /**
     * Holds a preset id compared against Preset.id, or the string "custom".
     */
    public final L.b0_2 selectedPreset;
    /**
     * Frequency text edited in the field beside the apply button and captured by the apply action.
     */
    public final L.b0_2 frequencyText;

    public RadioSettingsContent(L.b0_2 connectionType, Context context, V.t_2 devices, L.b0_2 customPresetText,
            CoroutineScope scope, PreferenceKeys radioController, L.b0_2 enabled, L.b0_2 expanded,
            L.b0_2 selectedPreset, L.b0_2 frequencyText) {
        this.connectionType = connectionType;
        this.context = context;
        this.devices = devices;
        this.customPresetText = customPresetText;
        this.scope = scope;
        this.radioController = radioController;
        this.enabled = enabled;
        this.expanded = expanded;
        this.selectedPreset = selectedPreset;
        this.frequencyText = frequencyText;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        L.p_2 composer = (L.p_2) composerArg;
        // When the low two bits of the changed flags equal 2 and composer.B() is true, the whole
        // body is skipped and composer.O() runs instead. Any other combination emits the full
        // screen.
        if ((((Number) changedArg).intValue() & 3) != 2 || !composer.B()) {
            L.Z0_2 localTypography = I.I3_2.a;
            F0.K_2 introStyle = ((I.H3_2) composer.k(localTypography)).l;
            // Intro paragraph in the muted color with the typography's l style; the same style is
            // reused below for the preset description, the summary and the status line.
            I.B3_2.b("A Selrelix LoRa radio (RNode firmware 1.52 or newer) on a USB OTG cable or over Bluetooth LE puts this phone on the same mesh as Sideband and the kits' radios. Peers must match frequency, bandwidth, spreading factor and coding rate exactly; the presets are CrossTalk's starting points, not legal requirements.",
                    null, AppColors.muted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, introStyle, composer, 390, 0, 65530);
            X.m_2 modifierCompanion = X.m_2.a;
            X.p_2 switchRowModifier = androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0F);
            s.e_2 switchRowArrangement = s.j_2.g;
            // rowAlignment is reused later by the frequency and apply row.
            X.g_2 rowAlignment = X.b_2.Z;
            s.d0_2 switchRowPolicy = s.c0_2.b(switchRowArrangement, rowAlignment, composer, 54);
            // composer.P is captured before the node is emitted and later handed to
            // setCompositeKeyHash as this row's key.
            int switchRowKey = composer.P;
            L.n0_2 switchRowLocals = composer.m();
            X.p_2 switchRowMaterialized = X.a.c(composer, switchRowModifier);
            w0.k_2.p1.getClass();
            w0.i_2 nodeConstructor = w0.j_2.b;
            // Emit the layout node for the enable row
            composer.X();
            // composer.O chooses between creating the node with nodeConstructor and calling g0();
            // every row below repeats the same choice.
            if (composer.O) {
                composer.l(nodeConstructor);
            } else {
                composer.g0();
            }
            w0.h_2 setMeasurePolicy = w0.j_2.f;
            L.d_2.Y(composer, setMeasurePolicy, switchRowPolicy);
            w0.h_2 setLocals = w0.j_2.e;
            L.d_2.Y(composer, setLocals, switchRowLocals);
            w0.h_2 setKeyHash = w0.j_2.g;
            // The key hash is written only when composer.O is true or the stored slot differs from
            // switchRowKey, so an unchanged row skips the write; each later row uses the same
            // test.
            if (composer.O || !Intrinsics.areEqual(composer.K(), switchRowKey)) {
                BitUtils.setCompositeKeyHash(switchRowKey, composer, switchRowKey, setKeyHash);
            }
            w0.h_2 setModifier = w0.j_2.d;
            L.d_2.Y(composer, setModifier, switchRowMaterialized);
            I.B3_2.b("Use an RNode", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    ((I.H3_2) composer.k(localTypography)).k, composer, 6, 0, 65534);
            // The enabled holder is read here for the switch and read again at the end for the
            // status line.
            L.Y0_2 enabledState = this.enabled;
            boolean isEnabled = (Boolean) enabledState.getValue();
            composer.T(-281546496);
            CoroutineScope scope = this.scope;
            boolean scopeChanged = composer.h(scope);
            PreferenceKeys radioController = this.radioController;
            boolean controllerChanged = scopeChanged | composer.h(radioController);
            Context context = this.context;
            boolean toggleChanged = controllerChanged | composer.h(context);
            // Cache pattern used for every callback here: K() returns the stored slot value. A new
            // lambda is built and stored with d0 only when a captured input reports a change
            // through h or f, or when the slot still holds the empty marker; otherwise the stored
            // lambda is reused.
            Object toggleCallback = composer.K();
            L.V_2 emptyMarker = L.l_2.a;
            if (toggleChanged || toggleCallback == emptyMarker) {
                // Toggle callback kind 6 captures scope, radioController and context, matching the
                // three inputs checked above.
                toggleCallback = new ToggleRadioLambda(scope, radioController, context, 6);
                composer.d0(toggleCallback);
            }
            Function1 onToggle = (Function1) toggleCallback;
            // p(false) closes the group opened by T before the cache lookup; each later T and
            // p(false) pair brackets one cached callback the same way.
            composer.p(false);
            long accent = AppColors.accent;
            androidx.compose.material3.a.a(isEnabled, onToggle, null, false, I.f1.k(accent, composer), composer, 0, 92);
            // p(true) ends the enable row begun at composer.X().
            composer.p(true);
            X.p_2 connectionRowModifier = b4.f_2.z(modifierCompanion, b4.f_2.I(composer));
            // Spacing of 8 between the connection buttons; presetSpacing later takes the same
            // value for the preset and apply rows.
            float spacing = 8;
            s.g_2 spacedArrangement = new s.g_2(spacing);
            X.g_2 centerAlignment = X.b_2.Y;
            s.d0_2 connectionRowPolicy = s.c0_2.b(spacedArrangement, centerAlignment, composer, 6);
            int connectionRowKey = composer.P;
            L.n0_2 connectionRowLocals = composer.m();
            X.p_2 connectionRowMaterialized = X.a.c(composer, connectionRowModifier);
            // Emit the layout node for the connection row
            composer.X();
            if (composer.O) {
                composer.l(nodeConstructor);
            } else {
                composer.g0();
            }
            L.d_2.Y(composer, setMeasurePolicy, connectionRowPolicy);
            L.d_2.Y(composer, setLocals, connectionRowLocals);
            if (composer.O || !Intrinsics.areEqual(composer.K(), connectionRowKey)) {
                BitUtils.setCompositeKeyHash(connectionRowKey, composer, connectionRowKey, setKeyHash);
            }
            L.d_2.Y(composer, setModifier, connectionRowMaterialized);
            L.b0_2 connectionType = this.connectionType;
            // USB counts as selected only for the exact string "usb". The Bluetooth button below
            // uses the negation, so exactly one of the two is selected for any value.
            boolean usbSelected = Intrinsics.areEqual((String) connectionType.getValue(), "usb");
            composer.T(-281525822);
            boolean usbChanged = composer.f(connectionType);
            Object usbCallback = composer.K();
            if (usbChanged || usbCallback == emptyMarker) {
                // StateResetAction kinds 7 and 8 both capture connectionType and are rebuilt only
                // when that holder changes.
                usbCallback = new StateResetAction(7, connectionType);
                composer.d0(usbCallback);
            }
            Function0 onUsb = (Function0) usbCallback;
            composer.p(false);
            I.T_2.a(usbSelected, onUsb, RadioSectionSingletons.usbLabel, null, false, null, null, null, null, null,
                    composer, 384, 4088);
            boolean bleSelected = !Intrinsics.areEqual((String) connectionType.getValue(), "usb");
            composer.T(-281520096);
            boolean bleChanged = composer.f(connectionType);
            Object bleCallback = composer.K();
            if (bleChanged || bleCallback == emptyMarker) {
                bleCallback = new StateResetAction(8, connectionType);
                composer.d0(bleCallback);
            }
            Function0 onBle = (Function0) bleCallback;
            composer.p(false);
            I.T_2.a(bleSelected, onBle, RadioSectionSingletons.bluetoothLabel, null, false, null, null, null, null,
                    null, composer, 384, 4088);
            composer.p(true);
            // This group is closed by p(false) after the if block on both paths, so the group
            // structure is the same whether or not the Bluetooth content is drawn.
            composer.T(-2096317869);
            if (!Intrinsics.areEqual((String) connectionType.getValue(), "usb")) {
                String address = V2.i_2.P1((String) connectionType.getValue(), "ble:");
                X.p_2 addressModifier = androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0F);
                F0.K_2 addressStyle = ((I.H3_2) composer.k(localTypography)).k;
                I.a2_2 addressFieldDefaults = I.a2_2.a_2;
                I.v3_2 addressColors = I.a2_2.c(accent, AppColors.outline, composer);
                composer.T(-2096314562);
                boolean addressChanged = composer.f(connectionType);
                Object addressCallback = composer.K();
                if (addressChanged || addressCallback == emptyMarker) {
                    // Address edits go to FilteredInputSetter kind 21, which captures
                    // connectionType.
                    addressCallback = new FilteredInputSetter(21, connectionType);
                    composer.d0(addressCallback);
                }
                Function1 onAddressChange = (Function1) addressCallback;
                composer.p(false);
                I.h2_2.a(address, onAddressChange, addressModifier, false, false, addressStyle,
                        RadioSectionSingletons.addressLabel, null, null, null, null, false, null, null, null, true,
                        0, 0, null, addressColors, composer, 1573248, 12582912, 4063128);
                composer.T(-2096295343);
                boolean contextChanged = composer.h(context);
                Object scanCallback = composer.K();
                V.t_2 devices = this.devices;
                L.b0_2 expanded = this.expanded;
                // The scan callback is keyed only on context, though it also captures devices and
                // expanded.
                if (contextChanged || scanCallback == emptyMarker) {
                    scanCallback = new ActionLambda(context, devices, expanded, 13);
                    composer.d0(scanCallback);
                }
                Function0 onScan = (Function0) scanCallback;
                composer.p(false);
                // The scan button is enabled only while expanded is false, and its label is
                // DiagnosticsButtonsLambda kind 10 reading expanded.
                I.f1.b(onScan, null, !(Boolean) expanded.getValue(), null, I.q_2.a(accent, 0L, composer, 14), null,
                        null, null, T.f_2.b(628359732, new DiagnosticsButtonsLambda(10, expanded), composer), composer,
                        805306368, 490);
                // One button per found device, in list order; an empty list draws nothing after
                // the scan button.
                ListIterator deviceIterator = devices.listIterator();
                while (true) {
                    V.x_2 stateIterator = (V.x_2) deviceIterator;
                    if (!stateIterator.hasNext()) {
                        break;
                    }
                    FoundDevice device = (FoundDevice) stateIterator.next();
                    composer.T(-281442769);
                    // Each device's callback is keyed on both connectionType and that device, so a
                    // change to either rebuilds that entry. SelectAction kind 23 captures both,
                    // and StatusBase kind 4 draws the label.
                    boolean deviceChanged = composer.f(connectionType) | composer.f(device);
                    Object deviceCallback = composer.K();
                    if (deviceChanged || deviceCallback == emptyMarker) {
                        deviceCallback = new SelectAction(23, device, connectionType);
                        composer.d0(deviceCallback);
                    }
                    Function0 onDevice = (Function0) deviceCallback;
                    composer.p(false);
                    I.f1.h(onDevice, null, false, null, null, null,
                            T.f_2.b(310539388, new StatusBase(device, 4), composer), composer, 805306368, 510);
                }
            }
            // Closes the group opened before the Bluetooth check, on both paths.
            composer.p(false);
            I.B3_2.b("Radio parameters", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    ((I.H3_2) composer.k(I.I3_2.a)).k, composer, 6, 0, 65534);
            X.p_2 presetRowModifier = b4.f_2.z(modifierCompanion, b4.f_2.I(composer));
            s.L_2 startArrangement = s.j_2.a;
            float presetSpacing;
            // presetSpacing takes the same 8 as the connection row and is reused for the apply
            // row.
            s.d0_2 presetRowPolicy = s.c0_2.b(new s.g_2(presetSpacing = spacing), centerAlignment, composer, 6);
            int presetRowKey = composer.P;
            L.n0_2 presetRowLocals = composer.m();
            X.p_2 presetRowMaterialized = X.a.c(composer, presetRowModifier);
            w0.k_2.p1.getClass();
            w0.i_2 presetNodeConstructor = w0.j_2.b;
            // Emit the layout node for the preset row
            composer.X();
            if (composer.O) {
                composer.l(presetNodeConstructor);
            } else {
                composer.g0();
            }
            L.d_2.Y(composer, w0.j_2.f, presetRowPolicy);
            L.d_2.Y(composer, w0.j_2.e, presetRowLocals);
            w0.h_2 presetSetKeyHash = w0.j_2.g;
            if (composer.O || !Intrinsics.areEqual(composer.K(), presetRowKey)) {
                BitUtils.setCompositeKeyHash(presetRowKey, composer, presetRowKey, presetSetKeyHash);
            }
            L.d_2.Y(composer, w0.j_2.d, presetRowMaterialized);
            composer.T(-281426015);
            Iterator presetIterator = RadioPresets.presets.iterator();
            L.b0_2 selectedPreset;
            // selectedPreset is assigned before the hasNext test, so it is set even when
            // RadioPresets.presets is empty and the body never runs.
            while (true) {
                boolean hasNext = presetIterator.hasNext();
                selectedPreset = this.selectedPreset;
                if (!hasNext) {
                    break;
                }
                Preset preset = (Preset) presetIterator.next();
                // A preset button is selected when selectedPreset equals its id. Its SelectAction
                // kind 24 callback is keyed on the holder and the preset, and its label is
                // DialogContentLambda kind 12 for that preset.
                boolean presetSelected = Intrinsics.areEqual((String) selectedPreset.getValue(), preset.id);
                composer.T(-22296285);
                boolean presetChanged = composer.f(selectedPreset) | composer.f(preset);
                Object presetCallback = composer.K();
                if (presetChanged || presetCallback == emptyMarker) {
                    presetCallback = new SelectAction(24, preset, selectedPreset);
                    composer.d0(presetCallback);
                }
                Function0 onPreset = (Function0) presetCallback;
                composer.p(false);
                I.T_2.a(presetSelected, onPreset, T.f_2.b(1189786904, new DialogContentLambda(preset, 12), composer),
                        null, false, null, null, null, null, null, composer, 384, 4088);
            }
            composer.p(false);
            // "custom" is an extra option after the preset list; its StateResetAction kind 9
            // captures selectedPreset.
            boolean customSelected = Intrinsics.areEqual((String) selectedPreset.getValue(), "custom");
            composer.T(-281415609);
            boolean customChanged = composer.f(selectedPreset);
            Object customCallback = composer.K();
            if (customChanged || customCallback == emptyMarker) {
                customCallback = new StateResetAction(9, selectedPreset);
                composer.d0(customCallback);
            }
            Function0 onCustom = (Function0) customCallback;
            composer.p(false);
            T.a customLabel = RadioSectionSingletons.customLabel;
            L.Y0_2 selectedPresetState = selectedPreset;
            I.T_2.a(customSelected, onCustom, customLabel, null, false, null, null, null, null, null, composer, 384,
                    4088);
            composer.p(true);
            // params comes from parsing customPresetText when "custom" is selected, otherwise from
            // the preset whose id matches. An id that RadioPresets.findPreset does not find leaves
            // params null, which later suppresses the summary.
            boolean isCustom = Intrinsics.areEqual((String) selectedPresetState.getValue(), "custom");
            L.b0_2 customPresetText = this.customPresetText;
            RadioStats noStats = null;
            RadioParams params;
            if (isCustom) {
                params = RadioParamsParser.parse((String) customPresetText.getValue());
            } else {
                List presetList = RadioPresets.presets;
                Preset preset = RadioPresets.findPreset((String) selectedPresetState.getValue());
                if (preset != null) {
                    params = preset.params;
                } else {
                    params = null;
                }
            }
            boolean showCustomField = Intrinsics.areEqual((String) selectedPresetState.getValue(), "custom");
            String airtimeText = "";
            // A custom selection shows an editable parameters field. Any other selection shows the
            // preset's description instead, or an empty string when the id is unknown.
            if (showCustomField) {
                composer.T(-557929723);
                String customText = (String) customPresetText.getValue();
                // The field is flagged invalid when the text yields no params or the params report
                // a validation error.
                boolean invalid = params == null || params.validationError() != null;
                X.p_2 customModifier = androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0F);
                F0.K_2 customStyle = ((I.H3_2) composer.k(I.I3_2.a)).k;
                I.a2_2 customFieldDefaults = I.a2_2.a_2;
                I.v3_2 customColors = I.a2_2.c(AppColors.accent, AppColors.outline, composer);
                composer.T(-2096204237);
                boolean customTextChanged = composer.f(customPresetText);
                Object customTextCallback = composer.K();
                if (customTextChanged || customTextCallback == emptyMarker) {
                    // FilteredInputSetter kind 22 captures customPresetText and is rebuilt only
                    // when that holder changes.
                    customTextCallback = new FilteredInputSetter(22, customPresetText);
                    composer.d0(customTextCallback);
                }
                Function1 onCustomTextChange = (Function1) customTextCallback;
                composer.p(false);
                I.h2_2.a(customText, onCustomTextChange, customModifier, false, false, customStyle,
                        RadioSectionSingletons.paramsLabel, null, null, null, null, invalid, null, null, null, true,
                        0, 0, null, customColors, composer, 1573248, 12582912, 4054936);
                composer.p(false);
            } else {
                composer.T(-557160334);
                List presetsForDescription = RadioPresets.presets;
                Preset preset = RadioPresets.findPreset((String) selectedPresetState.getValue());
                String description = preset != null ? preset.description : "";
                F0.K_2 descriptionStyle = ((I.H3_2) composer.k(I.I3_2.a)).l;
                I.B3_2.b(description, null, AppColors.muted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        descriptionStyle, composer, 384, 0, 65530);
                composer.p(false);
            }
            composer.T(-2096175281);
            // Summary example: frequency 869525000 and bandwidth 125000 give "869.5250 MHz, 125
            // kHz". Bandwidth is divided as an integer, so 62500 shows as 62 kHz. The bit rate
            // from params.bitrate() is rounded to whole bits.
            if (params != null) {
                String summary = String.format("%.4f MHz, %d kHz, SF %d, CR 4/%d, %d dBm, about %.0f bit/s on air",
                        Arrays.copyOf(new Object[]{Double.valueOf(params.frequency / 1E06),
                        Long.valueOf(params.bandwidth / 1000), Integer.valueOf(params.sf),
                        Integer.valueOf(params.codingRate), Integer.valueOf(params.txPower),
                        Double.valueOf(params.bitrate())}, 6));
                String problem = params.validationError();
                String problemSuffix;
                // A validation error is appended after "; ", and the text then switches from the
                // muted color to the warning color. Without an error, the summary stands alone.
                if (problem == null || (problemSuffix = "; ".concat(problem)) == null) {
                    problemSuffix = "";
                }
                String summaryText = summary.concat(problemSuffix);
                F0.K_2 summaryStyle = ((I.H3_2) composer.k(I.I3_2.a)).l;
                I.B3_2.b(summaryText, null, params.validationError() == null ? AppColors.muted : AppColors.warning, 0L, null,
                        null, 0L, null, 0L, 0, false, 0, 0, summaryStyle, composer, 0, 0, 65530);
            }
            composer.p(false);
            X.p_2 applyRowModifier = androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0F);
            s.L_2 applyStartArrangement = s.j_2.a;
            // Frequency and apply row, using the enable row's alignment and presetSpacing (8).
            s.d0_2 applyRowPolicy = s.c0_2.b(new s.g_2(presetSpacing), rowAlignment, composer, 54);
            int applyRowKey = composer.P;
            L.n0_2 applyRowLocals = composer.m();
            X.p_2 applyRowMaterialized = X.a.c(composer, applyRowModifier);
            w0.k_2.p1.getClass();
            w0.i_2 applyNodeConstructor = w0.j_2.b;
            // Emit the layout node for the frequency and apply row
            composer.X();
            if (composer.O) {
                composer.l(applyNodeConstructor);
            } else {
                composer.g0();
            }
            L.d_2.Y(composer, w0.j_2.f, applyRowPolicy);
            L.d_2.Y(composer, w0.j_2.e, applyRowLocals);
            w0.h_2 applySetKeyHash = w0.j_2.g;
            if (composer.O || !Intrinsics.areEqual(composer.K(), applyRowKey)) {
                BitUtils.setCompositeKeyHash(applyRowKey, composer, applyRowKey, applySetKeyHash);
            }
            L.d_2.Y(composer, w0.j_2.d, applyRowMaterialized);
            L.b0_2 frequencyText = this.frequencyText;
            String frequencyValue = (String) frequencyText.getValue();
            if (!(1.0F > 0.0)) {
                String weightMessage = org.bouncycastle.jcajce.provider.symmetric.a.c("invalid weight ", 1.0F,
                        "; must be greater than zero");
                throw new IllegalArgumentException(weightMessage.toString());
            }
            // Weight 1 with fill true gives the frequency field the row's remaining width beside
            // the apply button.
            LayoutWeightElement weightElement = new LayoutWeightElement(
                    !(1.0F > Float.MAX_VALUE) ? 1.0F : Float.MAX_VALUE, true);
            L.Z0_2 typographyLocal = I.I3_2.a;
            F0.K_2 frequencyStyle = ((I.H3_2) composer.k(typographyLocal)).k;
            I.a2_2 frequencyFieldDefaults = I.a2_2.a_2;
            long applyAccent = AppColors.accent;
            I.v3_2 frequencyColors = I.a2_2.c(applyAccent, AppColors.outline, composer);
            composer.T(-281345249);
            boolean frequencyChanged = composer.f(frequencyText);
            Object frequencyCallback = composer.K();
            if (frequencyChanged || frequencyCallback == emptyMarker) {
                // FilteredInputSetter kind 20 captures frequencyText.
                frequencyCallback = new FilteredInputSetter(20, frequencyText);
                composer.d0(frequencyCallback);
            }
            Function1 onFrequencyChange = (Function1) frequencyCallback;
            composer.p(false);
            I.h2_2.a(frequencyValue, onFrequencyChange, weightElement, false, false, frequencyStyle,
                    RadioSectionSingletons.frequencyLabel, null, null, null, null, false, null, null, null,
                    true, 0, 0, null, frequencyColors, composer, 1572864, 12582912, 4063128);
            composer.T(-281324537);
            L.b0_2 presetState = this.selectedPreset;
            // The apply callback is rebuilt when any of nine inputs changes: preset, params,
            // context, connection, scope, controller, custom text, frequency text or enabled.
            // Including params means a fresh ConnectClickAction captures the newly derived
            // parameters, null included.
            boolean presetOrParamsChanged = composer.f(presetState) | composer.f(params);
            Context applyContext = this.context;
            boolean applyContextChanged = presetOrParamsChanged | composer.h(applyContext);
            L.b0_2 applyConnection = this.connectionType;
            boolean applyConnectionChanged = applyContextChanged | composer.f(applyConnection);
            CoroutineScope applyScope = this.scope;
            boolean applyScopeChanged = applyConnectionChanged | composer.h(applyScope);
            PreferenceKeys applyController = this.radioController;
            boolean applyControllerChanged = applyScopeChanged | composer.h(applyController);
            L.b0_2 applyCustomText = this.customPresetText;
            boolean applyTextChanged = applyControllerChanged | composer.f(applyCustomText) | composer.f(frequencyText);
            L.b0_2 applyEnabled = this.enabled;
            boolean applyChanged = applyTextChanged | composer.f(applyEnabled);
            Object applyCallback = composer.K();
            if (applyChanged || applyCallback == emptyMarker) {
                // The scope is handed to ConnectClickAction cast to X2.w_2.
                applyCallback = new ConnectClickAction(params, applyContext, (X2.w_2) (Object) applyScope, presetState,
                        applyConnection, applyController, applyCustomText, frequencyText, applyEnabled);
                composer.d0(applyCallback);
            }
            Function0 onApply = (Function0) applyCallback;
            composer.p(false);
            I.f1.b(onApply, null, false, null, I.q_2.a(applyAccent, 0L, composer, 14), null, null, null,
                    RadioSectionSingletons.applyLabel, composer, 805306368, 494);
            composer.p(true);
            GatewayServiceCompanion gatewayCompanion = GatewayService.Companion;
            // The active rnode is read from the static GatewayService.rnodeInterface during this
            // pass. The status line therefore reflects it only as of the latest run.
            RnodeRnsInterface rnode = GatewayService.rnodeInterface;
            // stats stays null when there is no rnode; otherwise it is the rnode's current
            // snapshot, which may itself be null.
            RadioStats stats = rnode != null ? rnode.getSnapshot() : noStats;
            String status;
            // Status precedence: a disabled switch shows "Off." even when an rnode exists. Next
            // comes a missing rnode. An offline rnode, or an online one without a snapshot, shows
            // rnode.status. Only an online rnode with stats gets the full line.
            if (!(Boolean) enabledState.getValue()) {
                status = "Off.";
            } else if (rnode == null) {
                status = "Starts with the gateway (or the settings do not parse: see the log).";
            } else if (!rnode.isOnline()) {
                status = rnode.status;
            } else if (stats == null) {
                status = rnode.status;
            } else {
                String deviceName = rnode.getDeviceName();
                List presetsForBoard = RadioPresets.presets;
                // The board name comes from the stats platform through RadioPresets.boardName.
                // Firmware joins major and minor with a dot, so 1 and 52 give "1.52".
                String board = RadioPresets.boardName(stats.platform);
                String firmware = stats.firmwareMajor + "." + stats.firmwareMinor;
                int rssi = stats.rssi;
                double snr = stats.snr;
                long received = stats.rxPackets;
                long sent = stats.txPackets;
                double airtime = stats.airtimeShort;
                // Airtime is appended only when positive; otherwise airtimeText keeps the "" it
                // was given earlier. Example: airtimeShort 2.5 gives ", airtime 2.5%".
                if (airtime > 0.0) {
                    airtimeText = ", airtime " + airtime + "%";
                }
                // Yields "Online: " followed by the device name, the board, and "firmware 1.52,
                // RSSI -90 dBm, SNR 7.5 dB, 12 received, 3 sent", then any airtime text.
                status = app.text.StringConcat.builderOf("Online: ", deviceName, ", ", board, " firmware ").append(firmware)
                        .append(", RSSI ").append(rssi).append(" dBm, SNR ").append(snr).append(" dB, ")
                        .append(received).append(" received, ").append(sent).append(" sent").append(airtimeText)
                        .toString();
            }
            F0.K_2 statusStyle = ((I.H3_2) composer.k(typographyLocal)).l;
            // The accent color is used only for an online rnode; every other status, "Off."
            // included, is drawn muted.
            I.B3_2.b(status, null, rnode != null && rnode.isOnline() ? applyAccent : AppColors.muted, 0L, null, null,
                    0L, null, 0L, 0, false, 0, 0, statusStyle, composer, 0, 0, 65530);
        } else {
            // Skip path taken when the changed flags and composer.B() allow the body to be
            // skipped.
            composer.O();
        }
        return Unit.INSTANCE;
    }
}
