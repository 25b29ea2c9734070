package app.chat.ui

/** Country codes (ISO 3166 alpha-2) for the region check of the mesh settings (MeshSettingsContent). */
object RegionCodes {
    /** The European Union's member states, whose radios use the EU bands (EU_868, EU_433). */
    @JvmField
    val EU_COUNTRIES: Set<String> = setOf(
        "AT", "BE", "BG", "HR", "CY", "CZ", "DK", "EE", "FI", "FR", "DE", "GR", "HU", "IE", "IT", "LV",
        "LT", "LU", "MT", "NL", "PL", "PT", "RO", "SK", "SI", "ES", "SE",
    )
}
