package app.kit

/**
 * A kit as the kit-token save (TakSettingsAction variant 0) uses it: its id, which names the
 * kit's own token entry ("kit_api_token:<id>"). Nothing else of a kit is read by the code.
 */
class KitConfig(@JvmField val id: String)
