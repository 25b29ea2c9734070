package app.model

/**
 * A saved item of the settings store: [id] is its key (SaveRandomIdTask makes one from the first
 * 8 characters of a random UUID and saves it with an empty [name] and [url]); SendMessageTask
 * removes an item by its id alone.
 */
data class Item(val id: String, val name: String, val url: String)
