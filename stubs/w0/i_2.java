package w0;

// Compile-time name for kotlin.jvm.functions.Function0 (build/aliases/compose-ui.txt): a layout node factory.
public interface i_2 extends kotlin.jvm.functions.Function0 {
}
