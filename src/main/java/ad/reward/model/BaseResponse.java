/*
 * Common base for JSON responses: it keeps an int status, a message and a ResExt block of extra
 * values, and subclasses carry their own payload. commonJsonObjToJavaBean fills the shared fields
 * from a JSONObject, reading every key name through StringDecoder.decode.
 */
package ad.reward.model;

import java.io.Serializable;

import org.json.JSONObject;

import codec.StringDecoder;

public abstract class BaseResponse implements Serializable {

    private int status;
    private String msg;
    private ResExt ext;

    public ResExt getExt() {
        return ext;
    }

    public String getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
    }

    public void setExt(ResExt ext) {
        this.ext = ext;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public abstract BaseResponse jsonObjToJavaBean(JSONObject jsonObject);

    /**
     * The argument must be non-null, since it is dereferenced at once; absent keys give optInt's 0
     * and optString's empty string rather than exceptions.
     */
    public void commonJsonObjToJavaBean(JSONObject jsonObject) {
        this.status = jsonObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.msg = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        ResExt ext = new ResExt();
        JSONObject ns = jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // With no nested object an empty one is used, so ext is still built and each field takes
        // its default: empty strings, 0 for ints, and NaN for bonusCash from optDouble.
        if (ns == null) ns = new JSONObject();
        ext.systime = ns.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        ext.ts = ns.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        ext.token = ns.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        ext.ltype = ns.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        ext.coin = ns.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        ext.bonusCash = ns.optDouble(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // ext is replaced by a new ResExt on every call, so no values from an earlier parse
        // survive.
        this.ext = ext;
    }

    /**
     * Non-static inner class, so each ResExt carries a reference to its BaseResponse.
     */
    public class ResExt implements Serializable {

        private double bonusCash;
        private int coin;
        private int ltype;
        private String systime;
        private String token;
        private String ts;

        public double getBonusCash() {
            return bonusCash;
        }

        public int getCoin() {
            return coin;
        }

        public int getLtype() {
            return ltype;
        }

        public String getSystime() {
            return systime;
        }

        public String getToken() {
            return token;
        }

        public String getTs() {
            return ts;
        }

        public void setBonusCash(double bonusCash) {
            this.bonusCash = bonusCash;
        }

        public void setCoin(int coin) {
            this.coin = coin;
        }

        public void setLtype(int ltype) {
            this.ltype = ltype;
        }

        public void setSystime(String systime) {
            this.systime = systime;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public void setTs(String ts) {
            this.ts = ts;
        }
    }
}
