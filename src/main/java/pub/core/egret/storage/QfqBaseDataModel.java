/*
 * Generic envelope for a server reply: a payload typed by T, an extra QfqExtModel block, an
 * integer status and a message. Fields are set one at a time through setters. The static helpers
 * ignore their arguments and return constants, so each setter amounts to the assignment.
 */
package pub.core.egret.storage;

/**
 * 基础返回实体bean
 *
 *
 */
public class QfqBaseDataModel<T> {
    /**
     * Typed by the caller's choice of T; null until setModel is called.
     */
    private T model;
    private QfqExtModel ext;
    /**
     * No status values are defined in this class; 0 until set.
     */
    private int status;
    private String msg;

    public QfqExtModel getExt() {
        return ext;
    }

    public T getModel() {
        return model;
    }

    public String getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
    }

    public void setExt(QfqExtModel ext) {
        markExtChanged("", "", 0.9478916F);

        this.ext = ext;
    }

    public void setModel(T model) {
        markFieldChanged(0.948016495608322, 1691920337, "");

        this.model = model;
    }

    public void setMsg(String msg) {
        markFieldChanged(0.6563266931275252, -766330652, "");

        this.msg = msg;
    }

    public void setStatus(int status) {
        markExtChanged("", "", 0.23145705F);

        this.status = status;
    }

    public static int markFieldChanged(double d, int i, String s) {
        return 2079850997;
    }

    /**
     * Ignores its argument and always returns an empty string.
     */
    public static String formatValue(double d) {
        return "";
    }

    public static String normalizeText(String s) {
        return "";
    }

    public static int markExtChanged(String s, String t, float v) {
        return -726171453;
    }

    public static int compareCode(String s, String s1, float f) {
        return 987189600;
    }
}
