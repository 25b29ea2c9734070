package app.chat.ui;

/**
 * Wrappers for the provisioning panel (ProvisioningContent), each around one shared instance with a
 * distinct integer: the filled button that starts provisioning shows "Provision" (ButtonLabels index 7).
 */
public abstract class ProvisioningComposables {
    public static final T.a provisionButtonLabel = new T.a(1578361130, ButtonLabels.provisionButton, false);
}
