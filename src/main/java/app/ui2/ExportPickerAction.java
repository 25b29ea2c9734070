/*
 * Hands one fixed argument to the launcher on each call, chosen by the index given at
 * construction: a timestamped audit file name, a wildcard type string, an options object, or an
 * array of type strings. Every branch returns the same constant x2.n_2.a, so callers get no result
 * that tells the branches apart.
 */
package app.ui2;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

public final class ExportPickerAction implements L2.a {
    public final d.h_2 launcher;
    public final int setIndexEntryNames;

    public ExportPickerAction(d.h_2 fileLauncher, int i) {
        this.setIndexEntryNames = i;
        this.launcher = fileLauncher;
    }

    @Override
    public final Object invoke() {
        // Each index gives launcher.I a different kind of argument (a String, an options object or
        // a String array), so changing an index also changes the argument's type.
        switch (this.setIndexEntryNames) {
            case 0:
                // The name is "talrofen-audit-", then year, month and day, a hyphen, the 24-hour
                // hour and minute in the device's default time zone, and ".txt"; Locale.US keeps
                // the digits ASCII whatever the device locale is.
                String strJoinThree = StringBuilderUtils.joinThree("talrofen-audit-", DateTimeFormatter.ofPattern("yyyyMMdd-HHmm", Locale.US).format(Instant.now().atZone(ZoneId.systemDefault())), ".txt");
                this.launcher.I(strJoinThree);
                return x2.n_2.a;
            case 1:
                this.launcher.I("*/*");
                return x2.n_2.a;
            case 2:
                g.c_2 contractOptions = g.c_2.a;
                f.h_2 pickerOptions = new f.h_2();
                pickerOptions.a = contractOptions;
                this.launcher.I(pickerOptions);
                return x2.n_2.a;
            case 3:
                String[] strArr = {"application/octet-stream", "application/x-sqlite3", "*/*"};
                this.launcher.I(strArr);
                return x2.n_2.a;
            default:
                String[] strArr2 = {"*/*"};
                this.launcher.I(strArr2);
                return x2.n_2.a;
        }
    }
}
