/*
 * Click action with two modes, chosen by which constructor builds it. Mode 0 parses peersState
 * into 32-hex-character addresses and portState into an extra-hops count, launches a SyncKeysTask
 * in scope with them, and shows a summary toast. Mode 1 launches a SyncDeviceState task with the
 * raw state holders and shows a fixed confirmation toast. invoke returns after the launch call and
 * the toast.
 */
package app.ui2;

import android.content.Context;
import android.widget.Toast;
import app.store.PreferenceKeys;

import java.util.ArrayList;
import java.util.Locale;

public final class SaveSettingsAction implements L2.a {
    public final int mode;

    public final X2.w_2 scope;

    public final Context context;

    public final L.b0_2 peersState;

    public final L.b0_2 portState;

    public final PreferenceKeys repo;

    /**
     * This parameter order, with the states before repo, selects mode 0; the other overload, with
     * repo before the states, selects mode 1.
     */
    public SaveSettingsAction(X2.w_2 scope, Context context, L.b0_2 peersState, L.b0_2 portState, PreferenceKeys repo) {
        this.mode = 0;
        this.scope = scope;
        this.context = context;
        this.peersState = peersState;
        this.portState = portState;
        this.repo = repo;
    }

    public SaveSettingsAction(X2.w_2 scope, Context context, PreferenceKeys repo, L.b0_2 peersState, L.b0_2 portState) {
        this.mode = 1;
        this.scope = scope;
        this.context = context;
        this.repo = repo;
        this.peersState = peersState;
        this.portState = portState;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0: {
                // The peers text is split on comma, space or newline. Each piece goes through
                // V2.i_2.e2 and is then lowercased with Locale.ROOT, so the device locale cannot
                // change how letters map (the Turkish dotted i, for example).
                Iterable iterable = V2.i_2.U1((String) this.peersState.getValue(), new String[]{",", " ", "\n"}, 6);
                ArrayList arrayList = new ArrayList<>(y2.p_2.m(iterable, 10));
                for (String next : (Iterable<String>) iterable) {
                    String lowered = V2.i_2.e2(next).toString().toLowerCase(Locale.ROOT);
                    M2.k_2.e(lowered, "toLowerCase(...)");
                    arrayList.add(lowered);
                }
                // keep only entries that are 32 hex characters
                ArrayList addresses = new ArrayList<>();
                int size = arrayList.size();
                int i = 0;
                outer:
                while (i < size) {
                    Object object = arrayList.get(i);
                    i++;
                    String peer = (String) object;
                    M2.k_2.f(peer, "peer");
                    // Any length other than 32 drops the entry, and an empty piece fails this test
                    // too. Inside the loop, any character that is neither a digit nor a to f jumps
                    // to the next entry through continue outer.
                    if (peer.length() == 32) {
                        for (int i4 = 0; i4 < peer.length(); i4++) {
                            char charAt = peer.charAt(i4);
                            if (!Character.isDigit(charAt)) {
                                char lowerChar = Character.toLowerCase(charAt);
                                if ('a' > lowerChar || lowerChar >= 'g') {
                                    continue outer;
                                }
                            }
                        }
                        addresses.add(object);
                    }
                }
                Integer parsed = V2.p_2.v1((String) this.portState.getValue());
                int extraHops;
                if (parsed != null) {
                    // A parsed value goes through I3.B_2.H with bounds 0 and 32; text that does
                    // not parse gives the default of 20.
                    extraHops = I3.B_2.H(parsed, 0, 32);
                } else {
                    extraHops = 20;
                }
                // addresses holds the lowercased forms, so the task receives normalised entries
                // even when the user typed uppercase.
                SyncKeysTask syncKeysTask = new SyncKeysTask(this.repo, addresses, extraHops, null);
                X2.y_2.q(this.scope, null, syncKeysTask, 3);
                // The toast reports how many addresses passed the filter and the hop value used,
                // so rejected entries show up only as a lower count.
                String str3 = org.bouncycastle.jcajce.provider.symmetric.a.d("Satellite list saved: ", addresses.size(),
                        " address(es), ", extraHops, " extra hops");
                // A duration of 0 is Toast.LENGTH_SHORT.
                Toast.makeText(this.context, str3, 0).show();
                return x2.n_2.a;
            }
            default: {
                // Mode 1 hands the state holders to SyncDeviceState as they are, with no parsing
                // or filtering here.
                X2.y_2.q(this.scope, null, new SyncDeviceState(this.repo, this.peersState, this.portState, null), 3);
                String str2 = "RNS TCP settings saved";
                Toast.makeText(this.context, str2, 0).show();
                return x2.n_2.a;
            }
        }
    }
}
