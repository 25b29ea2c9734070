// Compile-time name for kotlin.jvm.functions.Function0 (build/aliases/tlshmac-layoutbundle-regionpanel.txt): a layout node factory.
package app.node;

public interface NodeFactory extends w0.i_2 {
}
