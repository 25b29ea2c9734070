// Compile-time name for app.directory.RnsStack (build/aliases/w19-hubtask.txt).
package app.directory;

public class HubOption {
}
