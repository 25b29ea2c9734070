/*
 * Starts RnsRnode with the owner's settings and this context when invoked.
 */
package app.talvedex

import android.content.Context

class StartupLambda(private val owner: HomeRouteContent, private val context: Context) {

    suspend operator fun invoke() {
        RnsRnode.start(owner.settings, context)
    }
}
