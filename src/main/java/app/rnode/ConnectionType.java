/*
 * Three link kinds; RNodeDevice derives its throttle timeout from the ordinal.
 */
package app.rnode;

public enum ConnectionType {
    SERIAL, TCP, BLE;
}
