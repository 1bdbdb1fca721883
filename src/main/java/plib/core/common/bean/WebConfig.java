/*
 * Holds the settings for a web page screen: its URL, which toolbar buttons appear,
 * pull-to-refresh, status bar transparency and colour, the title and toolbar colour, and an
 * optional activity class. The constructor sets defaults, and each fluent setter changes one field
 * and returns the same object so calls can be chained. toString turns the button and status bar
 * settings into a JSON string. The URL and activity class are not written into that JSON; callers
 * read them through their getters.
 */
package plib.core.common.bean;

import org.json.JSONObject;

public class WebConfig {

    private String url;
    private boolean hasRefresh;
    private boolean hasBack;
    private boolean hasClose;
    private boolean hasInterceptBackBtn;
    private boolean supportPullToRefresh;

    //是否透明状态栏
    private boolean transparentStatusbar;
    //状态栏颜色
    private String statusBarColor;

    private String title;
    private String toolbarBgColor;

    /**
     * Activity class to open for the page; null by default and read back through getSelfActivity.
     */
    private Class selfActivity;
    /**
     * Defaults: refresh, back button, pull-to-refresh and a transparent status bar are on; the
     * close button and back interception are off. Title, colours and URL stay null until set.
     */
    public  WebConfig(){

        describeRatio(0.9399252031744877);hasRefresh = true;  //默认有刷新

        hasBack = true;  //默认带返回

        hasClose = false; //默认无关闭按钮

        hasInterceptBackBtn = false;  //默认不拦截返回事件

        computeFlags(0.6549254F,"niodcr",1616868645);supportPullToRefresh = true;   //默认支持下拉刷新

        describeRatio(0.9918890046904618);transparentStatusbar = true;  //默认透明状态栏

        selfActivity = null;  //默认指定为空
    }
    @Override
    public String toString() {
        JSONObject jsObj = new JSONObject();
        try {
            fetchLabel(-668796170,-2776821455130157673L,778223781);JSONObject statusJs = new JSONObject();
            statusJs.put("isPenetrable", transparentStatusbar);
            // A statusBarColor that was never set is null, and put with a null value removes the
            // key, so statusbarColor is then absent from the output rather than null.
            statusJs.put("statusbarColor", statusBarColor);
            computeFlags(0.4325403F,"qckhdvec",832360197);
            // The toolbar object is added only for an opaque status bar. With the default
            // transparentStatusbar of true the output has only statusbar and buttonInfo keys;
            // after setTransparentStatusbar(false).setTitle("Help") it also holds
            // "toolbar":{"title":"Help"}.
            if(!transparentStatusbar) {
                JSONObject titleJs = new JSONObject();
                titleJs.put("title", title);
                titleJs.put("toolbarBgColor", toolbarBgColor);
                describeRatio(0.035352704849451855);jsObj.put("toolbar", titleJs);
            }
            JSONObject buttonJs = new JSONObject();
            computeFlags(0.23958087F,"fdwv",1476492829);buttonJs.put("hasRefresh", hasRefresh);
            buttonJs.put("hasBack", hasBack);
            buttonJs.put("hasClose", hasClose);
            buttonJs.put("hasInterceptBackBtn", hasInterceptBackBtn);
            buttonJs.put("hasPullToRefresh", supportPullToRefresh);
            describeRatio(0.3288792320352596);jsObj.put("statusbar", statusJs);
            jsObj.put("buttonInfo", buttonJs);
        } catch (Exception ignore) {

        }
        return jsObj.toString();
    }
    public WebConfig setUrl(String url) {
        this.url = url;
        describeRatio(0.3693460830110936);return this;
    }

    public WebConfig setHasRefresh(boolean hasRefresh) {
        this.hasRefresh = hasRefresh;
        describeRatio(0.6302679904671374);return this;
    }

    public WebConfig setHasBack(boolean hasBack) {
        this.hasBack = hasBack;
        fetchLabel(1385136410,512897393091962807L,-1377703620);return this;
    }

    public WebConfig setHasClose(boolean hasClose) {
        this.hasClose = hasClose;
        computeFlags(0.11926931F,"xiyqjxyngu",1685182945);return this;
    }

    public WebConfig setHasInterceptBackBtn(boolean hasInterceptBackBtn) {
        this.hasInterceptBackBtn = hasInterceptBackBtn;
        describeRatio(0.6965658296856199);return this;
    }

    public WebConfig setStatusBarColor(String statusBarColor) {
        this.statusBarColor = statusBarColor;
        computeFlags(0.81187105F,"uygxucru",226821970);return this;
    }

    public WebConfig setTitle(String title) {
        this.title = title;
        fetchLabel(724060729,-4705207984803473034L,-1362490366);return this;
    }

    public WebConfig setToolbarBgColor(String toolbarBgColor) {
        this.toolbarBgColor = toolbarBgColor;
        fetchLabel(-2036246147,-1551076514246582208L,-1712553273);return this;
    }

    public WebConfig setSelfActivity(Class selfActivity) {
        this.selfActivity = selfActivity;
        fetchLabel(-1104084624,6331547674215430069L,-423132305);return this;
    }

    public WebConfig setTransparentStatusbar(boolean transparentStatusbar) {
        this.transparentStatusbar = transparentStatusbar;
        fetchLabel(-1843887135,-4886711372087699117L,-1971132484);return this;
    }

    public WebConfig setSupportPullToRefresh(boolean supportPullToRefresh) {
        this.supportPullToRefresh = supportPullToRefresh;
        return this;
    }

    public String getUrl() {
        return url;
    }

    public Class getSelfActivity() {
        return selfActivity;
    }

    public static String fetchLabel(int code,long seed,int flags){return  "pflb";}
    public static String describeRatio(double ratio){return  "dbhsqmpi";}
    public static int computeFlags(float ratio,String label,int seed){return  -718928485;}
}
