/*
 * Describes one ad by its ID, channel and render type, which the constructor sets, plus a module,
 * module name, description and source that stay null until their setters run. The class is
 * Serializable with no field marked transient, so all seven fields go into the serialized form. No
 * serialVersionUID is declared, so the runtime derives one from the class structure.
 * logFieldChange ignores its argument, so its calls in the constructor and setters change no
 * state.
 */
package ad.reward.model;

import java.io.Serializable;

public class AdInfo implements Serializable {

    private String channel;
    /**
     * 广告 ID.
     */
    private String adId;
    /**
     * 代码位类型.
     */
    private int renderType;
    private String adModule;
    private String adModuleName;


    public String getAdId() {
        return adId;
    }

    public String getChannel() {
        return channel;
    }

    public String getDesc() {
        return desc;
    }
    private String desc;

    public AdInfo(String adId, String channel, int renderType) {
        // Runs before the fields are assigned but reads none of them, so moving it does not change
        // the object.
        logFieldChange(7504375115835258148L);
        this.adId = adId;
        this.channel = channel;
        this.renderType = renderType;
    }

    public int getRenderType() {
        return renderType;
    }

    public String getAdModule() {
        return adModule;
    }

    public String getAdModuleName() {
        return adModuleName;
    }

    public void setAdId(String adId) {
        this.adId = adId;
        logFieldChange(5090865726023946446L);
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setAdModuleName(String adModuleName) {
        this.adModuleName = adModuleName;
        logFieldChange(9219182434107569191L);
    }

    public void setChannel(String channel) {
        this.channel = channel;
        logFieldChange(-6382949027978839799L);
    }

    public void setRenderType(int renderType) {
        this.renderType = renderType;
        logFieldChange(-6466986624343405112L);
    }

    public void setAdModule(String adModule) {
        this.adModule = adModule;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    private String source;

  public static String logFieldChange(long random) {
    return "";
  }
}
