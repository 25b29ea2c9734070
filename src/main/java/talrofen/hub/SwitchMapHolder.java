/*
 * When the class loads, builds ordinal lookup arrays for InterfaceStatus, LinkType and MqttState.
 * Only the MqttState array is kept in $SwitchMap$iface$InterfaceStatus, mapping ordinal 2 to 1 and
 * every other ordinal to 0.
 */
package talrofen.hub;

import iface.InterfaceStatus;

import link.LinkType;

import mqtt.MqttState;

public abstract class SwitchMapHolder {
    public static final int[] $SwitchMap$iface$InterfaceStatus;

    static {
        // Each enum needs enough constants for the fixed indexes: at least 4 for InterfaceStatus
        // and 3 each for LinkType and MqttState. Otherwise ArrayIndexOutOfBoundsException, which
        // the catches here do not cover, fails class initialization.
        int[] interfaceStatusMap = new int[InterfaceStatus.values().length];
        try {
            interfaceStatusMap[3] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            interfaceStatusMap[2] = 2;
        } catch (NoSuchFieldError e) {}
        int[] linkTypeMap = new int[LinkType.values().length];
        try {
            linkTypeMap[2] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            linkTypeMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        int[] mqttStateMap = new int[MqttState.values().length];
        try {
            mqttStateMap[2] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$iface$InterfaceStatus = mqttStateMap;
    }
}
