package app.ui2;

/**
 * A zero-argument action that passes its ten states to SettingsApplier.applySettings in
 * constructor order. Swapping two constructor arguments silently changes which state the applier
 * gets in that position.
 */
public final class ApplySettingsAction implements L2.a {
    public final L.b0_2 stateOne;
    public final L.b0_2 stateTwo;
    public final L.b0_2 stateThree;
    public final L.b0_2 stateFour;
    public final L.b0_2 stateFive;
    public final L.b0_2 stateSix;
    public final L.b0_2 stateSeven;
    public final L.b0_2 stateEight;
    public final L.b0_2 stateNine;
    public final L.b0_2 stateTen;

    public ApplySettingsAction(L.b0_2 mutableState, L.b0_2 mutableState2, L.b0_2 mutableState3, L.b0_2 mutableState4, L.b0_2 mutableState5, L.b0_2 mutableState6, L.b0_2 mutableState7, L.b0_2 mutableState8, L.b0_2 mutableState9, L.b0_2 mutableState10) {
        this.stateOne = mutableState;
        this.stateTwo = mutableState2;
        this.stateThree = mutableState3;
        this.stateFour = mutableState4;
        this.stateFive = mutableState5;
        this.stateSix = mutableState6;
        this.stateSeven = mutableState7;
        this.stateEight = mutableState8;
        this.stateNine = mutableState9;
        this.stateTen = mutableState10;
    }

    @Override
    public final Object invoke() {
        SettingsApplier.applySettings(this.stateOne, this.stateTwo, this.stateThree, this.stateFour, this.stateFive, this.stateSix, this.stateSeven, this.stateEight, this.stateNine, this.stateTen);
        return x2.n_2.a;
    }
}
