// Compile-time name for kotlinx.coroutines.scheduling.DefaultScheduler (build/aliases/kotlinx.txt).
package e3;

public class e_2 {
}
