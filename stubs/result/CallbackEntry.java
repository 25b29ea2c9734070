// A registered callback with its contract, as the registry keeps it (its own CallbackAndContract is
// package-private): activity.ResultRegistryCalls turns it into that class when it is put in the map.
package result;

public final class CallbackEntry {
    public final Object callback;
    public final Object contract;

    public CallbackEntry(callbacks.ResultCallback callback, contract.ResultContract contract) {
        this.callback = callback;
        this.contract = contract;
    }
}
