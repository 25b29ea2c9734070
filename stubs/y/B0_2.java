// Compile-time name for androidx.compose.foundation.text.TextLinkScope (build/aliases/chatui.txt).
package y;

public final class B0_2 {
    /** annotators (private; redirected to y.TextLinkCalls.annotators) */
    public java.util.List d;
}
