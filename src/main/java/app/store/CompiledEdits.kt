package app.store

import androidx.datastore.preferences.core.MutablePreferences
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

// The Kotlin screens pass the compiled edit blocks below (Java SuspendLambda classes that take
// the value and a continuation) straight to DataStore.edit. These functions, named like the
// classes, give each block as the suspend function edit expects.

/** Runs a compiled two-argument suspend block (preferences, continuation) as an edit. */
@Suppress("UNCHECKED_CAST")
internal fun compiledEdit(block: Any): suspend (MutablePreferences) -> Unit = { prefs ->
    suspendCoroutineUninterceptedOrReturn<Unit> { cont ->
        (block as Function2<Any?, Any?, Any?>).invoke(prefs, cont)
    }
}

fun BooleanPrefWriterB(value: Boolean): suspend (MutablePreferences) -> Unit = compiledEdit(BooleanPrefWriterB(value, null))
fun BooleanPrefWriterC(value: Boolean): suspend (MutablePreferences) -> Unit = compiledEdit(BooleanPrefWriterC(value, null))
fun BooleanPrefWriterD(value: Boolean): suspend (MutablePreferences) -> Unit = compiledEdit(BooleanPrefWriterD(value, null))
fun SetBooleanPref(value: Boolean): suspend (MutablePreferences) -> Unit = compiledEdit(SetBooleanPref(value, null))
fun SetFlagPreference(value: Boolean): suspend (MutablePreferences) -> Unit = compiledEdit(SetFlagPreference(value, null))
fun SetFlagPreference2(value: Boolean): suspend (MutablePreferences) -> Unit = compiledEdit(SetFlagPreference2(value, null))
fun SetTelemetryEnabledPref(value: Boolean): suspend (MutablePreferences) -> Unit = compiledEdit(SetTelemetryEnabledPref(value, null))
fun PreferenceFlagWriter(value: Boolean): suspend (MutablePreferences) -> Unit = compiledEdit(PreferenceFlagWriter(value, null))
fun SetDashboardCardOrder(value: String): suspend (MutablePreferences) -> Unit = compiledEdit(SetDashboardCardOrder(value, null))
fun SetLabelPreferenceTask(value: String): suspend (MutablePreferences) -> Unit = compiledEdit(SetLabelPreferenceTask(value, null))
fun SetPreferenceValueA(value: String): suspend (MutablePreferences) -> Unit = compiledEdit(SetPreferenceValueA(value, null))
fun SetSosName(value: String): suspend (MutablePreferences) -> Unit = compiledEdit(SetSosName(value, null))
fun SetStringPrefAlt(value: String): suspend (MutablePreferences) -> Unit = compiledEdit(SetStringPrefAlt(value, null))
fun StringPrefWriterA(value: String): suspend (MutablePreferences) -> Unit = compiledEdit(StringPrefWriterA(value, null))
fun StringPrefWriterB(value: String): suspend (MutablePreferences) -> Unit = compiledEdit(StringPrefWriterB(value, null))
fun StringPrefWriterC(value: String): suspend (MutablePreferences) -> Unit = compiledEdit(StringPrefWriterC(value, null))
fun StringPrefWriterD(value: String): suspend (MutablePreferences) -> Unit = compiledEdit(StringPrefWriterD(value, null))
fun StringPrefWriterE(value: String): suspend (MutablePreferences) -> Unit = compiledEdit(StringPrefWriterE(value, null))
fun StringPrefWriterF(value: String): suspend (MutablePreferences) -> Unit = compiledEdit(StringPrefWriterF(value, null))
fun StringPrefWriterG(value: String): suspend (MutablePreferences) -> Unit = compiledEdit(StringPrefWriterG(value, null))
fun StringPrefWriterH(value: String): suspend (MutablePreferences) -> Unit = compiledEdit(StringPrefWriterH(value, null))
