package gate;

/** What a gate asks: its first and its second check. */
public interface GateSubject {
    boolean checkFirst();

    boolean checkSecond();
}
