package contacts;

/**
 * How a contact card reached the phone: scanned from another screen (QR code) or imported as text.
 * Stored by name with the contact (ContactEntity's source column).
 */
public enum ContactSource {
    SCANNED,
    IMPORTED
}
