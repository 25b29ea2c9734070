package app.ble;

/**
 * An answer of the node's GATT link, as the callback hands it to the waiting operation: the
 * negotiated MTU ({@link Mtu}), the discovered services ({@link ServicesResult}), a finished write
 * ({@link WriteResult}), a written descriptor ({@link DescriptorWritten}) or a change of the
 * connection ({@link ConnectionState}).
 */
public abstract class GattResult {
}
