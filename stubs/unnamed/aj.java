// Stand-in under a shortened name: AppCompatActivity of the served appcompat-v7, which it hands on to.
package unnamed;

import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;

public class aj extends AppCompatActivity {

    /** Sets the toolbar as the support action bar. */
    public void a(Toolbar toolbar) {
        setSupportActionBar(toolbar);
    }

    /** The support action bar. */
    public ah a() {
        return new ah(getSupportActionBar());
    }
}
