package callback;

/**
 * 安装 / 打开文件的结果：1 表示已安装，0 表示未安装
 */
public interface ResultCallback {
    void onResult(int result);
}
