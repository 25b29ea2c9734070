package app.ui2;

/**
 * The access rules screen's shared values (a merged class: only the members called so far).
 * DeferredAction's rule delete reads sharedState so that this class is initialised first.
 */
public final class AccessRulesScreen {
    /**
     * An interface id as the rules name it: a transport and its index (mesh_0, sms_0,
     * iridium9704_0...).
     */
    public static final V2.g_2 sharedState = new V2.g_2("[a-z0-9]+_[0-9]+");

    private AccessRulesScreen() {
    }
}
