package app.activityresult;

import java.util.UUID;

import kotlin.jvm.functions.Function0;

/** Makes the key an activity-result registration is saved under: a random UUID. */
public final class KeyFactory implements Function0<String> {
    public static final KeyFactory INSTANCE = new KeyFactory();

    private KeyFactory() {
    }

    @Override
    public String invoke() {
        return UUID.randomUUID().toString();
    }
}
