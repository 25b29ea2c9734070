package app.ui2

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.store.PreferenceKeys
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import net.talrofen.android.data.AppDatabase

suspend fun periodicStatusRefresh(
    repository: PreferenceKeys,
    database: AppDatabase,
    firstState: MutableIntState,
    secondState: MutableIntState,
    thirdState: MutableIntState,
    fourthState: MutableIntState,
    statusState: MutableState<String>
) {
    // Runs until the calling coroutine is cancelled.
    while (true) {
        // Queue counts are read on the IO dispatcher, away from the caller's thread.
        withContext(
            Dispatchers.IO,
            QueueDepthCollector(
                database = database,
                firstState = firstState,
                secondState = secondState,
                thirdState = thirdState,
                fourthState = fourthState
            )
        )

        statusState.value = repository.settingKey.first()

        // The 5 s pause starts after each refresh finishes, so rounds are spaced by 5 s plus the
        // work time.
        delay(5000L)
    }
}
