package model

/** A text file read for import (importer.decodeImport): its text, or why it can't be used. */
sealed class ImportResult

/** The file's text. */
class ImportSuccess(@JvmField val value: String) : ImportResult()

/** Why the file's bytes are no text of the character set asked for. */
class ImportError(@JvmField val message: String) : ImportResult()
