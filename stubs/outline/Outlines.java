// Hands on to StringBuilder and Room's query/TableInfo types: the R8 outlines the code calls as
// org.bouncycastle.jcajce.provider.symmetric.a (an alias, build/aliases/room.txt).
package outline;

import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteProgram;

import android.os.CancellationSignal;

import java.util.HashMap;
import java.util.HashSet;

/** String concatenations and Room helpers shared by several classes. */
public final class Outlines {
    private Outlines() {
    }

    /** Binds value to index and returns a new CancellationSignal for the query. */
    public static CancellationSignal b(SupportSQLiteProgram statement, int index, long value) {
        statement.bindLong(index, value);
        return new CancellationSignal();
    }

    public static String c(String a, float b, String c) {
        return a + b + c;
    }

    public static String d(String a, int b, String c, int d, String e) {
        return a + b + c + d + e;
    }

    public static String e(String a, String b, String c, String d, String e) {
        return a + b + c + d + e;
    }

    public static String f(String a, Object b, String c, Object d) {
        return a + b + c + d;
    }

    public static StringBuilder g(String a, int b, String c, int d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }

    /** Puts the last column into columns and returns the empty foreign-key set of the table. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static HashSet i(HashMap columns, String name, TableInfo.Column column, int foreignKeys) {
        columns.put(name, column);
        return new HashSet(foreignKeys);
    }
}
