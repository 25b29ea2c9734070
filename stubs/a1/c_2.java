// Compile-time name for androidx.core.content.res.ColorStateListInflaterCompat (build/aliases/kgmac.txt).
package a1;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.util.AttributeSet;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class c_2 {
    private c_2() {
    }

    /** createFromXmlInner */
    public static native ColorStateList b(Resources r, XmlPullParser parser, AttributeSet attrs, Resources.Theme theme)
            throws XmlPullParserException, IOException;
}
