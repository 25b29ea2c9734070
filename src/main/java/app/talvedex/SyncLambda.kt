/*
 * Runs ProvisionFlow.provision on the held request, passing progress updates through.
 */
package app.talvedex

class SyncLambda(private val repository: ProvisionRequest) {

    suspend fun invoke(data: (ProvisionFlow.Configure) -> Unit): ProvisionResult {
        return ProvisionFlow.provision(repository, data)
    }
}
