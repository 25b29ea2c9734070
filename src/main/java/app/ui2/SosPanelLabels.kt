package app.ui2

/*
 * The label singletons SosSettingsPanel's cases name (their own classes are not in the first commit): the
 * labels that the first commit holds for the same buttons and field elsewhere.
 */

/** Case 0 (HubTask 3: the dialog closes and the entered key is saved as imported): "Trust the new key". */
object LocationBannerContent { @JvmField val buttonLabel: Any = ButtonLabelContent2.TRUST_NEW_KEY }

/** Case 1 (HubTask 4, a credential's deletion): the credentials screen's "Delete". */
object CredentialContent { @JvmField val removeLabel: Any = ComposableLambdasB.lambdaB }

/** Case 2, a delivery's actions: "Retry", "Cancel" and "Delete". */
object DeliveryActionContent {
    @JvmField val retryLabel: Any = Presets.c
    @JvmField val cancelLabel: Any = Presets.b
    @JvmField val deleteLabel: Any = ComposableSingletons2.lambdaN702098034
}

/** Case 3 (HubTask 5, a zone's removal): "Delete zone". */
object GeofenceContent { @JvmField val buttonLabel: Any = ButtonTypes.DELETE_ZONE_STYLE }

/** Case 4 (HubTask 6: "… switched off"): "Switch off". */
object TextActionContent { @JvmField val buttonLabel: Any = ButtonStylesB.SWITCH_OFF_STYLE }

/** The default case, the SMS recipient for messages without one: its phone number field and "Save". */
object SmsRecipientContent {
    @JvmField val fieldLabel: Any = ComposableSingletons4.defaultPhoneField
    @JvmField val saveLabel: Any = AprsGatewaySingletons.saveButtonContent
}
