package app.ui2;

/**
 * The geofence form after a zone was added (GeofenceAndAprsSaver variant 0): the picked position
 * is cleared, the name and description emptied and the three error flags lowered, so the next
 * zone starts from an empty form. The refresh state, the form state passed third, the radius and
 * the zone title are left as they are: the form that owns them is not in the tree, so their
 * starting values are not shown.
 */
public final class GeofenceForm {
    private GeofenceForm() {
    }

    public static void reset(L.b0_2 refresh, L.b0_2 position, L.b0_2 formState, L.b0_2 radiusText, L.b0_2 nameText,
            L.b0_2 zoneTitle, L.b0_2 zoneDescription, L.b0_2 nameBlank, L.b0_2 positionMissing, L.b0_2 radiusInvalid) {
        position.setValue(null);
        nameText.setValue("");
        zoneDescription.setValue("");
        nameBlank.setValue(Boolean.FALSE);
        positionMissing.setValue(Boolean.FALSE);
        radiusInvalid.setValue(Boolean.FALSE);
    }
}
