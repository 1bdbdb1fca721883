package ui.util;

/**
 * 字符串验证器接口
 */
public interface StringValidator {

    /**
     * @param onRaw 字符串对象
     */
    boolean validate(String onRaw);
}
