// Stand-in under a shortened name: the support ActionBar of the served appcompat-v7, which it hands on to.
package unnamed;

import android.support.v7.app.ActionBar;

public class ah {
    private final ActionBar actionBar;

    ah(ActionBar actionBar) {
        this.actionBar = actionBar;
    }

    /** Shows or hides the home icon. */
    public void d(boolean show) {
        actionBar.setDisplayShowHomeEnabled(show);
    }

    /** Shows or hides the home arrow (home as up). */
    public void a(boolean homeAsUp) {
        actionBar.setDisplayHomeAsUpEnabled(homeAsUp);
    }

    public void a(CharSequence title) {
        actionBar.setTitle(title);
    }
}
