package app.theme;

/**
 * The app's colour palette: a light theme with dark text on white and pale grey surfaces, an
 * indigo accent, and distinct reds, ambers and greens for errors, warnings and success. Values are
 * Compose colours in packed form (sRGB {@code Color(0xAARRGGBB)} is {@code 0xAARRGGBB00000000L}).
 *
 * <p>This class carries every value. The other palette classes of the app (theme.AppColors,
 * app.theme.Palette, app.ui.AppColors ...) extend it and only add the names their screens use.
 */
public class AppColors {

    protected AppColors() {
    }

    // ---- Base values ----

    /** Accent (indigo-600): links, selected items, switches, primary buttons. */
    public static final long accent = 0xFF4F46E5_00000000L;
    /** Darker accent (indigo-700) for text next to accent-coloured borders. */
    public static final long accentText = 0xFF4338CA_00000000L;
    /** Content drawn on the accent colour. */
    public static final long onAccent = 0xFFFFFFFF_00000000L;
    /** Main text (gray-900). */
    public static final long textPrimary = 0xFF111827_00000000L;
    /** Secondary text and icons (gray-700). */
    public static final long textSecondary = 0xFF374151_00000000L;
    /** Hints, captions and inactive items (gray-500). */
    public static final long textMuted = 0xFF6B7280_00000000L;
    /** Dimmed glyphs and unfocused field borders (gray-400). */
    public static final long dim = 0xFF9CA3AF_00000000L;
    /** Outlines and dividers (gray-300). */
    public static final long outline = 0xFFD1D5DB_00000000L;
    /** Page and dialog surface (white). */
    public static final long surface = 0xFFFFFFFF_00000000L;
    /** Card fill (gray-50). */
    public static final long cardBackground = 0xFFF9FAFB_00000000L;
    /** Card border (gray-200). */
    public static final long cardBorder = 0xFFE5E7EB_00000000L;
    /** Message bubbles and loading areas (gray-100). */
    public static final long messageBackground = 0xFFF3F4F6_00000000L;
    /** Background of a selected row (indigo-50). */
    public static final long selectedBackground = 0xFFEEF2FF_00000000L;
    /** Indicator behind a selected navigation item (indigo-100). */
    public static final long selectedIndicator = 0xFFE0E7FF_00000000L;
    /** Neutral buttons and icons (gray-600). */
    public static final long neutral = 0xFF4B5563_00000000L;
    /** Errors and destructive actions (red-600). */
    public static final long error = 0xFFDC2626_00000000L;
    /** Warnings and pending states (amber-600). */
    public static final long warning = 0xFFD97706_00000000L;
    /** Success and healthy states (emerald-600). */
    public static final long success = 0xFF059669_00000000L;
    /** Informational status (sky-600). */
    public static final long info = 0xFF0284C7_00000000L;

    // ---- Transports ----

    /** Satellite (Iridium) transport (violet-600). */
    public static final long satellite = 0xFF7C3AED_00000000L;
    /** Mesh radio transport (teal-600). */
    public static final long mesh = 0xFF0D9488_00000000L;
    /** SMS / phone transport (sky-600). */
    public static final long sms = info;
    /** Hub (MQTT) transport (orange-600). */
    public static final long hub = 0xFFEA580C_00000000L;

    // ---- Names the screens use ----

    public static final long accentColor = accent;
    public static final long primary = accent;
    public static final long primaryColor = accent;
    public static final long PRIMARY = accent;
    public static final long secondary = textSecondary;
    public static final long secondaryColor = textSecondary;
    public static final long SECONDARY = textSecondary;
    public static final long tertiary = warning;
    public static final long ERROR = error;
    public static final long errorColor = error;
    public static final long dangerColor = error;
    public static final long destructive = error;
    public static final long alert = error;
    public static final long failed = error;
    public static final long deleteIconTint = error;
    public static final long removeTint = error;
    public static final long onDestructive = onAccent;
    public static final long backgroundColor = surface;
    public static final long surfaceColor = surface;
    public static final long cardColor = cardBackground;
    public static final long border = outline;
    public static final long muted = textMuted;
    public static final long mutedColor = textMuted;
    public static final long mutedText = textMuted;
    public static final long secondaryText = textSecondary;
    public static final long textColor = textSecondary;
    public static final long detailsText = textSecondary;
    public static final long heading = textPrimary;
    public static final long titleColor = textPrimary;
    public static final long foreground = textPrimary;
    public static final long navigationTint = textPrimary;
    public static final long iconTint = textSecondary;
    public static final long tint = textSecondary;
    public static final long tintDisabled = dim;
    public static final long cancelColor = textSecondary;
    public static final long closeColor = textSecondary;
    public static final long retryColor = accent;
    public static final long actionText = accent;
    public static final long updateText = success;
    public static final long progressColor = accent;
    public static final long linkActive = accent;
    public static final long active = accent;
    public static final long emphasis = accent;
    public static final long onEmphasis = onAccent;
    public static final long buttonText = accent;
    public static final long mapAccent = accent;
    public static final long marker = accent;
    public static final long selfNode = accent;
    public static final long freshNode = success;
    public static final long statusOk = success;
    public static final long zone = warning;
    public static final long nodeColor = mesh;
    public static final long phoneColor = sms;
    public static final long meshSignal = mesh;
    public static final long mobileSignal = sms;
    public static final long loadingBackground = messageBackground;
    public static final long loadingLine = outline;

    /** The accent colour, for callers that read it through a getter. */
    public static long accent() {
        return accent;
    }

    /** The muted text colour, for callers that read it through a getter. */
    public static long mutedText() {
        return mutedText;
    }
}
