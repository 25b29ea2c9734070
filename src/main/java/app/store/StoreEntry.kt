package app.store

/**
 * One SOS contact: [key] is the label and [value] the normalised phone number. Stored in
 * sos_contacts as one "label<TAB>number" line per contact.
 */
data class StoreEntry(val key: String, val value: String)
