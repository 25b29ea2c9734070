package app.ui2

/** What an access rule can do with a message that matches it (AccessRules: forward, log, drop). */
@JvmField
val actions: Set<String> = linkedSetOf("forward", "log", "drop")
