package app.text;

// Compile-time name for androidx.compose.ui.text.android.style.IndentationFixSpan_androidKt$WhenMappings
// (build/aliases/util4.txt): the Layout.Alignment switch map (1 is ALIGN_CENTER).
public final class LayoutWhenMappings {
    public static int[] $SwitchMap$android$text$Layout$Alignment;

    private LayoutWhenMappings() {
    }
}
