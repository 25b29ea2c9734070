// The code's 7-argument NavOptions constructor, handed on to NavOptions.Builder (navigation 2.7.7; the
// real 9-argument constructor is internal).
@file:JvmName("NavOptionsFactory")

package r1

/** NavOptions without pop animations: popEnterAnim and popExitAnim take their default -1. */
fun B_2(
    singleTop: Boolean,
    restoreState: Boolean,
    popUpToId: Int,
    popUpToInclusive: Boolean,
    popUpToSaveState: Boolean,
    enterAnim: Int,
    exitAnim: Int,
): B_2 = androidx.navigation.NavOptions.Builder()
    .setLaunchSingleTop(singleTop)
    .setRestoreState(restoreState)
    .setPopUpTo(popUpToId, popUpToInclusive, popUpToSaveState)
    .setEnterAnim(enterAnim)
    .setExitAnim(exitAnim)
    .build() as Any as B_2
