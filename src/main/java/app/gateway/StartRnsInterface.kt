/*
 * Starts one mesh interface, and logs and swallows any exception so that one failing interface
 * does not abort the caller.
 */
package app.gateway

import android.util.Log
import app.mesh.rns.MeshInterface

private suspend fun startRnsInterface(name: String, iface: MeshInterface) {
            try {
                iface.start()
            } catch (e: Exception) {
                Log.w("TalroFen", "RNS interface $name start failed: ${e.message}")
            }
        }
