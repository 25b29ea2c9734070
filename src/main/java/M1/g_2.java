package M1;

/** A marker type with no members (app.placeholder.PlaceholderMarker implements it). */
public interface g_2 {
}
