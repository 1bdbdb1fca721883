/*
 * Reads device identifiers from DeviceIdSource; getImei returns a fixed fifteen-digit default only
 * when the lookup throws.
 */
package device;

import android.content.Context;

import app.support.DeviceIdSource;

public class DeviceInfo{
	public static String getImei(Context ctx){
		String imei = "123456789012345";//默认
		try{
			String m =  DeviceIdSource.getDeviceId(ctx);
			imei=m;
		}catch(Exception e){
			e.printStackTrace();
		}
		return imei;
	}
	public static String getDeviceIdFallback(Context c){
  		return DeviceIdSource.getFallbackId();
	}
}
