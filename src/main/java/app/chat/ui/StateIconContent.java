package app.chat.ui;

import app.actions.VoiceNoteClickAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Icon content that follows a state. kind 2: the play/stop icon of the voice note being written
 * (stop while the player's state holds its id), as AttachmentPreview's button shows it.
 */
public final class StateIconContent implements Function2 {
    public final int kind;
    public final L.b0_2 state;

    public StateIconContent(int kind, L.b0_2 state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Object value = state.getValue();
        boolean playing = value instanceof Long && (Long) value == VoiceNoteClickAction.DRAFT_ID;
        ChatPanelsKt.PlaybackIconPanel(playing, (androidx.compose.runtime.Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
