// Stand-in for the Android support library's AppCompatActivity, which no registry here serves.
// The screens only call Activity's own members, so nothing is added.
package android.support.v7.app;

import android.app.Activity;

/**
 * Unlike the support library class, this adds no members to Activity.
 */
public class AppCompatActivity extends Activity {
}
