/*
 * Handles the result of a contact pick. When the result is Activity.RESULT_OK (-1) and carries a
 * data Uri, it reads the first row's "display_name" and "data1" columns and passes them to
 * SharedUtils.addContact with the current contactsState list. Depending on the outcome it either
 * reports a message through nameState or starts a SaveContactJob in scope. Any other result code,
 * or a missing Uri, leaves every state unchanged.
 */
package app.ui2;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;

import java.util.List;

import app.directory.CloseUtils;
import app.store.PreferenceKeys;
import app.store.RejectedReason;
import contacts.ReleaseResultOk;
import app.util3.NavHostHelper;
import app.util3.SharedUtils;

public final class ContactPickResultHandler implements L2.c_2 {
    public final Context context;
    public final X2.w_2 scope;
    public final L.b0_2 nameState;
    public final L.b0_2 errorState;
    public final L.b0_2 contactsState;
    public final PreferenceKeys repository;

    public ContactPickResultHandler(L.b0_2 nameState, L.b0_2 errorState, L.b0_2 contactsState, X2.w_2 scope,
            Context context, PreferenceKeys repository) {
        this.context = context;
        this.scope = scope;
        this.nameState = nameState;
        this.errorState = errorState;
        this.contactsState = contactsState;
        this.repository = repository;
    }

    @Override
    public final Object invoke(Object resultArg) {
        Context context = this.context;
        f.a result = (f.a) resultArg;
        M2.k_2.f(result, "result");
        Intent intent = result.d;
        Uri data = intent != null ? intent.getData() : null;
        if (result.c == -1 && data != null) {
            // Any failure while reading the picked contact leaves the pair empty
            x2.f_2 pair;
            try {
                // Null column values become empty strings, so the pair ends up null only when
                // query returns null, there is no first row, or an Exception is thrown.
                Cursor query = context.getContentResolver()
                        .query(data, new String[]{"display_name", "data1"}, null, null, null);
                if (query == null) {
                    pair = null;
                } else {
                    try {
                        if (!query.moveToFirst()) {
                            pair = null;
                        } else {
                            String string = query.getString(0);
                            String name = string == null ? "" : string;
                            String string2 = query.getString(1);
                            pair = new x2.f_2(name, string2 != null ? string2 : "");
                        }
                    } catch (Throwable th) {
                        CloseUtils.closeFinally(query, th);
                        throw th;
                    }
                    query.close();
                }
            } catch (Exception e) {
                pair = null;
            }
            L.b0_2 nameState = this.nameState;
            if (pair == null) {
                nameState.setValue("Could not read that contact. Type the number instead.");
                // errorState is set only on this path and is not cleared by a later successful
                // pick.
                errorState.setValue(Boolean.TRUE);
            } else {
                NavHostHelper check = SharedUtils.addContact((List) contactsState.getValue(), (String) pair.c, (String) pair.d);
                // A RejectedReason puts its why text into nameState and leaves errorState as it
                // was.
                if (check instanceof RejectedReason) {
                    nameState.setValue(((RejectedReason) check).why);
                } else {
                    // Any addContact result other than RejectedReason or ReleaseResultOk throws
                    // A1.c_2(0).
                    if (!(check instanceof ReleaseResultOk)) {
                        throw new A1.c_2(0);
                    }
                    // On success nameState is cleared, and the save runs via X2.y_2.q in scope
                    // with the result object passed into the job.
                    nameState.setValue(null);
                    SaveContactJob job = new SaveContactJob(repository, check, null);
                    X2.y_2.q(this.scope, null, job, 3);
                }
            }
        }
        return x2.n_2.a;
    }
}
