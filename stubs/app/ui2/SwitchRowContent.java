// Compile-time name for app.ui2.EncryptionSettingsLambda (build/aliases/radio-map-panels.txt): the SMS section's
// two switches (its indexes 5 and 6, which no other caller names).
package app.ui2;

public final class SwitchRowContent {
    public SwitchRowContent(coroutines.CoroutineScope scope, app.store.PreferenceKeys settings, runtime.MutableState state, int index) {
    }
}
