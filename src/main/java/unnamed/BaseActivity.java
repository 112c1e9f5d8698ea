package unnamed;

import android.app.Activity;

/**
 * The base of the app's main screen.
 */
public class BaseActivity extends Activity {
}
