/*
 * Every ten seconds, reloads all object groups into Compose state until the coroutine is
 * cancelled.
 */
package app.ui2

import androidx.compose.runtime.MutableState
import net.talrofen.android.data.AppDatabase
import net.talrofen.android.data.ObjectGroupEntity

@Suppress("UNCHECKED_CAST")
internal class ObjectGroupLoader(private val db: AppDatabase, private val _objectGroups: MutableState<List<ObjectGroupEntity>>) {

    suspend fun load() {
        while (true) {
            // On an exception, the state gets its own previous value back.
            _objectGroups.value = try { db.objectGroupDao().getAll() as List<ObjectGroupEntity> } catch (_: Exception) { _objectGroups.value }
            kotlinx.coroutines.delay(10_000)
        }
    }

}
