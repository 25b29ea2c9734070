/*
 * Adapts a stored callback to java.util.function.Consumer. accept passes its argument to the
 * delegate's invoke, casting the delegate by id: ids 0 to 3 to OutboundDeliveryHandler, id 4 to
 * ActionHandler and any other id to Callback.
 */
package app.welrora.delivery;

import app.directory.Callback;

import java.util.function.Consumer;

public final class ConsumerAdapter implements Consumer {
    public final int id;
    public final L2.c_2 delegate;

    public ConsumerAdapter(L2.c_2 function1, int i) {
        this.id = i;
        this.delegate = function1;
    }

    @Override
    public final void accept(Object callback) {
        // The cast must match the object given at construction, or accept throws
        // ClassCastException before anything is invoked.
        switch (this.id) {
            case 0:
                ((OutboundDeliveryHandler) this.delegate).invoke(callback);
                return;
            case 1:
                ((OutboundDeliveryHandler) this.delegate).invoke(callback);
                return;
            case 2:
                ((OutboundDeliveryHandler) this.delegate).invoke(callback);
                return;
            case 3:
                ((OutboundDeliveryHandler) this.delegate).invoke(callback);
                return;
            case 4:
                ((ActionHandler) this.delegate).invoke(callback);
                return;
            default:
                ((Callback) this.delegate).invoke(callback);
                return;
        }
    }
}
