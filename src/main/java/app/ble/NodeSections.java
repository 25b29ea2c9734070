/*
 * Holds a node's device, LoRa, position, power, Bluetooth and network config plus its primary
 * channel, compared by value over all seven fields. Any field may be null: equals treats two nulls
 * as equal, and hashCode counts a null as 0.
 */
package app.ble;

import app.check.KotlinChecks;
import app.device.BluetoothConfig;
import app.device.Channel;
import app.device.DeviceConfig;
import app.device.LoRaConfig;
import app.device.NetworkConfig;
import app.device.PositionConfig;
import app.device.PowerConfig;

public final class NodeSections {
    public final DeviceConfig device;
    public final LoRaConfig lora;
    public final PositionConfig position;
    public final PowerConfig power;
    public final BluetoothConfig bluetooth;
    public final NetworkConfig network;
    public final Channel primaryChannel;

    public NodeSections(DeviceConfig device, LoRaConfig lora, PositionConfig position, PowerConfig power, BluetoothConfig bluetooth, NetworkConfig network, Channel primaryChannel) {
        this.device = device; this.lora = lora; this.position = position; this.power = power; this.bluetooth = bluetooth; this.network = network; this.primaryChannel = primaryChannel;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NodeSections)) return false;
        NodeSections o = (NodeSections) other;
        // Fields are compared in declaration order, and the first mismatch ends the check.
        if (!KotlinChecks.areEqual(this.device, o.device)) return false;
        if (!KotlinChecks.areEqual(this.lora, o.lora)) return false;
        if (!KotlinChecks.areEqual(this.position, o.position)) return false;
        if (!KotlinChecks.areEqual(this.power, o.power)) return false;
        if (!KotlinChecks.areEqual(this.bluetooth, o.bluetooth)) return false;
        if (!KotlinChecks.areEqual(this.network, o.network)) return false;
        if (!KotlinChecks.areEqual(this.primaryChannel, o.primaryChannel)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // hashCode folds each field's hash in declaration order, multiplying by 31 at each step.
        // For example, if device hashes to 1, lora to 2 and the rest are null, h goes 1, 33, 1023,
        // 31713, 983103, 30476193 and ends at 944761983. Reordering these lines changes the hash
        // but not equality.
        int h = device == null ? 0 : device.hashCode();
        h = h * 31 + (lora == null ? 0 : lora.hashCode());
        h = h * 31 + (position == null ? 0 : position.hashCode());
        h = h * 31 + (power == null ? 0 : power.hashCode());
        h = h * 31 + (bluetooth == null ? 0 : bluetooth.hashCode());
        h = h * 31 + (network == null ? 0 : network.hashCode());
        h = h * 31 + (primaryChannel == null ? 0 : primaryChannel.hashCode());
        return h;
    }

    @Override
    public final String toString() {
        // Each field is printed in declaration order, and a null field appears as "null".
        return "NodeSections(device=" + device + ", lora=" + lora + ", position=" + position + ", power=" + power + ", bluetooth=" + bluetooth + ", network=" + network + ", primaryChannel=" + primaryChannel + ")";
    }
}
