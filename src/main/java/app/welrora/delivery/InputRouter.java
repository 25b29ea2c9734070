package app.welrora.delivery;

import android.graphics.Rect;
import android.view.FocusFinder;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import actions.TokenCipher;
import app.check.Checks;
import app.check.ConnectionState;
import app.check.FunctionRef;
import app.collections.ItemSet;
import app.common.UnitValue;
import app.compose.ComposeHost;
import app.compose.ComposeUtils;
import app.compose.function.Thunk;
import app.compose.function.UnaryFunction;
import app.directory.ReceiptRecord;
import app.directory.RnsIdentity;
import app.mesh.ActionState;
import app.mesh.ParsedRelease;
import errors.ErrorHandler;
import focus.FocusKeyInfo;
import focus.FocusOwner;
import focus.FocusResult;
import focus.FocusUtils;
import geometry.FocusRectProvider;
import graphics.ByteFormat;
import input.DeadKeyCombiner;
import input.KeyInputHandler;
import input.SelectionState;
import input.TextFieldState;
import keyevent.KeyEventUtils;
import keyevent.KeyEventWrapper;
import lists.SingleRegionListFactory;
import node.ViewAccess;
import platform.ComposeFocusView;
import text.TextCommand;
import text.TextLayout;
import text.TextSelection;
import values.ValueUtils;

/**
 * One class that does one of seven jobs, chosen by type.
 */
public final class InputRouter extends FunctionRef implements UnaryFunction {

    public final int type;

    public InputRouter(int i, Object obj, Class cls, String str, String str2, int i3, int i4) {
        super(i, i3, cls, obj, str, str2);
        this.type = i4;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                byte[] p0 = (byte[]) obj;
                Checks.checkParameter(p0, "p0");
                // Returns null when the hash has no record or the record has no destination
                // identity.
                ReceiptRecord record = ((LxmRouter) this.receiver).transport.getSharedDestination(p0);
                if (record != null) {
                    RnsIdentity rnsIdentity = record.destination;
                    if (rnsIdentity != null) {
                        return rnsIdentity.encryptionKeyBytes;
                    }
                }
                return null;
            case 1:
                int direction = ((FocusKeyInfo) obj).value;
                ComposeHost composeHost = (ComposeHost) this.receiver;
                View embeddedView = ComposeUtils.getEmbeddedView(composeHost);
                // isFocused covers the view itself, hasFocus also its descendants; either means
                // focus is already inside.
                if (!embeddedView.isFocused() && !embeddedView.hasFocus()) {
                    FocusOwner focusManager = ((ComposeFocusView) ViewAccess.requireOwner(composeHost)).getFocusOwner();
                    View ownerView = (View) ViewAccess.requireOwner(composeHost);
                    // CANCEL stops the focus move when the embedded view refuses focus.
                    return FocusUtils.requestFocus(embeddedView, FocusUtils.toAndroidDirection(direction), ComposeUtils.getFocusedRect(focusManager, ownerView, embeddedView)) ? FocusResult.DEFAULT : FocusResult.CANCEL;
                }
                return FocusResult.DEFAULT;
            case 2:
                int exitDirection = ((FocusKeyInfo) obj).value;
                ComposeHost composeHost2 = (ComposeHost) this.receiver;
                View embeddedView2 = ComposeUtils.getEmbeddedView(composeHost2);
                if (embeddedView2.hasFocus()) {
                    FocusOwner focusOwner = ((ComposeFocusView) ViewAccess.requireOwner(composeHost2)).getFocusOwner();
                    View view = (View) ViewAccess.requireOwner(composeHost2);
                    // A plain view has no children to move between, so focus goes straight back to
                    // the host.
                    if (!(embeddedView2 instanceof ViewGroup)) {
                        if (view.requestFocus()) {
                            return FocusResult.DEFAULT;
                        }
                        throw new IllegalStateException("host view did not take focus");
                    }
                    Rect focusedRect = ComposeUtils.getFocusedRect(focusOwner, view, embeddedView2);
                    Integer androidDirection = FocusUtils.toAndroidDirection(exitDirection);
                    // 130 is View.FOCUS_DOWN
                    int focusDirection = androidDirection != null ? androidDirection : 130;
                    FocusFinder focusFinder = FocusFinder.getInstance();
                    View focusedChild = composeHost2.focusedChild;
                    // Searches from the focused child if there is one, otherwise from the focused
                    // rectangle.
                    View nextFocus = focusedChild != null ? focusFinder.findNextFocus((ViewGroup) view, focusedChild, focusDirection) : focusFinder.findNextFocusFromRect((ViewGroup) view, focusedRect, focusDirection);
                    // The next target inside the embedded view takes focus there, and CANCEL keeps
                    // it from leaving.
                    if (nextFocus != null && ComposeUtils.isDescendant(embeddedView2, nextFocus)) {
                        nextFocus.requestFocus(focusDirection, focusedRect);
                        return FocusResult.CANCEL;
                    }
                    // Otherwise focus leaves to the host; if the host refuses, the state is
                    // inconsistent and this throws.
                    if (view.requestFocus()) {
                        return FocusResult.DEFAULT;
                    }
                    throw new IllegalStateException("host view did not take focus");
                }
                return FocusResult.DEFAULT;
            case 3:
                Throwable error = (Throwable) obj;
                ((ErrorHandler) this.receiver).onError(error);
                return UnitValue.INSTANCE;
            case 4:
                Thunk listener = (Thunk) obj;
                ItemSet itemSet = ((ComposeFocusView) this.receiver).endApplyListeners;
                // Each listener is added at most once.
                if (!itemSet.contains(listener)) {
                    itemSet.add(listener);
                }
                return UnitValue.INSTANCE;
            case 5:
                int moveDirection = ((FocusKeyInfo) obj).value;
                ComposeFocusView composeFocusView = (ComposeFocusView) this.receiver;
                // Direction values 7 and 8 never move focus here.
                if (moveDirection == 7 || moveDirection == 8) {
                    return Boolean.FALSE;
                }
                Integer moveAndroidDirection = FocusUtils.toAndroidDirection(moveDirection);
                if (moveAndroidDirection == null) {
                    throw new IllegalStateException("Invalid focus direction");
                }
                int moveFocusDirection = moveAndroidDirection.intValue();
                FocusRectProvider rectProvider = composeFocusView.getFocusedBounds();
                Rect bounds = rectProvider != null ? ByteFormat.toAndroidRect(rectProvider) : null;
                FocusFinder moveFocusFinder = FocusFinder.getInstance();
                // With bounds the search starts from that rectangle, otherwise from the view
                // holding focus.
                View nextView = bounds == null ? moveFocusFinder.findNextFocus(composeFocusView, composeFocusView.findFocus(), moveFocusDirection) : moveFocusFinder.findNextFocusFromRect(composeFocusView, bounds, moveFocusDirection);
                // False when no view lies in that direction.
                return Boolean.valueOf(nextView != null ? FocusUtils.requestFocus(nextView, moveFocusDirection, bounds) : false);
            default:
                KeyEvent keyEvent = ((KeyEventWrapper) obj).event;
                KeyInputHandler keyInputHandler = (KeyInputHandler) this.receiver;
                boolean z = true;
                TextCommand typedText;
                // Only key-down events (action 0) with a printable character are typed.
                if (keyEvent.getAction() == 0 && !Character.isISOControl(keyEvent.getUnicodeChar())) {
                    DeadKeyCombiner deadKeys = keyInputHandler.deadKeys;
                    int unicodeChar = keyEvent.getUnicodeChar();
                    Integer codePoint;
                    // A set top bit marks a dead (accent) key; it is combined with the next key.
                    if ((0x80000000 & unicodeChar) != 0) {
                        deadKeys.pendingDeadChar = unicodeChar & 0x7fffffff;
                        codePoint = null;
                    } else {
                        Integer deadChar = deadKeys.pendingDeadChar;
                        if (deadChar != null) {
                            // Any pending accent is used up by the next printable key.
                            deadKeys.pendingDeadChar = null;
                            // getDeadChar returns 0 when there is no combination; then the base
                            // character is typed and the accent dropped. Example: acute accent
                            // then 'e' gives 'é'.
                            int combined = KeyCharacterMap.getDeadChar(deadChar, unicodeChar);
                            codePoint = combined;
                            if (combined == 0) {
                                codePoint = null;
                            }
                            if (codePoint == null) {
                                codePoint = unicodeChar;
                            }
                        } else {
                            codePoint = unicodeChar;
                        }
                    }
                    if (codePoint != null) {
                        typedText = new TextCommand(new StringBuilder().appendCodePoint(codePoint).toString(), 1);
                    } else {
                        typedText = null;
                    }
                } else {
                    typedText = null;
                }
                ParsedRelease parsedRelease = keyInputHandler.release;
                boolean z2 = keyInputHandler.editable;
                if (typedText != null) {
                    if (z2) {
                        keyInputHandler.apply(SingleRegionListFactory.single(typedText));
                        parsedRelease.pending = null;
                    } else {
                        // A read-only field does not take typed text, so the result is false.
                        z = false;
                    }
                } else if (KeyEventUtils.getType(keyEvent) == 2) {
                    int command = keyInputHandler.keyMapping.map(keyEvent);
                    // Command 0 means the key has no mapping.
                    if (command != 0) {
                        // Commands 18-25 and 44-48 edit the text and run only in an editable field.
                        boolean editsText;
                        switch (command) {
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                            case 5:
                            case 6:
                            case 7:
                            case 8:
                            case 9:
                            case 10:
                            case 11:
                            case 12:
                            case 13:
                            case 14:
                            case 15:
                            case 16:
                            case 17:
                            case 26:
                            case 27:
                            case 28:
                            case 29:
                            case 30:
                            case 31:
                            case 32:
                            case 33:
                            case 34:
                            case 35:
                            case 36:
                            case 37:
                            case 38:
                            case 39:
                            case 40:
                            case 41:
                            case 42:
                            case 43:
                                editsText = false;
                                break;
                            case 18:
                            case 19:
                            case 20:
                            case 21:
                            case 22:
                            case 23:
                            case 24:
                            case 25:
                            case 44:
                            case 45:
                            case 46:
                            case 47:
                            case 48:
                                editsText = true;
                                break;
                            default:
                                // A command outside 1 to 48 throws a NullPointerException.
                                throw null;
                        }
                        // Commands that only move or select run even when the field is read-only.
                        if (!editsText || z2) {
                            ConnectionState state = new ConnectionState(0);
                            // Starts as handled; the action may clear it, and that becomes the
                            // result.
                            state.value = true;
                            TokenCipher action = new TokenCipher(command, keyInputHandler, state);
                            TextFieldState textFieldState = keyInputHandler.textState.current();
                            TextSelection textSelection = keyInputHandler.value;
                            TextLayout textLayout = keyInputHandler.layout;
                            ActionState actionState = new ActionState(textSelection, textLayout, textFieldState, parsedRelease);
                            action.invoke(actionState);
                            // The change callback runs only when the selection or the text really
                            // changed.
                            if (!ValueUtils.sameValue(actionState.selection, textSelection.selection) || !Checks.areEqual(actionState.text, textSelection.text)) {
                                long j = actionState.selection;
                                TextSelection updatedSelection = TextSelection.copy(textSelection, actionState.text, j, 4);
                                keyInputHandler.onValueChange.invoke(updatedSelection);
                            }
                            SelectionState selectionState = keyInputHandler.selectionState;
                            if (selectionState != null) {
                                // Any command that ran marks the selection state as changed.
                                selectionState.changed = true;
                            }
                            z = state.value;
                        } else {
                            z = false;
                        }
                    } else {
                        z = false;
                    }
                } else {
                    z = false;
                }
                return Boolean.valueOf(z);
        }
    }
}
