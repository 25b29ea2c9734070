/*
 * Runs one status request for a given endpoint as a two-argument suspendable job and maps the
 * outcome to one of four result objects. create makes a fresh job with the same endpoint and state
 * holder, invoke pairs it with a continuation and runs invokeSuspend, and invokeSuspend builds a
 * KitApiClient from the holder's current text plus the endpoint.
 */
package app.ui2;

import app.fetch.Failure;
import app.fetch.FetchResponse;
import app.fetch.MissingEndpoint;
import app.fetch.Success;
import app.fetch.Unauthorized;
import app.kit.KitApiClient;
import app.support.StatusUtils;

public final class FetchJob extends E2.j_2 implements L2.e_2 {
    public final String $endpoint;
    public final L.b0_2 $resultState;

    public FetchJob(String endpoint, L.b0_2 resultState, C2.d_2 continuation) {
        super(2, continuation);
        this.$endpoint = endpoint;
        this.$resultState = resultState;
    }

    @Override
    public final C2.d_2 create(Object $result, C2.d_2 continuation) {
        return new FetchJob(this.$endpoint, this.$resultState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FetchJob) create((X2.w_2) obj, (C2.d_2) obj2)).invokeSuspend(x2.n_2.a);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        app.support.E.G($result);
        KitApiClient client = new KitApiClient((String) this.$resultState.getValue(), this.$endpoint);
        // Only an empty endpoint separates MissingEndpoint from Unauthorized below, and both
        // outcomes require status 401.
        boolean configured = this.$endpoint.length() > 0;
        try {
            FetchResponse response = client.fetchStatus();
            if (response.code == 401 && !configured) {
                return MissingEndpoint.INSTANCE;
            }
            if (response.code == 401) {
                return Unauthorized.INSTANCE;
            }
            // Only 200 to 299 counts as success: a 204 parses the body, while a 404 yields Failure
            // with the message "HTTP 404".
            return response.code >= 200 && response.code < 300 ? new Success(StatusUtils.parseBody(response.body)) : new Failure("HTTP " + response.code);
        } catch (Exception e) {
            String message = e.getMessage();
            // An exception with no message falls back to its simple class name, so a bare
            // IOException reports "IOException". Either text goes through client.redact before it
            // is returned.
            if (message == null) {
                message = e.getClass().getSimpleName();
            }
            return new Failure(client.redact(message));
        }
    }
}
