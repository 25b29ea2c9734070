package app.ui2;

/** An item picked in a list dialog, as BluetoothEnabler (kind 1) stores it in the dialog's state. */
public interface Selection {
}
