package app.model

/** One saved link from the links_json setting: its id, display name and URL. */
data class Entry(val id: String, val name: String, val url: String)
