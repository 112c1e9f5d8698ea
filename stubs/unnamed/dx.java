// Stand-in under a shortened name: DefaultItemAnimator of the served recyclerview-v7.
package unnamed;

import android.support.v7.widget.DefaultItemAnimator;

public class dx extends DefaultItemAnimator {
}
