// Compile-time name for java.lang.Runnable (the dispatcher's resume block, build/aliases/kotlinx.txt).
package X2;

public interface n0_2 extends Runnable {
}
