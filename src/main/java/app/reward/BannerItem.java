/*
 * One banner entry: display text, icon path, an action code and the ActionTarget configuring that
 * action.
 */
package app.reward;

public class BannerItem {
    public int id;
    public String title;
    public String subtitle;
    public String desc;
    public String icon;          // 图标资源路径
    public int action;           // 点击动作类型编码
    public ActionTarget actionSetting;   // 点击动作的目标配置
}
