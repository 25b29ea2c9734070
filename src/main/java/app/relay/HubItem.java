/*
 * Base type that Ev (wrapping a HubEvent) and Ref (wrapping a HubRefusal) extend.
 */
package app.relay;

public abstract class HubItem {

    public HubItem() {
    }
}
