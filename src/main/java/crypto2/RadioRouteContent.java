package crypto2;

/**
 * Common base of the byte-oriented stream ciphers (StreamCipherBase); it carries no state of its
 * own, the engine is held by the subclass.
 */
public abstract class RadioRouteContent {
    protected RadioRouteContent() {
    }
}
