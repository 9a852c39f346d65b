// Stand-in for the app's HTTP API: fits answers to the bean types the app's Retrofit interfaces declare.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.google.gson.annotations.SerializedName;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import retrofit2.http.POST;

/**
 * The app parses every answer with Gson into Kotlin beans whose fields are mostly non-null. The
 * server keeps records as sent (form fields are strings; lists are sent as "1,2,3" or JSON text), so
 * before answering it fits the data to the bean that the calling interface declares for the path:
 * strings, numbers and booleans converted, lists parsed, and fields nobody sent given their empty
 * value ("", 0, false, []), which is what "not set" means to the app. Nested beans are fitted when
 * present and left null when absent. The path-to-type table is read from the app's Retrofit
 * interfaces when they are on the class path; without them answers go out as they are.
 */
final class Shapes {
    private static final String[] INTERFACES = {
        "com.lordalia.baselibrary.web.Api",
        "com.belrofen.ailover.logic.network.api.ApiService",
        "com.belrofen.ailover.logic.network.api.ApiService2",
        "com.belrofen.ailover.logic.network.api.MomentApi2",
        "com.belrofen.ailover.logic.network.api.PackageApi",
        "com.belrofen.ailover.logic.network.api.LoginApi",
        "com.belrofen.ailover.logic.network.api.MomentApi",
    };
    private static final Set<String> WRAPPERS = Set.of("Call", "BaseResponse", "ApiResponse", "ApiResult", "Response", "Continuation");

    private final Map<String, List<Type>> types = new HashMap<>();

    Shapes() {
        for (String name : INTERFACES) {
            Class<?> api;
            try {
                api = Class.forName(name, false, Shapes.class.getClassLoader());
            } catch (ClassNotFoundException | LinkageError e) {
                continue;
            }
            for (Method m : api.getDeclaredMethods()) {
                POST post = m.getAnnotation(POST.class);
                if (post == null) continue;
                Type[] params = m.getGenericParameterTypes();
                boolean suspend = params.length > 0 && raw(params[params.length - 1]).getSimpleName().equals("Continuation");
                Type t = unwrap(suspend ? params[params.length - 1] : m.getGenericReturnType());
                types.computeIfAbsent(post.value(), k -> new ArrayList<>()).add(t);
            }
        }
    }

    /** The data fitted to each type declared for the path, merged (a path may be declared twice). */
    JsonElement fit(String path, JsonElement data) {
        List<Type> ts = types.get(path);
        if (ts == null || data == null || data.isJsonNull()) return data;
        JsonElement out = null;
        for (Type t : ts) {
            if (raw(t) == Void.class) continue;
            JsonElement e = fit(t, data, 0);
            if (out != null && out.isJsonObject() && e.isJsonObject()) {
                for (Map.Entry<String, JsonElement> f : e.getAsJsonObject().entrySet())
                    if (!out.getAsJsonObject().has(f.getKey())) out.getAsJsonObject().add(f.getKey(), f.getValue());
            } else if (out == null) out = e;
        }
        return out == null ? data : out;
    }

    private static Type unwrap(Type t) {
        while (true) {
            if (t instanceof WildcardType w) t = w.getLowerBounds().length > 0 ? w.getLowerBounds()[0] : w.getUpperBounds()[0];
            else if (t instanceof ParameterizedType p && WRAPPERS.contains(raw(p).getSimpleName())) t = p.getActualTypeArguments()[0];
            else return t;
        }
    }

    private static Class<?> raw(Type t) {
        if (t instanceof Class<?> c) return c;
        if (t instanceof ParameterizedType p) return (Class<?>) p.getRawType();
        if (t instanceof WildcardType w) return raw(w.getUpperBounds()[0]);
        return Object.class;
    }

    private static JsonElement fit(Type t, JsonElement v, int depth) {
        if (t instanceof WildcardType w) t = w.getUpperBounds()[0];
        Class<?> c = raw(t);
        if (v == null) v = JsonNull.INSTANCE;
        String text = v.isJsonPrimitive() ? v.getAsString() : v.isJsonNull() ? "" : v.toString();
        if (c == String.class) return new JsonPrimitive(text);
        if (c == char.class || c == Character.class) return text.isEmpty() ? JsonNull.INSTANCE : new JsonPrimitive(text.charAt(0));
        if (c == boolean.class || c == Boolean.class)
            return new JsonPrimitive(text.equals("true") || (!text.equals("0") && text.matches("-?[0-9.]+")));
        if (c.isPrimitive() || Number.class.isAssignableFrom(c)) {
            try {
                double d = Double.parseDouble(text.trim());
                boolean whole = c == int.class || c == Integer.class || c == long.class || c == Long.class || c == short.class || c == Short.class;
                return whole ? new JsonPrimitive((long) d) : new JsonPrimitive(d);
            } catch (NumberFormatException e) {
                return new JsonPrimitive(0);
            }
        }
        if (Collection.class.isAssignableFrom(c) || c.isArray()) {
            Type elem = c.isArray() ? c.getComponentType()
                    : t instanceof ParameterizedType p ? p.getActualTypeArguments()[0] : Object.class;
            JsonArray in = new JsonArray();
            if (v.isJsonArray()) in = v.getAsJsonArray();
            else if (v.isJsonObject()) in.add(v);
            else if (text.trim().startsWith("[")) in = parse(text).isJsonArray() ? parse(text).getAsJsonArray() : in;
            else for (String s : text.split(",")) if (!s.isBlank()) in.add(s.trim());
            JsonArray out = new JsonArray();
            for (JsonElement e : in) out.add(fit(elem, e, depth + 1));
            return out;
        }
        if (c.getName().matches("(java|javax|kotlin|android|androidx|com\\.google\\.gson)\\..*") || c.isEnum() || c.isInterface())
            return v;
        // a bean: fitted when present, left null when absent
        if (v.isJsonPrimitive() && text.trim().startsWith("{")) v = parse(text);
        if (!v.isJsonObject() || depth > 8) return v.isJsonObject() ? v : JsonNull.INSTANCE;
        JsonObject in = v.getAsJsonObject(), out = new JsonObject();
        for (Class<?> k = c; k != null && k != Object.class; k = k.getSuperclass()) {
            for (Field f : k.getDeclaredFields()) {
                if ((f.getModifiers() & (Modifier.STATIC | Modifier.TRANSIENT)) != 0 || f.isSynthetic()) continue;
                SerializedName sn = f.getAnnotation(SerializedName.class);
                String name = sn != null ? sn.value() : f.getName();
                if (!out.has(name)) out.add(name, fit(f.getGenericType(), in.get(name), depth + 1));
            }
        }
        return out;
    }

    private static JsonElement parse(String s) {
        try {
            return JsonParser.parseString(s);
        } catch (RuntimeException e) {
            return new JsonPrimitive(s);
        }
    }
}
