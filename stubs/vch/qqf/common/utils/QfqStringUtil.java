/* Stand-in for the "vch.qqf.common" host library, which is missing from the project and served by no registry; written from how the app calls it. */
package vch.qqf.common.utils;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.IllegalFormatException;
import java.util.Locale;

public final class QfqStringUtil {
    private static final Gson GSON = new Gson();

    private QfqStringUtil() {
    }

    public static boolean isStringEmpty(String str) {
        return TextUtils.isEmpty(str) || str.trim().isEmpty();
    }

    /** The JSON text of the object, or "" for null. */
    public static String toJson(Object object) {
        if (object == null) {
            return "";
        }
        return GSON.toJson(object);
    }

    /** The object read from JSON, or null when the text is empty or not valid for the class. */
    public static <T> T fromJson(String json, Class<T> clazz) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            return GSON.fromJson(json, clazz);
        } catch (JsonParseException | IllegalStateException e) {
            return null;
        }
    }

    public static <T> T fromJson(String json, Type type) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            return GSON.fromJson(json, type);
        } catch (JsonParseException | IllegalStateException e) {
            return null;
        }
    }

    /** String.format in the default locale; the bare template when the arguments do not fit it. */
    public static String format(String template, Object... args) {
        if (template == null) {
            return "";
        }
        try {
            return String.format(Locale.getDefault(), template, args);
        } catch (IllegalFormatException e) {
            return template;
        }
    }
}
