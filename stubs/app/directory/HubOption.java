// Compile-time name for app.directory.RnsStack (build/aliases/hubtask.txt).
package app.directory;

public class HubOption {
}
