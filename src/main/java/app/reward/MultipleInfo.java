/*
 * Holds a multiplier and its verification code, read from JSON key "multiplecode".
 */
package app.reward;

import com.google.gson.annotations.SerializedName;

public class MultipleInfo {

    public int multiple;

    /**
     * 翻倍验证码
     */
    @SerializedName("multiplecode")
    public String multipleCode;
}
