// Compile-time name for kotlin.jvm.functions.Function1 (build/aliases/reticulum-functions.txt).
package app.directory;

/** A one-argument callback (a Kotlin function of one argument). */
public interface Callback extends L2.c_2 {
}
