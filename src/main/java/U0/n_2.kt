/*
 * Holds the arguments for q_2 in a no-argument function object, so that the build can run later;
 * each invoke calls q_2 again and returns its layoutNode.
 */
package U0

import android.content.Context
import android.view.View
import U.j_2
import w0.e0_2

class n_2(
    private val context: Context,
    private val onLayoutChanged: (Context) -> View,
    private val state: L.n_2,
    private val modifier: j_2,
    private val depth: Int,
    private val view: View,
) : () -> Any {

    override fun invoke(): Any {
        // The cast throws ClassCastException when view is not an e0_2.
        return q_2(context, onLayoutChanged, state, modifier, depth, view as e0_2).layoutNode
    }
}
