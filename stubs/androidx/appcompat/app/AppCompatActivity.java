// Stand-in for androidx.appcompat's AppCompatActivity, which is served only as an AAR whose
// resources need a newer framework than Debian's aapt links against. The app calls only
// Activity's own members, so a plain Activity serves.
package androidx.appcompat.app;

import android.app.Activity;

public class AppCompatActivity extends Activity {
}
