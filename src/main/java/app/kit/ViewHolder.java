package app.kit;

import app.runtime.MutableState;

/** Holds the progress state that a flow of progress values (0..1) is collected into. */
public final class ViewHolder {
    /** The current progress; RnsPacketSink's last kind writes each collected value here. */
    public final MutableState progress;

    public ViewHolder(MutableState progress) {
        this.progress = progress;
    }
}
