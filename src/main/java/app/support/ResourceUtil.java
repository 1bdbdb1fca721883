package app.support;

import android.content.Context;

public class ResourceUtil {
    /**
     * 根据资源名称获取 id
     *
     * @param context      上下文。
     * @param resourceType 资源类型。
     * @param resourceId   资源名称。
     * @return 资源 id。
     */

    public static int getResourceId(Context context, String resourceType, String resourceId) {
        int result = 0;
        try {
            result = context.getResources().getIdentifier(resourceId, resourceType, context.getPackageName());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return result;

    }

    /**
     * 根据名称获取字符串资源 id，没有时为 0。
     */
    public static int getStringId(Context context, String name) {
        return getResourceId(context, "string", name);
    }
}
