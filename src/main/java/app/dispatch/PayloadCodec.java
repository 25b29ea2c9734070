/*
 * Two payload codecs, each mapping to an ordered list of TransformSpec steps. buildTransforms
 * places the caller's key in the params of the encrypt step, the only step that takes the key.
 */
package app.dispatch;

import app.collections.ListUtils;
import app.collections.RegionListFactory;
import app.startup.StartupException;
import kotlin.Pair;
import java.util.List;

public enum PayloadCodec {

    /** SMAZ2g with the meshtastic dictionary, then encrypt. */
    MESHTASTIC,

    /** SMAZ2, encrypt, then base64. */
    LEGACY;

    public final List<TransformSpec> buildTransforms(String key) {
        // The branch uses the ordinal: 0 is MESHTASTIC and 1 is LEGACY. Reordering or inserting
        // constants changes which list each one gets, and any other ordinal throws
        // StartupException.
        int ordinal = ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                throw new StartupException(0);
            }
            // Three steps in this fixed order: the compression step first, encrypt with the key
            // second, base64 last, so base64 applies to the encrypted output.
            return RegionListFactory.of(
                    new TransformSpec[]{
                            new TransformSpec("smaz2"),
                            new TransformSpec(
                                    "encrypt",
                                    ListUtils.singletonMap(new Pair("key", key))
                            ),
                            new TransformSpec("base64")
                    }
            );
        }
        // Two steps and no base64 step. The dictionary choice travels as a "dict" parameter on the
        // smaz2g step rather than as a separate transform.
        return RegionListFactory.of(
                new TransformSpec[]{
                        new TransformSpec(
                                "smaz2g",
                                ListUtils.singletonMap(new Pair("dict", "meshtastic"))
                        ),
                        new TransformSpec(
                                "encrypt",
                                ListUtils.singletonMap(new Pair("key", key))
                        )
                }
        );
    }
}
