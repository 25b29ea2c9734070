/*
 * Renders small pieces of UI from one shared class whose integer index picks the piece: mostly
 * fixed text labels and prompts through SettingsField.draw, plus a few icon buttons through
 * IconButton.draw. Thirty singleton instances, indexes 0 to 29, are created once and reused, and
 * ComposableLambdaCache wraps the first eight. Every call takes the composer from its first
 * argument and change flags from its second, then either skips the group or draws its content,
 * returning Unit. The search and clear icons are built as vector paths on first use and kept in
 * static slots for later calls.
 */
package app.ui2;

import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.foundation.layout.c_2;
import app.compose.function.SuspendFunction2;
import app.compose.runtime.Composer;
import app.icons.Icons;
import app.kotlin.unit.Unit;
import app.misc.CoreUtils;
import app.ui.FieldKey;
import app.ui.FieldScope;
import app.ui.IconButton;
import app.ui.SettingsField;
import app.util4.AppUtils;
import app.util4.CompareUtils;
import app.vector.Defaults;
import app.vector.ImageVector;
import app.vector.ImageVectorBuilder;
import app.graphics.Colors;
import app.graphics.SolidColor;
import app.theme.AppColors;
import app.modifier.ModifierCompanion;
import keyevent.IconCache;

public final class ComposeLabelLambda implements SuspendFunction2 {
    /**
     * Each constant's index equals its case number in the switch of invoke. Index 29 and any
     * larger value fall to the default branch, which shows the delete-rule prompt.
     */
    public static final ComposeLabelLambda phoneNumberHintLabel = new ComposeLabelLambda(0);
    public static final ComposeLabelLambda newMessageLabel = new ComposeLabelLambda(1);
    public static final ComposeLabelLambda searchMessagesLabel = new ComposeLabelLambda(2);
    public static final ComposeLabelLambda searchIcon = new ComposeLabelLambda(3);
    public static final ComposeLabelLambda clearIcon = new ComposeLabelLambda(4);
    public static final ComposeLabelLambda backIcon = new ComposeLabelLambda(5);
    public static final ComposeLabelLambda copyIcon = new ComposeLabelLambda(6);
    public static final ComposeLabelLambda hexKeyLabel = new ComposeLabelLambda(7);
    public static final ComposeLabelLambda channelNameLabel = new ComposeLabelLambda(8);
    public static final ComposeLabelLambda secondsPromptLabel = new ComposeLabelLambda(9);
    public static final ComposeLabelLambda everySecondsLabel = new ComposeLabelLambda(10);
    public static final ComposeLabelLambda sixDigitsPrompt = new ComposeLabelLambda(11);
    public static final ComposeLabelLambda pinLabel = new ComposeLabelLambda(12);
    public static final ComposeLabelLambda longNameLabel = new ComposeLabelLambda(13);
    public static final ComposeLabelLambda networkNameLabel = new ComposeLabelLambda(14);
    public static final ComposeLabelLambda passwordLabel = new ComposeLabelLambda(15);
    public static final ComposeLabelLambda delaySecondsLabel = new ComposeLabelLambda(16);
    public static final ComposeLabelLambda shortNameLabel = new ComposeLabelLambda(17);
    public static final ComposeLabelLambda emptyTextContent = new ComposeLabelLambda(18);
    public static final ComposeLabelLambda zeroToThirtyPrompt = new ComposeLabelLambda(19);
    public static final ComposeLabelLambda dbmLabel = new ComposeLabelLambda(20);
    public static final ComposeLabelLambda oneToSevenPrompt = new ComposeLabelLambda(21);
    public static final ComposeLabelLambda hopsLabel = new ComposeLabelLambda(22);
    public static final ComposeLabelLambda addRuleButton = new ComposeLabelLambda(23);
    public static final ComposeLabelLambda atMostMessagesLabel = new ComposeLabelLambda(24);
    public static final ComposeLabelLambda everySecondsLabelAlt = new ComposeLabelLambda(25);
    public static final ComposeLabelLambda containsTextLabel = new ComposeLabelLambda(26);
    public static final ComposeLabelLambda fromNodeGroupLabel = new ComposeLabelLambda(27);
    public static final ComposeLabelLambda fromSenderGroupLabel = new ComposeLabelLambda(28);
    public static final ComposeLabelLambda deleteRulePrompt = new ComposeLabelLambda(29);
    /**
     * Set once in the constructor and only read by invoke; nothing limits it to the range 0 to 29.
     */
    public final int index;

    /**
     * The constructor is public, so further instances can be created elsewhere, and each behaves
     * exactly like the constant with the same index.
     */
    public ComposeLabelLambda(int i) {
        this.index = i;
    }

    @Override // app.compose.function.SuspendFunction2
    public final Object invoke(Object obj, Object obj2) {
        // Shared return value for every branch, including branches that skip.
        Unit unit = Unit.INSTANCE;
        // Each case repeats the same skip check rather than sharing one, so a new case must copy
        // it to behave like the others.
        switch (this.index) {
            case 0:
                Composer acquireComposer = (Composer) obj;
                // Skips only when the low two flag bits equal 2 and the composer reports skipping.
                // Flags 2 give 2 and can skip, while flags 3 give 3 and flags 0 give 0, so both of
                // those draw. The same test opens every branch below.
                if ((((Number) obj2).intValue() & 3) == 2 && acquireComposer.skipping()) {
                    // Moves past this group without drawing, so the else branch does not run.
                    acquireComposer.skipToGroupEnd();
                } else {
                    // Passes null for the color with a last argument of 131070, the value that
                    // every null-color branch here uses. Branches that pass a content color use
                    // 65534 instead.
                    SettingsField.draw("Or a phone number, e.g. +31612345678", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, acquireComposer, 6, 0, 131070);
                }
                return unit;
            case 1:
                Composer acquireComposer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && acquireComposer2.skipping()) {
                    acquireComposer2.skipToGroupEnd();
                } else {
                    // Reads contentColor from the FieldScope available under FieldKey.local, so
                    // the label takes whatever color that scope currently holds. Only cases 1, 2
                    // and 7 do this.
                    SettingsField.draw("New message", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((FieldScope) acquireComposer2.consume(FieldKey.local)).contentColor, acquireComposer2, 6, 0, 65534);
                }
                return unit;
            case 2:
                Composer acquireComposer3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && acquireComposer3.skipping()) {
                    acquireComposer3.skipToGroupEnd();
                } else {
                    // Follows the same colored-text path as case 1, with the search placeholder
                    // text.
                    SettingsField.draw("Search messages...", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((FieldScope) acquireComposer3.consume(FieldKey.local)).contentColor, acquireComposer3, 6, 0, 65534);
                }
                return unit;
            case 3:
                Composer acquireComposer4 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && acquireComposer4.skipping()) {
                    acquireComposer4.skipToGroupEnd();
                } else {
                    // The static IconCache.searchIcon is null only until the first draw of this
                    // branch fills it.
                    ImageVector imageVector = IconCache.searchIcon;
                    if (imageVector == null) {
                        // Viewport and size are all 24, which matches the path coordinates below;
                        // those coordinates stay between 3 and 20.49.
                        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Filled.Search", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int i = Defaults.DEFAULT_BLEND;
                        SolidColor solidColor = new SolidColor(Colors.BLACK);
                        PathBuilder pathBuilder = new PathBuilder();
                        // The curves pass through (16, 9.5), (9.5, 3), (3, 9.5) and (9.5, 16),
                        // forming a circle of radius 6.5 around (9.5, 9.5). The relative lines
                        // from (15.5, 14) run the handle out to (19, 20.49) and (20.49, 19) before
                        // closing.
                        pathBuilder.moveTo(15.5f, 14.0f);
                        pathBuilder.horizontalLineToRelative(-0.79f);
                        pathBuilder.lineToRelative(-0.28f, -0.27f);
                        pathBuilder.curveTo(15.41f, 12.59f, 16.0f, 11.11f, 16.0f, 9.5f);
                        pathBuilder.curveTo(16.0f, 5.91f, 13.09f, 3.0f, 9.5f, 3.0f);
                        pathBuilder.reflectiveCurveTo(3.0f, 5.91f, 3.0f, 9.5f);
                        pathBuilder.reflectiveCurveTo(5.91f, 16.0f, 9.5f, 16.0f);
                        pathBuilder.curveToRelative(1.61f, 0.0f, 3.09f, -0.59f, 4.23f, -1.57f);
                        pathBuilder.lineToRelative(0.27f, 0.28f);
                        pathBuilder.verticalLineToRelative(0.79f);
                        pathBuilder.lineToRelative(5.0f, 4.99f);
                        pathBuilder.lineTo(20.49f, 19.0f);
                        pathBuilder.lineToRelative(-4.99f, -5.0f);
                        pathBuilder.close();
                        // The second subpath is a circle of radius 4.5 around the same centre,
                        // passing through (5, 9.5), (9.5, 5) and (14, 9.5), and forms the inner
                        // edge of the ring.
                        pathBuilder.moveTo(9.5f, 14.0f);
                        pathBuilder.curveTo(7.01f, 14.0f, 5.0f, 11.99f, 5.0f, 9.5f);
                        pathBuilder.reflectiveCurveTo(7.01f, 5.0f, 9.5f, 5.0f);
                        pathBuilder.reflectiveCurveTo(14.0f, 7.01f, 14.0f, 9.5f);
                        pathBuilder.reflectiveCurveTo(11.99f, 14.0f, 9.5f, 14.0f);
                        pathBuilder.close();
                        // Both subpaths go into one path with the solid black fill before build()
                        // produces the vector.
                        ImageVectorBuilder.addPath$default(imageVectorBuilder, pathBuilder.getNodes(), solidColor);
                        imageVector = imageVectorBuilder.build();
                        // The vector is stored before drawing, so every later call finds the slot
                        // filled and skips the path work.
                        IconCache.searchIcon = imageVector;
                    }
                    // Uses the cached or freshly built vector. It passes flags 3120 and 4, the
                    // same values as the clear and back icons.
                    IconButton.draw(imageVector, "Search", null, AppColors.tint, acquireComposer4, 3120, 4);
                }
                return unit;
            case 4:
                Composer acquireComposer5 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && acquireComposer5.skipping()) {
                    acquireComposer5.skipToGroupEnd();
                } else {
                    // Uses the same build-once pattern as the search icon, but the slot is
                    // CoreUtils.clearIcon.
                    ImageVector imageVector2 = CoreUtils.clearIcon;
                    if (imageVector2 == null) {
                        ImageVectorBuilder imageVectorBuilder2 = new ImageVectorBuilder("Filled.Clear", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int i2 = Defaults.DEFAULT_BLEND;
                        SolidColor solidColor2 = new SolidColor(Colors.BLACK);
                        PathBuilder pathBuilder2 = new PathBuilder();
                        // Twelve points trace an X whose arm ends sit 1.41 from the corners, for
                        // example (19, 6.41) and (17.59, 5). The arms cross around (12, 12), with
                        // inner corners at 10.59 and 13.41 on each axis.
                        pathBuilder2.moveTo(19.0f, 6.41f);
                        pathBuilder2.lineTo(17.59f, 5.0f);
                        pathBuilder2.lineTo(12.0f, 10.59f);
                        pathBuilder2.lineTo(6.41f, 5.0f);
                        pathBuilder2.lineTo(5.0f, 6.41f);
                        pathBuilder2.lineTo(10.59f, 12.0f);
                        pathBuilder2.lineTo(5.0f, 17.59f);
                        pathBuilder2.lineTo(6.41f, 19.0f);
                        pathBuilder2.lineTo(12.0f, 13.41f);
                        pathBuilder2.lineTo(17.59f, 19.0f);
                        pathBuilder2.lineTo(19.0f, 17.59f);
                        pathBuilder2.lineTo(13.41f, 12.0f);
                        pathBuilder2.close();
                        ImageVectorBuilder.addPath$default(imageVectorBuilder2, pathBuilder2.getNodes(), solidColor2);
                        imageVector2 = imageVectorBuilder2.build();
                        CoreUtils.clearIcon = imageVector2;
                    }
                    IconButton.draw(imageVector2, "Clear", null, AppColors.tint, acquireComposer5, 3120, 4);
                }
                return unit;
            case 5:
                Composer acquireComposer6 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && acquireComposer6.skipping()) {
                    acquireComposer6.skipToGroupEnd();
                } else {
                    // The back icon comes from CompareUtils.createBackIcon() on each draw rather
                    // than from a static slot in this class. It uses AppColors.tintDisabled
                    // instead of the normal tint.
                    IconButton.draw(CompareUtils.createBackIcon(), "Back", null, AppColors.tintDisabled, acquireComposer6, 3120, 4);
                }
                return unit;
            case 6:
                Composer acquireComposer7 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && acquireComposer7.skipping()) {
                    acquireComposer7.skipToGroupEnd();
                } else {
                    // This is the only icon branch with a non-null third argument, the value of
                    // c_2.l(ModifierCompanion.INSTANCE, 12). It also passes flags 3504 and 0
                    // instead of 3120 and 4.
                    IconButton.draw(AppUtils.getContentCopyIcon(), "Copy", c_2.l(ModifierCompanion.INSTANCE, 12), AppColors.tint, acquireComposer7, 3504, 0);
                }
                return unit;
            case 7:
                Composer acquireComposer8 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && acquireComposer8.skipping()) {
                    acquireComposer8.skipToGroupEnd();
                } else {
                    // Like cases 1 and 2, this label takes its color from the FieldScope content
                    // color.
                    SettingsField.draw("Hex key (64 chars)", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((FieldScope) acquireComposer8.consume(FieldKey.local)).contentColor, acquireComposer8, 6, 0, 65534);
                }
                return unit;
            case 8:
                Composer acquireComposer9 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && acquireComposer9.skipping()) {
                    acquireComposer9.skipToGroupEnd();
                } else {
                    // From here through case 28, every text branch passes null for the color and
                    // 131070 as the last argument.
                    SettingsField.draw("Channel name", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, acquireComposer9, 6, 0, 131070);
                }
                return unit;
            case 9:
                Composer acquireComposer10 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && acquireComposer10.skipping()) {
                    acquireComposer10.skipToGroupEnd();
                } else {
                    SettingsField.draw("Enter a number of seconds.", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, acquireComposer10, 6, 0, 131070);
                }
                return unit;
            // Reached through everySecondsLabel; case 25 draws exactly the same text.
            case 10:
                Composer acquireComposer11 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && acquireComposer11.skipping()) {
                    acquireComposer11.skipToGroupEnd();
                } else {
                    SettingsField.draw("Every (seconds)", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, acquireComposer11, 6, 0, 131070);
                }
                return unit;
            case 11:
                Composer acquireComposer12 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && acquireComposer12.skipping()) {
                    acquireComposer12.skipToGroupEnd();
                } else {
                    // Only draws the hint; this branch checks no digit count.
                    SettingsField.draw("Enter 6 digits.", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, acquireComposer12, 6, 0, 131070);
                }
                return unit;
            case 12:
                Composer acquireComposer13 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && acquireComposer13.skipping()) {
                    acquireComposer13.skipToGroupEnd();
                } else {
                    SettingsField.draw("PIN", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, acquireComposer13, 6, 0, 131070);
                }
                return unit;
            case 13:
                Composer acquireComposer14 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && acquireComposer14.skipping()) {
                    acquireComposer14.skipToGroupEnd();
                } else {
                    SettingsField.draw("Long name", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, acquireComposer14, 6, 0, 131070);
                }
                return unit;
            case 14:
                Composer acquireComposer15 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && acquireComposer15.skipping()) {
                    acquireComposer15.skipToGroupEnd();
                } else {
                    SettingsField.draw("Network name", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, acquireComposer15, 6, 0, 131070);
                }
                return unit;
            case 15:
                Composer acquireComposer16 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && acquireComposer16.skipping()) {
                    acquireComposer16.skipToGroupEnd();
                } else {
                    SettingsField.draw("Password", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, acquireComposer16, 6, 0, 131070);
                }
                return unit;
            case 16:
                Composer acquireComposer17 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && acquireComposer17.skipping()) {
                    acquireComposer17.skipToGroupEnd();
                } else {
                    SettingsField.draw("Delay (seconds)", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, acquireComposer17, 6, 0, 131070);
                }
                return unit;
            case 17:
                Composer acquireComposer18 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && acquireComposer18.skipping()) {
                    acquireComposer18.skipToGroupEnd();
                } else {
                    SettingsField.draw("Short name", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, acquireComposer18, 6, 0, 131070);
                }
                return unit;
            case 18:
                Composer acquireComposer19 = (Composer) obj;
                // emptyTextContent draws nothing. When the group cannot be skipped, the branch
                // simply returns, so its slot stays empty.
                if ((((Number) obj2).intValue() & 3) == 2 && acquireComposer19.skipping()) {
                    acquireComposer19.skipToGroupEnd();
                }
                return unit;
            case 19:
                Composer acquireComposer20 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && acquireComposer20.skipping()) {
                    acquireComposer20.skipToGroupEnd();
                } else {
                    // The range 0 to 30 appears only in the text; this branch checks no value.
                    SettingsField.draw("Enter a number from 0 to 30.", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, acquireComposer20, 6, 0, 131070);
                }
                return unit;
            case 20:
                Composer acquireComposer21 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && acquireComposer21.skipping()) {
                    acquireComposer21.skipToGroupEnd();
                } else {
                    SettingsField.draw("dBm", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, acquireComposer21, 6, 0, 131070);
                }
                return unit;
            case 21:
                Composer acquireComposer22 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && acquireComposer22.skipping()) {
                    acquireComposer22.skipToGroupEnd();
                } else {
                    // As in case 19, the range 1 to 7 is only text and nothing here enforces it.
                    SettingsField.draw("Enter a number from 1 to 7.", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, acquireComposer22, 6, 0, 131070);
                }
                return unit;
            case 22:
                Composer acquireComposer23 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && acquireComposer23.skipping()) {
                    acquireComposer23.skipToGroupEnd();
                } else {
                    SettingsField.draw("Hops", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, acquireComposer23, 6, 0, 131070);
                }
                return unit;
            case 23:
                Composer acquireComposer24 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && acquireComposer24.skipping()) {
                    acquireComposer24.skipToGroupEnd();
                } else {
                    // The add-rule icon uses Icons.add() and passes 0L where the other icon
                    // branches pass an AppColors tint. Its flags are 48 and 12.
                    IconButton.draw(Icons.add(), "Add rule", null, 0L, acquireComposer24, 48, 12);
                }
                return unit;
            case 24:
                Composer acquireComposer25 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && acquireComposer25.skipping()) {
                    acquireComposer25.skipToGroupEnd();
                } else {
                    SettingsField.draw("At most (messages)", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, acquireComposer25, 6, 0, 131070);
                }
                return unit;
            case 25:
                Composer acquireComposer26 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && acquireComposer26.skipping()) {
                    acquireComposer26.skipToGroupEnd();
                } else {
                    // Draws the same text as case 10 under a separate constant, so editing one
                    // string leaves the other unchanged.
                    SettingsField.draw("Every (seconds)", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, acquireComposer26, 6, 0, 131070);
                }
                return unit;
            case 26:
                Composer acquireComposer27 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && acquireComposer27.skipping()) {
                    acquireComposer27.skipToGroupEnd();
                } else {
                    // The word optional here and in cases 27 and 28 is only label text; nothing in
                    // these branches marks a field as optional.
                    SettingsField.draw("Contains the text (optional)", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, acquireComposer27, 6, 0, 131070);
                }
                return unit;
            case 27:
                Composer acquireComposer28 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && acquireComposer28.skipping()) {
                    acquireComposer28.skipToGroupEnd();
                } else {
                    SettingsField.draw("From a node group (group id, optional)", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, acquireComposer28, 6, 0, 131070);
                }
                return unit;
            case 28:
                Composer acquireComposer29 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && acquireComposer29.skipping()) {
                    acquireComposer29.skipToGroupEnd();
                } else {
                    SettingsField.draw("From a sender group (group id, optional)", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, acquireComposer29, 6, 0, 131070);
                }
                return unit;
            // Reached by index 29 (deleteRulePrompt) and by any out-of-range index.
            default:
                Composer acquireComposer30 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && acquireComposer30.skipping()) {
                    acquireComposer30.skipToGroupEnd();
                } else {
                    // Draws the confirmation text only; no rule is removed in this branch.
                    SettingsField.draw("Delete this rule?", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, acquireComposer30, 6, 0, 131070);
                }
                return unit;
        }
    }
}
