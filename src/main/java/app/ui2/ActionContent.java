/*
 * Stores two flags, a tint and two callbacks, and passes them to an AppScaffold drawing call each
 * time it is invoked with two arguments. The mode set at construction picks which AppScaffold
 * method receives them. All fields are final, so every call forwards the same values.
 */
package app.ui2;

import app.directory.AppScaffold;

public final class ActionContent implements L2.e_2 {
    /**
     * Only 0, 1 and 2 have their own case. Any other value falls to the default branch, which
     * matches mode 2; for example, mode 5 calls showIconButton.
     */
    public final int mode;
    public final boolean checked;
    public final boolean enabled;
    public final L2.c_2 onClick;
    public final L2.a onAction;
    /**
     * The tint is passed on as a raw long to whichever AppScaffold call runs.
     */
    public final long tint;

    public ActionContent(boolean enabled, boolean checked, long tint, L2.c_2 onClick, L2.a onAction, int changed, int mode) {
        this.mode = mode;
        this.enabled = enabled;
        this.checked = checked;
        this.tint = tint;
        this.onClick = onClick;
        this.onAction = onAction;
    }

	@Override
	public Object invoke(Object object, Object object2) {
		int changedFlags;
		Object obj = x2.n_2.a;
		Object obj2;
		L.p_2 composer;
		// Modes 0 and 1 draw the toggle, the other modes the icon button
		switch (mode) {
			case 0: {
				composer = (L.p_2) object;
				((Integer) object2).intValue();
				// The flags passed on come from L.d_2.c0 with a fixed constant, so they never
				// depend on the int received in object2.
				changedFlags = L.d_2.c0(3073);
				L2.c_2 onClick = this.onClick;
				L2.a onAction = this.onAction;
				AppScaffold.showToggle(this.enabled, this.checked, this.tint, onClick, onAction, composer, changedFlags);
				obj2 = obj;
				break;
			}
			case 1: {
				composer = (L.p_2) object;
				((Integer) object2).intValue();
				changedFlags = L.d_2.c0(3073);
				L2.c_2 onClick = this.onClick;
				L2.a onAction = this.onAction;
				AppScaffold.showToggle(this.enabled, this.checked, this.tint, onClick, onAction, composer, changedFlags);
				obj2 = obj;
				break;
			}
			case 2: {
				composer = (L.p_2) object;
				((Integer) object2).intValue();
				changedFlags = L.d_2.c0(3073);
				L2.c_2 onClick = this.onClick;
				L2.a onAction = this.onAction;
				AppScaffold.showIconButton(this.enabled, this.checked, this.tint, onClick, onAction, composer, changedFlags);
				obj2 = obj;
				break;
			}
			default: {
				composer = (L.p_2) object;
				((Integer) object2).intValue();
				changedFlags = L.d_2.c0(3073);
				L2.c_2 onClick = this.onClick;
				L2.a onAction = this.onAction;
				AppScaffold.showIconButton(this.enabled, this.checked, this.tint, onClick, onAction, composer, changedFlags);
				obj2 = obj;
				break;
			}
		}
		// Every branch sets obj2 to x2.n_2.a, so that is always the result.
		return obj2;
	}

}
