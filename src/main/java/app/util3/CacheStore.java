/*
 * Resolves Android resource ids by name and loads icon bitmaps, optionally reading a file cache
 * first. Every name lookup goes through getIdentifier, which searches the calling context's own
 * package and turns a null context or any exception into 0. loadBitmap and resolveIconId share one
 * fallback chain: first the caller's icon name through findResourceKey and then findResourceCode,
 * then findResourceKey on a decoded default name, and last the application's own icon from
 * PackageManager. readGeneratedInt and readGeneratedIntArray read static fields by reflection from
 * a class named after the package plus a decoded suffix.
 */
package app.util3;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import codec.StringDecoder;

public class CacheStore {
    /**
     * Resources.getIdentifier returns 0 when nothing matches, so 0 is the one "not found" value
     * callers see; a null context or a thrown exception also yields 0 after the stack trace is
     * printed.
     */
    private static int getIdentifier(Context context, String name, String type) {
        if (context != null) {
            try {
                traceFlag(true, 1584127286);
                return context.getResources().getIdentifier(name, type, context.getPackageName());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        traceFlag(true, 286365608);

        return 0;
    }

    /**
     * Never throws: any exception, such as a null context reaching getPackageManager, is printed
     * and the method returns whatever icon holds, which is null unless a decode already succeeded.
     * pkg and cacheDir are only read when fileCache is true.
     */
    public static Bitmap loadBitmap(Context context, boolean fileCache, String cacheDir, String pkg, String iconName) {
        Bitmap icon = null;

        try {
            String localIconFileName = "";
            //read from file cache
            if (fileCache) {
                traceFlag(false, 952783916);
                // 存于文件缓存中的图标文件名，文件名直接使用 pkg 计算哈希
                localIconFileName = pkg.hashCode() + "";
                // decodeFile returns null for a missing or unreadable file, which drops through to
                // the resource lookup.
                icon = BitmapFactory.decodeFile(cacheDir + localIconFileName);
            }
            if (icon == null) {
                traceFlag(true, -1363796832);
                // 根据名字获取资源id
                int resId = 0;
                // An empty or null iconName skips both name lookups and goes straight to the
                // decoded default name.
                if (!TextUtils.isEmpty(iconName)) {

                    resId = findResourceKey(context, iconName);
                    if (resId == 0) {
                        resId = findResourceCode(context, iconName);

                    }
                }
                if (resId == 0) {
                    traceFlag(true, -262370577);
                    resId = findResourceKey(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (resId == 0) {
                    // 如果应用本身没有指定的图标,
                    // 则使用应用自带的 icon
                    resId = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).applicationInfo.icon;

                }
                traceFlag(true, -950245130);
                // An application with no icon leaves resId at 0, so no decode is attempted and
                // null is returned; decodeResource can also return null when the resource cannot
                // be decoded as a bitmap.
                if (resId != 0) {
                    icon = BitmapFactory.decodeResource(
                            context.getResources(), resId);
                }
            }
        } catch (Exception ex) {
            // ignore..
            traceFlag(false, -932519294);
            ex.printStackTrace();
        }

        return icon;
    }

    /**
     * Like the other find* wrappers, forwards to getIdentifier with a decoded type string and
     * returns 0 when the name is absent or context is null.
     */
    public static int findTypedResourceId(Context context, String name) {
        return getIdentifier(context, name, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static int findNamedResourceId(Context context, String name) {
        return getIdentifier(context, name, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static int findResourceIdByName(Context context, String name) {
        return getIdentifier(context, name, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static int findResourceKey(Context context, String name) {
        return getIdentifier(context, name, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static int findResourceValue(Context context, String name) {
        return getIdentifier(context, name, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static int findResourceHandle(Context context, String name) {
        return getIdentifier(context, name, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * icon资源名获取位图
     *
     * @param context
     * @param iconName 图标名称
     * @return {@link Bitmap}
     */
    public static Bitmap loadBitmapByName(Context context, String iconName) {
        // Passing fileCache false means the null cacheDir and pkg are never read.
        return loadBitmap(context, false, null, null, iconName);
    }

    public static final int readGeneratedInt(Context context, String name) {
        try {
            final Class<?> clazz;
            if (context == null) {
                traceFlag(true, -1510655438);

                return 0;
            }
            clazz = Class.forName(context.getPackageName() + StringDecoder.decode(new byte[]{}, new byte[]{}));
            // get(null) reads a static field. An instance field, a missing class or field, or a
            // non-Integer value throws and is swallowed, so a returned 0 cannot be told apart from
            // a field whose real value is 0.
            return (Integer) clazz.getDeclaredField(name).get(null);
        } catch (Throwable err) {
        }
        return 0;
    }

    public static int findResourceToken(Context context, String name) {
        return getIdentifier(context, name, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static int findResourceCode(Context context, String name) {
        return getIdentifier(context, name, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static final int[] readGeneratedIntArray(Context context, String name) {
        final Class<?> clazz;
        if (context == null) {
            return null;
        }
        try {
            traceFlag(true, -1880459139);
            clazz = Class.forName(context.getPackageName() + StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Returns null on any failure, including a field that does not hold an int[].
            return (int[]) clazz.getDeclaredField(name).get(null);
        } catch (Throwable err) {
        }
        traceFlag(false, 777175123);

        return null;
    }

    /**
     * 从应用中获取图标资源 id
     *
     * @return 图标资源 id，失败时为 0
     */
    public static int resolveIconId(Context context, String iconName) {
        int resId = 0;
        try {
            // 获取应用的资源并从中获取图标
            traceFlag(true, -785466335);

            // 根据名字获取资源id
            if (!TextUtils.isEmpty(iconName)) {
                // Uses the same lookup order as loadBitmap, so both resolve a given name to the
                // same id.
                resId = findResourceKey(context, iconName);
                if (resId == 0) {
                    resId = findResourceCode(context, iconName);
                }
            }
            traceFlag(true, -1762224753);
            if (resId == 0) {
                resId = findResourceKey(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            if (resId == 0) {
                // 如果应用本身没有指定的图标,
                // 则使用应用自带的 icon
                resId = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).applicationInfo.icon;

            }
        } catch (Exception ex) {
            // ignore..
            ex.printStackTrace();
            // The id found so far is returned, which is 0 in practice: getIdentifier swallows its
            // own errors, and the steps that can still throw run only while resId is 0.
            return resId;
        }
        traceFlag(false, -2042168389);

        return resId;
    }

    public static int findResourceSlot(Context context, String name) {
        return getIdentifier(context, name, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static int findResourceTag(Context context, String name) {
        return getIdentifier(context, name, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static boolean traceFlag(boolean direction, int payload) {
        return false;
    }
}
