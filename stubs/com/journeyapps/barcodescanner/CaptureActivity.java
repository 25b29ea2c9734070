// Stand-in for zxing-android-embedded's com.journeyapps.barcodescanner.CaptureActivity (that
// library is not served here; ZXing core is). Only what the code calls: it is the Activity the
// scan result (SCAN_RESULT intent, DispatchTask kind 9) is returned from. It has no camera UI.
package com.journeyapps.barcodescanner;

import android.app.Activity;

public class CaptureActivity extends Activity {
}
