// Stand-in under a shortened name: Gson of the served gson library, which it hands on to.
package unnamed;

import com.google.gson.Gson;

import java.lang.reflect.Type;

public class bvd {
    private final Gson gson = new Gson();

    /** Reads JSON as the given type. */
    public <T> T a(String json, Type type) {
        return gson.fromJson(json, type);
    }

    /** Writes the object as JSON. */
    public String a(Object src) {
        return gson.toJson(src);
    }
}
