// Compile-time name for kotlin.jvm.internal.DefaultConstructorMarker (build/aliases/hub.txt).
package app.check;

public final class DefaultsMarker {
    private DefaultsMarker() {
    }
}
