package w0;

// Compile-time name for kotlin.jvm.functions.Function2 (build/aliases/compose-ui.txt): a layout node setter.
public interface h_2 extends kotlin.jvm.functions.Function2 {
}
