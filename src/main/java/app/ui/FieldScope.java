package app.ui;

import androidx.compose.material3.Typography;

/**
 * The text styles the settings fields and their labels use, read as fields; made from the theme's
 * material3 Typography (see {@link FieldKey}). Several names are the same style seen from
 * different screens.
 */
public final class FieldScope {
    /** Field labels and placeholders: bodyMedium. */
    public final F0.K_2 style;
    /** Field and button label text: bodyMedium. */
    public final F0.K_2 contentColor;
    /** bodyMedium. */
    public final F0.K_2 body;
    /** bodyMedium. */
    public final F0.K_2 bodyStyle;
    /** bodyMedium. */
    public final F0.K_2 bodyState;
    /** bodyMedium. */
    public final F0.K_2 mediumStyle;
    /** bodySmall. */
    public final F0.K_2 smallStyle;
    /** bodySmall. */
    public final F0.K_2 caption;
    /** bodySmall. */
    public final F0.K_2 detailState;
    /** bodySmall. */
    public final F0.K_2 hintState;
    /** bodySmall. */
    public final F0.K_2 validation;
    /** Section headers: titleMedium. */
    public final F0.K_2 nameState;
    /** headlineSmall. */
    public final F0.K_2 headline;
    /** labelMedium. */
    public final F0.K_2 label;
    /** labelMedium. */
    public final F0.K_2 labelStyle;
    /** labelMedium. */
    public final F0.K_2 labelState;
    /** Button labels: labelLarge. */
    public final F0.K_2 hubAddress;
    /** Button labels: labelLarge. */
    public final F0.K_2 actionValidation;

    public FieldScope(Typography typography) {
        F0.K_2 bodyMedium = (F0.K_2) (Object) typography.getBodyMedium();
        F0.K_2 bodySmall = (F0.K_2) (Object) typography.getBodySmall();
        F0.K_2 labelMedium = (F0.K_2) (Object) typography.getLabelMedium();
        F0.K_2 labelLarge = (F0.K_2) (Object) typography.getLabelLarge();
        style = bodyMedium;
        contentColor = bodyMedium;
        body = bodyMedium;
        bodyStyle = bodyMedium;
        bodyState = bodyMedium;
        mediumStyle = bodyMedium;
        smallStyle = bodySmall;
        caption = bodySmall;
        detailState = bodySmall;
        hintState = bodySmall;
        validation = bodySmall;
        nameState = (F0.K_2) (Object) typography.getTitleMedium();
        headline = (F0.K_2) (Object) typography.getHeadlineSmall();
        label = labelMedium;
        labelStyle = labelMedium;
        labelState = labelMedium;
        hubAddress = labelLarge;
        actionValidation = labelLarge;
    }
}
