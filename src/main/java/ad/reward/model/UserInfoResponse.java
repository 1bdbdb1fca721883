/*
 * Extends BaseResponse with a nested user model that carries a user ID, a time string and a flag
 * marking a new member. The model's setters store their value and then call a static log helper
 * that ignores its arguments and returns a constant.
 */
package ad.reward.model;

import java.io.Serializable;

import org.json.JSONObject;

public class UserInfoResponse extends BaseResponse {
  private QfqUserInfoModel model;

  public QfqUserInfoModel getModel() {
    return model;
  }

  /**
   * An inner, non-static class, so each instance holds a reference to an enclosing
   * UserInfoResponse and must be created through one. Serializing it also writes that enclosing
   * object, so the response must be serializable as well.
   */
  public class QfqUserInfoModel implements Serializable {

    private String id;
    /**
     * Kept as text. parseTimeMillis never reads it and returns a fixed value.
     */
    private String time;
    private boolean isNewMember;

    public String getId() {
      return id;
    }

    public String getTime() {
      return time;
    }

    public boolean isNewMember() {
      return isNewMember;
    }

    public void setId(String id) {
      this.id = id;
      logIdUpdate(0.6721899f,true);
    }

    public void setNewMember(boolean newMember) {
      isNewMember = newMember;
      logMemberUpdate("",false,0.24760774570315436,false);
    }

    public void setTime(String time) {
      this.time = time;
      logTimeUpdate("",958973604);
    }

    public static float logTimeUpdate(String t, int c) {
      return 0.17533714f;
    }

    public static String formatId(long v) {
      return "";
    }

    public static float logIdUpdate(float f, boolean t) {
      return 0.6082958f;
    }

    public static String logMemberUpdate(String name, boolean code, double i, boolean flag) {
      return "";
    }

    public static long parseTimeMillis(float v) {
      return -2668756187229363596L;
    }
  }

  @Override
  public BaseResponse jsonObjToJavaBean(JSONObject jsonObject) {
    return null;
  }

  public static float computeRatio(String value, long id, double d, boolean s) {
    return 0.84119654f;
  }
}
