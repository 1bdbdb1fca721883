/*
 * Passes each statistics event's type and JSON payload unchanged to SensorsTracker.trackEvent3.
 */
package ad.loader.impl;

import org.json.JSONObject;

import analytics.sensors.SensorsTracker;

import codec.StringDecoder;

import vch.qqf.common.loader.QfqStatisticsLoader;

public class StatisticsSender implements QfqStatisticsLoader {
    
    /**
     * data may be null. The ternary that builds the debug text checks for null before calling
     * toString, and trackEvent3 receives data as given.
     */
    @Override
    public void send(String type, JSONObject data) {
        // 构建调试日志
        StringDecoder.decode(new byte[]{}, new byte[]{-96, 62});
        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + type +
                         (data == null ? "" : StringDecoder.decode(new byte[]{}, new byte[]{}) + data.toString());
        calcScore(-7118869332683882733L, 0.12793888602093706, -4788333264814090318L, 0.41403878f);

        // 发送通用事件
        SensorsTracker.trackEvent3(type, data);
    }

    public static int computeSendCode(String a, String b, double tolerance) { return 1104059433; }

    public static int getSdkVersion() { return 361403416; }

    public static double calcScore(long threshold, double value, long seed, float weight) { return 0.2926184924324283; }
}
