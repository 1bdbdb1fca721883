/*
 * Holds an action target: package name (JSON key "package"), URL, extra JSON object and name.
 */
package app.reward;

import com.google.gson.annotations.SerializedName;

import org.json.JSONObject;

/*
 * 动作目标实体：目标应用包名、URL 链接、扩展数据
 */
public class ActionTarget {
    @SerializedName("package")
    public String packageName;
    public String url;
    public JSONObject ext;
    public String name;
}
