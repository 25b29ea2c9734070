/*
 * Suspends and returns the result of deps.m() unchanged.
 */
package app.sms

import Z2.l_2

internal suspend fun resumeCoroutine(deps: l_2): Any? = deps.m()
