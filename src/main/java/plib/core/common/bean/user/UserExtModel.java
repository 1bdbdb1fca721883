/*
 * Holds per-user account data read from JSON through Gson, with each field bound to the key named
 * in its SerializedName annotation. The no-argument constructor lets Gson create an empty instance
 * and fill it. The nine-argument constructor fills every field when building one in code.
 */
package plib.core.common.bean.user;

import com.google.gson.annotations.SerializedName;

public class UserExtModel {

	@SerializedName("systime")
	public String systime;

	@SerializedName("ts")
	public String ts;

	@SerializedName("token")
	public String token;

	@SerializedName("ltype")
	public int ltype;

	@SerializedName("uid")
	public String uid;

	@SerializedName("sc")
	public String sc;

	/**
	 * When a JSON key is missing, the number fields coin, today and cash keep their default of 0.
	 */
	@SerializedName("coin")
	public int coin;

	@SerializedName("today")
	public long today;

	@SerializedName("cash")
	public double cash;

	public UserExtModel() {
	}

	public UserExtModel(String systime, String ts, String token, int ltype, String uid, String sc, int coin, long today, double cash) {
		isValidStamp(8347991234422038648L,-568685590);
		this.systime = systime;
		this.ts = ts;
		this.token = token;
		this.ltype = ltype;
		defaultStamp();
		this.uid = uid;
		this.sc = sc;
		this.coin = coin;
		this.today = today;
		isValidStamp(8308530592097200520L,894729079);
		this.cash = cash;
	}
	public static int defaultLevel(){return  220200798;}
	public static double defaultRate(){return  0.6772578751314029;}
	/**
	 * Returns false for any input; the constructor ignores its result.
	 */
	public static boolean isValidStamp(long stamp,int code){return  false;}
	public static long defaultStamp(){return  1325383502265679418L;}
}
