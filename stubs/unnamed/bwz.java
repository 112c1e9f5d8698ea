// Stand-in under a shortened name: TypeToken of the served gson library.
package unnamed;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public class bwz<T> extends TypeToken<T> {

    /** The captured type. */
    public Type b() {
        return getType();
    }
}
