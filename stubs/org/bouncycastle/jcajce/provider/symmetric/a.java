// Compile-time name for outline.Outlines (build/aliases/room.txt).
package org.bouncycastle.jcajce.provider.symmetric;

import androidx.sqlite.db.SupportSQLiteProgram;

import android.os.CancellationSignal;

import java.util.HashMap;
import java.util.HashSet;

/**
 * R8 outlines (string concatenation and Room query helpers), not BouncyCastle. Every member is
 * outline.Outlines' own, under the same name.
 */
public final class a {
    private a() {
    }

    /** Binds value to index and returns a new CancellationSignal for the query. */
    public static CancellationSignal b(SupportSQLiteProgram statement, int index, long value) {
        throw new UnsupportedOperationException();
    }

    public static String c(String a, float b, String c) {
        throw new UnsupportedOperationException();
    }

    public static String d(String a, int b, String c, int d, String e) {
        throw new UnsupportedOperationException();
    }

    public static String e(String a, String b, String c, String d, String e) {
        throw new UnsupportedOperationException();
    }

    public static String f(String a, Object b, String c, Object d) {
        throw new UnsupportedOperationException();
    }

    public static StringBuilder g(String a, int b, String c, int d, String e) {
        throw new UnsupportedOperationException();
    }

    /** Puts the last column into columns and returns the empty foreign-key set of the table. */
    public static HashSet i(HashMap columns, String name, schema.ColumnInfo column, int foreignKeys) {
        throw new UnsupportedOperationException();
    }
}
