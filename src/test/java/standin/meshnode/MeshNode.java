// Stand-in for a Meshtastic radio node reached over Bluetooth LE, used by tests. It is not part of
// the app: it plays the device on the far side of the GATT link, on Robolectric's Bluetooth shadows
// (it needs them, so it lives under src/test/java and not in stubs/, which builds against
// android-all only). It offers the node's GATT table (the mesh service with ToRadio, FromRadio,
// FromNum and the log characteristic), takes the ToRadio messages the phone writes, and answers
// from its own state as a node does: want_config gets my_info, the device metadata, one node_info
// for each node in its node database (itself first), its LoRa config and config_complete_id with the phone's id.
// Mesh packets the phone hands it are kept as sent (see packetsFromPhone); there is no radio.
// FromRadio messages wait in a queue that the phone drains by reading FromRadio (an empty value
// means the queue is empty); each time messages are queued, FromNum notifies their count, if the
// phone enabled notifications on it. Packets it received from a node it has heard carry that node's
// SNR; it sends its neighbour report (reportsNeighbours) as a node's neighbour-info module does. It advertises its mesh service to a phone's LE scan (advertise).
// An admin set_owner renames it (see owner()); its LoRa config (region, modem preset) goes to the
// phone in the config handshake and an admin set_config with a LoRa config replaces it (see lora()).
// Its firmware update: an admin OTA request (reboot into BLE OTA mode for an image hash) gets the
// notice "Rebooting to BLE OTA", then the node restarts into its updater, which advertises and
// offers a line service (RX written by the phone, TX notifying it): "OTA <size> <sha256>" is
// answered ERASING, OK; each piece of the image ACK, the last one OK once size and SHA-256 match
// (ERR otherwise); the image is then installed (see installed()).
package standin.meshnode;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.os.Handler;
import android.os.Looper;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.WireFormat;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import app.device.AdminMessage;
import app.device.ClientNotification;
import app.device.Config;
import app.device.LoRaConfig;
import app.device.Data;
import app.device.LogRecord;
import app.device.OtaRequest;
import app.device.DeviceMetadata;
import app.device.DeviceMetrics;
import app.device.FromRadio;
import app.device.MeshPacket;
import app.device.MyNodeInfo;
import app.device.Neighbor;
import app.device.NeighborInfo;
import app.device.NodeInfo;
import app.device.PortNum;
import app.device.TelemetryMessage;
import app.device.ToRadio;
import app.device.User;

import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowBluetoothGatt;

import static org.robolectric.Shadows.shadowOf;

public final class MeshNode {
    /** The node's GATT table: the mesh service and its characteristics. */
    public static final UUID SERVICE = UUID.fromString("6ba1b218-15a8-461f-9fa8-5dcae273eafd");
    public static final UUID TO_RADIO = UUID.fromString("f75c76d2-129e-4dad-a1dd-7866124401e7");
    public static final UUID FROM_RADIO = UUID.fromString("2c55e69e-4993-11ed-b878-0242ac120002");
    public static final UUID FROM_NUM = UUID.fromString("ed9da18c-a800-4f66-a670-aa7547de15e6");
    public static final UUID LOG_RADIO = UUID.fromString("5a3d6e49-06e6-4423-9944-e9de8cdf9547");
    /** Client characteristic configuration descriptor, written by the phone to turn on notifies. */
    public static final UUID CLIENT_CONFIG = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    public final int nodeNum;
    public final String longName;
    public final String shortName;
    public final int hwModel;
    public final String firmwareVersion = "2.5.20.stand-in";

    /** The node database, by node number: itself, then the nodes it has heard. */
    private final Map<Integer, Heard> nodes = new LinkedHashMap<>();
    /** FromRadio messages waiting for the phone to read them. */
    private final ArrayDeque<byte[]> fromRadioQueue = new ArrayDeque<>();
    /** The mesh packets the phone gave the node to send, as it wrote them. */
    private final List<MeshPacket> packetsFromPhone = new ArrayList<>();
    private int fromRadioId;
    private int fromNum;
    private int lastConfigId;
    private boolean configSent;
    /** The LoRa config's fields (LoRaConfig): use_preset, modem_preset (LONG_FAST), region (EU_868). */
    private boolean usePreset = true;
    private int modemPreset = 0;
    private int region = 3;

    private BluetoothGatt gatt;
    private BluetoothGattCallback phone;
    /** Further GATT services the node offers beside the mesh one (e.g. its Iridium pipe). */
    private final List<GattPart> parts = new ArrayList<>();
    private BluetoothGattCharacteristic fromRadioCharacteristic;
    private BluetoothGattCharacteristic fromNumCharacteristic;
    private BluetoothGattCharacteristic logCharacteristic;

    /** The updater's line service (its UUIDs as the app names them). */
    public static final UUID OTA_SERVICE = UUID.fromString("6E400001-B5A3-F393-E0A9-E50E24DCCA9E");
    public static final UUID OTA_RX = UUID.fromString("6E400002-B5A3-F393-E0A9-E50E24DCCA9E");
    public static final UUID OTA_TX = UUID.fromString("6E400003-B5A3-F393-E0A9-E50E24DCCA9E");
    private BluetoothAdapter adapter;
    private String address;
    /** Set once the node restarted into its updater; the next connection reaches the updater. */
    private boolean inUpdater;
    private BluetoothGattCharacteristic otaTx;
    private ByteArrayOutputStream image;
    private int imageSize;
    private String imageSha;
    private byte[] installed;

    public MeshNode(int nodeNum, String longName, String shortName, int hwModel) {
        this.nodeNum = nodeNum;
        this.longName = longName;
        this.shortName = shortName;
        this.hwModel = hwModel;
        nodes.put(nodeNum, new Heard(nodeNum, longName, shortName, hwModel, 0f, 0));
    }

    /** Puts a node the radio has heard into the node database. */
    public synchronized MeshNode hears(int num, String longName, String shortName, int hwModel, float snr) {
        nodes.put(num, new Heard(num, longName, shortName, hwModel, snr, (int) (System.currentTimeMillis() / 1000)));
        return this;
    }

    /** A further GATT service of the node: its table, the phone's link and the phone's writes to it. */
    public interface GattPart {
        BluetoothGattService service(ShadowBluetoothGatt shadowGatt);

        void attached(BluetoothGatt gatt, BluetoothGattCallback phone);

        /** A write of the phone; true when it was to this part's service. */
        boolean onWrite(BluetoothGattCharacteristic c);
    }

    /** The node offers {@code part} too, from the next connection on. */
    public synchronized MeshNode carries(GattPart part) {
        parts.add(part);
        return this;
    }

    /**
     * Makes the node the device at {@code address}: the next GATT client that connects to that
     * device reaches this node. The link comes up on the main looper, as Android reports it later
     * than connectGatt returns.
     */
    public void attach(BluetoothAdapter adapter, String address) {
        this.adapter = adapter;
        this.address = address;
        BluetoothDevice device = adapter.getRemoteDevice(address);
        ShadowBluetoothDevice shadowDevice = shadowOf(device);
        shadowDevice.setGattConnectionInterceptor(newGatt -> {
            ShadowBluetoothGatt shadowGatt = shadowOf(newGatt);
            accept(newGatt, shadowGatt);
            new Handler(Looper.getMainLooper()).post(() -> shadowGatt.notifyConnection(address));
        });
    }

    /** The attached node advertises its mesh service under its long name, as a phone's LE scan hears it. */
    public void advertise() {
        BluetoothDevice device = adapter.getRemoteDevice(address);
        shadowOf(device).setName(owner()[0]);
        ScanResult result = new ScanResult(device, ScanRecord.parseFromBytes(advertisement(SERVICE)), -52, System.nanoTime());
        org.robolectric.shadows.ShadowBluetoothLeScanner scanner = shadowOf(adapter.getBluetoothLeScanner());
        scanner.addScanResult(result);
        // It keeps advertising: each scan running hears it again every half second.
        Handler main = new Handler(Looper.getMainLooper());
        main.postDelayed(new Runnable() {
            @Override public void run() {
                for (org.robolectric.shadows.ShadowBluetoothLeScanner.ScanParams scan : scanner.getActiveScans()) {
                    if (scan.scanCallback() != null && (scan.scanFilters() == null || scan.scanFilters().isEmpty()
                            || scan.scanFilters().stream().anyMatch(f -> f.matches(result)))) {
                        scan.scanCallback().onScanResult(1, result);
                    }
                }
                main.postDelayed(this, 500);
            }
        }, 500);
    }

    /**
     * The node heard a text on the mesh (port 1 a text message, 11 an alert) from node {@code from}
     * to {@code to} (0xFFFFFFFF: everyone) and passes it to the phone as a FromRadio packet.
     */
    public void hearsText(int from, int to, int port, String text) throws IOException {
        hears(from, to, port, text.getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    /** The node writes a line to its log (a LogRecord on LogRadio), notified to the phone while it follows the log. */
    public void logs(String source, int level, String message) throws IOException {
        byte[] record = encode(out -> {
            out.writeString(LogRecord.MESSAGE_FIELD_NUMBER, message);
            out.writeFixed32(LogRecord.TIME_FIELD_NUMBER, (int) (System.currentTimeMillis() / 1000));
            out.writeString(LogRecord.SOURCE_FIELD_NUMBER, source);
            out.writeEnum(LogRecord.LEVEL_FIELD_NUMBER, level);
        });
        logCharacteristic.setValue(record);
        if (Arrays.equals(logCharacteristic.getDescriptor(CLIENT_CONFIG).getValue(), BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE)) {
            phone.onCharacteristicChanged(gatt, logCharacteristic, record);
        }
    }

    /** The node's own device metrics (telemetry port 67: battery level in %, voltage), sent to everyone. */
    public void reportsBattery(int level, float voltage) throws IOException {
        byte[] metrics = encode(out -> {
            out.writeUInt32(DeviceMetrics.BATTERY_LEVEL_FIELD_NUMBER, level);
            out.writeFloat(DeviceMetrics.VOLTAGE_FIELD_NUMBER, voltage);
        });
        hears(nodeNum, 0xFFFFFFFF, PortNum.TELEMETRY_APP.getNumber(),
                encode(out -> out.writeByteArray(TelemetryMessage.DEVICE_METRICS_FIELD_NUMBER, metrics)));
    }

    /**
     * The node's neighbour report (NeighborInfo on the neighbour-info port): each node it has heard
     * with the SNR it hears it at, sent to everyone and passed to the phone.
     */
    public void reportsNeighbours() throws IOException {
        List<byte[]> neighbours = new ArrayList<>();
        synchronized (this) {
            for (Heard node : nodes.values()) {
                if (node.num != nodeNum) {
                    neighbours.add(encode(out -> {
                        out.writeUInt32(Neighbor.NODE_ID_FIELD_NUMBER, node.num);
                        out.writeFloat(Neighbor.SNR_FIELD_NUMBER, node.snr);
                    }));
                }
            }
        }
        hears(nodeNum, 0xFFFFFFFF, PortNum.NEIGHBORINFO_APP.getNumber(), encode(out -> {
            out.writeUInt32(NeighborInfo.NODE_ID_FIELD_NUMBER, nodeNum);
            out.writeUInt32(NeighborInfo.LAST_SENT_BY_ID_FIELD_NUMBER, nodeNum);
            out.writeUInt32(NeighborInfo.NODE_BROADCAST_INTERVAL_SECS_FIELD_NUMBER, 900);
            for (byte[] neighbour : neighbours) {
                out.writeByteArray(NeighborInfo.NEIGHBORS_FIELD_NUMBER, neighbour);
            }
        }));
    }

    /** Passes a packet to the phone; one the radio received from a node it has heard carries that node's SNR. */
    private void hears(int from, int to, int port, byte[] payload) throws IOException {
        byte[] data = encode(out -> {
            out.writeEnum(Data.PORTNUM_FIELD_NUMBER, port);
            out.writeByteArray(Data.PAYLOAD_FIELD_NUMBER, payload);
        });
        byte[] packet;
        synchronized (this) {
            int id = ++fromRadioId;
            Heard sender = from != nodeNum ? nodes.get(from) : null;
            packet = fromRadio(FromRadio.PACKET_FIELD_NUMBER, encode(out -> {
                out.writeFixed32(MeshPacket.FROM_FIELD_NUMBER, from);
                out.writeFixed32(MeshPacket.TO_FIELD_NUMBER, to);
                out.writeByteArray(MeshPacket.DECODED_FIELD_NUMBER, data);
                out.writeFixed32(MeshPacket.ID_FIELD_NUMBER, id);
                if (sender != null && sender.snr != 0f) {
                    out.writeFloat(MeshPacket.RX_SNR_FIELD_NUMBER, sender.snr);
                }
            }));
        }
        offer(java.util.Collections.singletonList(packet));
    }

    /** The mesh packets the phone wrote to ToRadio, in order. */
    public synchronized List<MeshPacket> packetsFromPhone() {
        return new ArrayList<>(packetsFromPhone);
    }

    /** True once the node has queued config_complete_id for the phone's last want_config. */
    public synchronized boolean configSent() {
        return configSent;
    }

    /** The id of the phone's last want_config. */
    public synchronized int lastConfigId() {
        return lastConfigId;
    }

    /** The image the updater installed, or null. */
    public synchronized byte[] installed() {
        return installed;
    }

    /** Builds the GATT table for a new client and puts the node between the shadow and the phone. */
    private synchronized void accept(BluetoothGatt newGatt, ShadowBluetoothGatt shadowGatt) {
        if (inUpdater) {
            BluetoothGattService ota = new BluetoothGattService(OTA_SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
            ota.addCharacteristic(new BluetoothGattCharacteristic(OTA_RX, BluetoothGattCharacteristic.PROPERTY_WRITE
                    | BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE, BluetoothGattCharacteristic.PERMISSION_WRITE));
            otaTx = new BluetoothGattCharacteristic(OTA_TX, BluetoothGattCharacteristic.PROPERTY_NOTIFY, 0);
            otaTx.addDescriptor(new BluetoothGattDescriptor(CLIENT_CONFIG, BluetoothGattDescriptor.PERMISSION_WRITE));
            shadowGatt.allowCharacteristicNotification(otaTx);
            ota.addCharacteristic(otaTx);
            shadowGatt.addDiscoverableService(ota);
            gatt = newGatt;
            phone = shadowGatt.getGattCallback();
            shadowGatt.setGattCallback(new NodeSide(phone));
            return;
        }
        BluetoothGattService service = new BluetoothGattService(SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        BluetoothGattCharacteristic toRadio = new BluetoothGattCharacteristic(TO_RADIO,
                BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE);
        BluetoothGattCharacteristic fromRadio = new BluetoothGattCharacteristic(FROM_RADIO,
                BluetoothGattCharacteristic.PROPERTY_READ, BluetoothGattCharacteristic.PERMISSION_READ);
        BluetoothGattCharacteristic fromNumC = new BluetoothGattCharacteristic(FROM_NUM,
                BluetoothGattCharacteristic.PROPERTY_READ | BluetoothGattCharacteristic.PROPERTY_NOTIFY,
                BluetoothGattCharacteristic.PERMISSION_READ);
        BluetoothGattCharacteristic log = new BluetoothGattCharacteristic(LOG_RADIO,
                BluetoothGattCharacteristic.PROPERTY_READ | BluetoothGattCharacteristic.PROPERTY_NOTIFY,
                BluetoothGattCharacteristic.PERMISSION_READ);
        logCharacteristic = log;
        for (BluetoothGattCharacteristic c : new BluetoothGattCharacteristic[]{fromNumC, log}) {
            c.addDescriptor(new BluetoothGattDescriptor(CLIENT_CONFIG,
                    BluetoothGattDescriptor.PERMISSION_READ | BluetoothGattDescriptor.PERMISSION_WRITE));
            shadowGatt.allowCharacteristicNotification(c);
        }
        for (BluetoothGattCharacteristic c : new BluetoothGattCharacteristic[]{toRadio, fromRadio, fromNumC, log}) {
            service.addCharacteristic(c);
        }
        fromRadio.setValue(new byte[0]);
        fromNumC.setValue(uint32(fromNum));
        shadowGatt.addDiscoverableService(service);
        gatt = newGatt;
        phone = shadowGatt.getGattCallback();
        for (GattPart part : parts) {
            shadowGatt.addDiscoverableService(part.service(shadowGatt));
            part.attached(newGatt, phone);
        }
        fromRadioCharacteristic = fromRadio;
        fromNumCharacteristic = fromNumC;
        fromRadioQueue.clear();
        shadowGatt.setGattCallback(new NodeSide(phone));
    }

    /** A value the phone wrote to one of the node's characteristics. */
    private void onWrite(BluetoothGattCharacteristic c) {
        for (GattPart part : parts) {
            if (part.onWrite(c)) {
                return;
            }
        }
        if (OTA_RX.equals(c.getUuid())) {
            onUpdaterWrite(c.getValue());
            return;
        }
        if (!TO_RADIO.equals(c.getUuid())) {
            return;
        }
        byte[] value = c.getValue();
        try {
            CodedInputStream in = CodedInputStream.newInstance(value);
            int tag;
            while ((tag = in.readTag()) != 0) {
                switch (WireFormat.getTagFieldNumber(tag)) {
                    case ToRadio.PACKET_FIELD_NUMBER:
                        MeshPacket packet = (MeshPacket) in.readMessage(MeshPacket.getDefaultInstance().getParserForType(),
                                ExtensionRegistryLite.getEmptyRegistry());
                        synchronized (this) {
                            packetsFromPhone.add(packet);
                        }
                        if (packet.getDecoded().getPortnum() == PortNum.ADMIN_APP) {
                            onAdmin(packet.getDecoded().getPayload().toByteArray());
                        }
                        break;
                    case ToRadio.WANT_CONFIG_ID_FIELD_NUMBER:
                        sendConfig(in.readUInt32());
                        break;
                    default:
                        // disconnect and heartbeat need no answer
                        in.skipField(tag);
                }
            }
        } catch (IOException e) {
            // A ToRadio that does not parse is dropped, as the firmware does.
        }
    }

    /**
     * An admin message: set_owner renames the node (its own entry in the node database, which the
     * next want_config reports); set_config with a LoRa config replaces the node's; an OTA request (reboot into BLE OTA mode) restarts the node into its
     * updater.
     */
    private void onAdmin(byte[] admin) throws IOException {
        CodedInputStream in = CodedInputStream.newInstance(admin);
        int tag;
        while ((tag = in.readTag()) != 0) {
            if (WireFormat.getTagFieldNumber(tag) == AdminMessage.SET_OWNER_FIELD_NUMBER) {
                setOwner(in.readByteArray());
                continue;
            }
            if (WireFormat.getTagFieldNumber(tag) == AdminMessage.SET_CONFIG_FIELD_NUMBER) {
                setConfig(in.readByteArray());
                continue;
            }
            if (WireFormat.getTagFieldNumber(tag) != AdminMessage.OTA_REQUEST_FIELD_NUMBER) {
                in.skipField(tag);
                continue;
            }
            CodedInputStream ota = CodedInputStream.newInstance(in.readByteArray());
            int mode = 0;
            while ((tag = ota.readTag()) != 0) {
                if (WireFormat.getTagFieldNumber(tag) == OtaRequest.REBOOT_OTA_MODE_FIELD_NUMBER) {
                    mode = ota.readEnum();
                } else {
                    ota.skipField(tag);
                }
            }
            if (mode != 1) {
                offer(java.util.Collections.singletonList(notice("OTA mode " + mode + " not supported")));
                return;
            }
            offer(java.util.Collections.singletonList(notice("Rebooting to BLE OTA mode")));
            synchronized (this) {
                inUpdater = true;
            }
            // The updater advertises its service; a scan started later finds it.
            byte[] adv = advertisement(OTA_SERVICE);
            shadowOf(adapter.getBluetoothLeScanner()).addScanResult(new ScanResult(adapter.getRemoteDevice(address),
                    ScanRecord.parseFromBytes(adv), -48, System.nanoTime()));
        }
    }

    /** Applies a set_owner's User: the names it carries replace the node's own; empty ones are kept. */
    private synchronized void setOwner(byte[] user) throws IOException {
        Heard me = nodes.get(nodeNum);
        String newLong = me.longName;
        String newShort = me.shortName;
        CodedInputStream in = CodedInputStream.newInstance(user);
        int tag;
        while ((tag = in.readTag()) != 0) {
            switch (WireFormat.getTagFieldNumber(tag)) {
                case User.LONG_NAME_FIELD_NUMBER:
                    String l = in.readString();
                    newLong = l.isEmpty() ? newLong : l;
                    break;
                case User.SHORT_NAME_FIELD_NUMBER:
                    String s = in.readString();
                    newShort = s.isEmpty() ? newShort : s;
                    break;
                default:
                    in.skipField(tag);
            }
        }
        nodes.put(nodeNum, new Heard(nodeNum, newLong, newShort, hwModel, 0f, 0));
    }

    /** Applies a set_config's LoRa config: it replaces the node's (a field it leaves out is 0). */
    private synchronized void setConfig(byte[] config) throws IOException {
        CodedInputStream in = CodedInputStream.newInstance(config);
        int tag;
        while ((tag = in.readTag()) != 0) {
            if (WireFormat.getTagFieldNumber(tag) != Config.LORA_FIELD_NUMBER) {
                in.skipField(tag);
                continue;
            }
            usePreset = false;
            modemPreset = 0;
            region = 0;
            CodedInputStream lora = CodedInputStream.newInstance(in.readByteArray());
            while ((tag = lora.readTag()) != 0) {
                switch (WireFormat.getTagFieldNumber(tag)) {
                    case LoRaConfig.USE_PRESET_FIELD_NUMBER:
                        usePreset = lora.readBool();
                        break;
                    case LoRaConfig.MODEM_PRESET_FIELD_NUMBER:
                        modemPreset = lora.readEnum();
                        break;
                    case LoRaConfig.REGION_FIELD_NUMBER:
                        region = lora.readEnum();
                        break;
                    default:
                        lora.skipField(tag);
                }
            }
        }
    }

    /** The node's LoRa region and modem preset now (changed by an admin set_config). */
    public synchronized int[] lora() {
        return new int[]{region, modemPreset};
    }

    /** The node's long and short name now (changed by an admin set_owner). */
    public synchronized String[] owner() {
        Heard me = nodes.get(nodeNum);
        return new String[]{me.longName, me.shortName};
    }

    private static byte[] advertisement(UUID service) {
        java.nio.ByteBuffer adv = java.nio.ByteBuffer.allocate(18).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        adv.put((byte) 17).put((byte) 0x07).putLong(service.getLeastSignificantBits()).putLong(service.getMostSignificantBits());
        return adv.array();
    }

    private byte[] notice(String text) throws IOException {
        return fromRadio(FromRadio.CLIENTNOTIFICATION_FIELD_NUMBER,
                encode(out -> out.writeString(ClientNotification.MESSAGE_FIELD_NUMBER, text)));
    }

    /** The updater's side of the line service: the OTA command, then the image in pieces. */
    private void onUpdaterWrite(byte[] value) {
        String answer;
        synchronized (this) {
            if (image == null) {
                String[] command = new String(value, StandardCharsets.UTF_8).trim().split(" ");
                if (command.length != 3 || !command[0].equals("OTA")) {
                    answer = "ERR bad command\n";
                } else {
                    imageSize = Integer.parseInt(command[1]);
                    imageSha = command[2];
                    image = new ByteArrayOutputStream();
                    answer = "ERASING\nOK\n";
                }
            } else {
                image.write(value, 0, value.length);
                if (image.size() < imageSize) {
                    answer = "ACK\n";
                } else if (image.size() == imageSize && sha256(image.toByteArray()).equals(imageSha)) {
                    installed = image.toByteArray();
                    // The node installs it and restarts into its mesh firmware.
                    inUpdater = false;
                    answer = "OK\n";
                } else {
                    answer = "ERR image does not match\n";
                }
            }
        }
        phone.onCharacteristicChanged(gatt, otaTx, answer.getBytes(StandardCharsets.UTF_8));
    }

    private static String sha256(byte[] bytes) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(bytes)) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Queues the node's answer to want_config: who it is, what it runs, whom it knows, done. */
    private void sendConfig(int configId) throws IOException {
        List<byte[]> answer = new ArrayList<>();
        synchronized (this) {
            lastConfigId = configId;
            answer.add(fromRadio(FromRadio.MY_INFO_FIELD_NUMBER, encode(out -> {
                out.writeUInt32(MyNodeInfo.MY_NODE_NUM_FIELD_NUMBER, nodeNum);
                out.writeUInt32(MyNodeInfo.REBOOT_COUNT_FIELD_NUMBER, 1);
                out.writeUInt32(MyNodeInfo.MIN_APP_VERSION_FIELD_NUMBER, 30200);
                out.writeString(MyNodeInfo.PIO_ENV_FIELD_NUMBER, "stand-in");
            })));
            answer.add(fromRadio(FromRadio.METADATA_FIELD_NUMBER, encode(out -> {
                out.writeString(DeviceMetadata.FIRMWARE_VERSION_FIELD_NUMBER, firmwareVersion);
                out.writeBool(DeviceMetadata.HAS_BLUETOOTH_FIELD_NUMBER, true);
                out.writeEnum(DeviceMetadata.HW_MODEL_FIELD_NUMBER, hwModel);
            })));
            for (Heard node : nodes.values()) {
                answer.add(fromRadio(FromRadio.NODE_INFO_FIELD_NUMBER, node.nodeInfo()));
            }
            byte[] lora = encode(out -> {
                out.writeBool(LoRaConfig.USE_PRESET_FIELD_NUMBER, usePreset);
                out.writeEnum(LoRaConfig.MODEM_PRESET_FIELD_NUMBER, modemPreset);
                out.writeEnum(LoRaConfig.REGION_FIELD_NUMBER, region);
            });
            answer.add(fromRadio(FromRadio.CONFIG_FIELD_NUMBER, encode(out -> out.writeByteArray(Config.LORA_FIELD_NUMBER, lora))));
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            CodedOutputStream out = CodedOutputStream.newInstance(bytes);
            out.writeUInt32(FromRadio.ID_FIELD_NUMBER, ++fromRadioId);
            out.writeUInt32(FromRadio.CONFIG_COMPLETE_ID_FIELD_NUMBER, configId);
            out.flush();
            answer.add(bytes.toByteArray());
            configSent = true;
        }
        offer(answer);
    }

    /** Queues FromRadio messages for the phone and tells it through FromNum. */
    private void offer(List<byte[]> messages) {
        BluetoothGattCharacteristic notify;
        byte[] count;
        synchronized (this) {
            fromRadioQueue.addAll(messages);
            fromRadioCharacteristic.setValue(fromRadioQueue.peekFirst());
            fromNum += messages.size();
            count = uint32(fromNum);
            fromNumCharacteristic.setValue(count);
            BluetoothGattDescriptor config = fromNumCharacteristic.getDescriptor(CLIENT_CONFIG);
            notify = Arrays.equals(config.getValue(), BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE)
                    ? fromNumCharacteristic : null;
        }
        if (notify != null) {
            phone.onCharacteristicChanged(gatt, notify, count);
        }
    }

    /** The phone read FromRadio: the message it got leaves the queue and the next one is offered. */
    private synchronized void onRead(BluetoothGattCharacteristic c, byte[] value) {
        if (FROM_RADIO.equals(c.getUuid()) && value.length != 0) {
            fromRadioQueue.pollFirst();
            byte[] next = fromRadioQueue.peekFirst();
            c.setValue(next != null ? next : new byte[0]);
        }
    }

    /** The link dropped: the node forgets the phone's notification settings and unread messages. */
    private synchronized void onDisconnect() {
        fromRadioQueue.clear();
        if (fromRadioCharacteristic != null) {
            fromRadioCharacteristic.setValue(new byte[0]);
            fromNumCharacteristic.getDescriptor(CLIENT_CONFIG).setValue(BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE);
        }
    }

    private byte[] fromRadio(int field, byte[] message) throws IOException {
        int id = ++fromRadioId;
        return encode(out -> {
            out.writeUInt32(FromRadio.ID_FIELD_NUMBER, id);
            out.writeByteArray(field, message);
        });
    }

    private static byte[] uint32(int value) {
        return new byte[]{(byte) value, (byte) (value >>> 8), (byte) (value >>> 16), (byte) (value >>> 24)};
    }

    private interface Fields {
        void write(CodedOutputStream out) throws IOException;
    }

    private static byte[] encode(Fields fields) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        CodedOutputStream out = CodedOutputStream.newInstance(bytes);
        fields.write(out);
        out.flush();
        return bytes.toByteArray();
    }

    /** One entry of the node database. */
    private static final class Heard {
        final int num;
        final String longName;
        final String shortName;
        final int hwModel;
        final float snr;
        final int lastHeard;

        Heard(int num, String longName, String shortName, int hwModel, float snr, int lastHeard) {
            this.num = num;
            this.longName = longName;
            this.shortName = shortName;
            this.hwModel = hwModel;
            this.snr = snr;
            this.lastHeard = lastHeard;
        }

        byte[] nodeInfo() throws IOException {
            byte[] user = encode(out -> {
                out.writeString(User.ID_FIELD_NUMBER, String.format("!%08x", num));
                out.writeString(User.LONG_NAME_FIELD_NUMBER, longName);
                out.writeString(User.SHORT_NAME_FIELD_NUMBER, shortName);
                out.writeEnum(User.HW_MODEL_FIELD_NUMBER, hwModel);
            });
            return encode(out -> {
                out.writeUInt32(NodeInfo.NUM_FIELD_NUMBER, num);
                out.writeByteArray(NodeInfo.USER_FIELD_NUMBER, user);
                if (snr != 0f) {
                    out.writeFloat(NodeInfo.SNR_FIELD_NUMBER, snr);
                }
                if (lastHeard != 0) {
                    out.writeFixed32(NodeInfo.LAST_HEARD_FIELD_NUMBER, lastHeard);
                }
            });
        }
    }

    /**
     * The callback the shadow GATT calls: the node sees each write and read first, then the phone's
     * own callback gets it as Android would deliver it.
     */
    private final class NodeSide extends BluetoothGattCallback {
        private final BluetoothGattCallback phone;

        NodeSide(BluetoothGattCallback phone) {
            this.phone = phone;
        }

        @Override
        public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
            if (newState == BluetoothGatt.STATE_DISCONNECTED) {
                onDisconnect();
            }
            phone.onConnectionStateChange(g, status, newState);
        }

        @Override
        public void onMtuChanged(BluetoothGatt g, int mtu, int status) {
            phone.onMtuChanged(g, mtu, status);
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt g, int status) {
            phone.onServicesDiscovered(g, status);
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic c, int status) {
            onWrite(c);
            phone.onCharacteristicWrite(g, c, status);
        }

        @Override
        public void onCharacteristicRead(BluetoothGatt g, BluetoothGattCharacteristic c, byte[] value, int status) {
            onRead(c, value);
            phone.onCharacteristicRead(g, c, value, status);
        }

        @Override
        @SuppressWarnings("deprecation")
        public void onCharacteristicRead(BluetoothGatt g, BluetoothGattCharacteristic c, int status) {
            // Before API 33 the phone takes the value from the characteristic, so it is read first.
            byte[] value = c.getValue();
            phone.onCharacteristicRead(g, c, status);
            onRead(c, value != null ? value : new byte[0]);
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor d, int status) {
            phone.onDescriptorWrite(g, d, status);
        }

        @Override
        public void onReadRemoteRssi(BluetoothGatt g, int rssi, int status) {
            phone.onReadRemoteRssi(g, rssi, status);
        }
    }
}
