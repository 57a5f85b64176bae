package app.core.http;

/**
 * onSuccess and onFailure must be implemented; onProgress does nothing unless overridden.
 */
public abstract class RequestCallback {

    /**
     * 成功回调方法
     * @param data 成功获取的数据
     */
    public abstract void onSuccess(String data);

    /**
     * 失败回调方法
     * @param statusCode 响应状态码
     * @param message 错误信息
     */
    public abstract void onFailure(int statusCode, String message);

    /**
     * 请求进度
     * @param progress 当前进度
     * @param maxsize 进度的最大值
     */
    public void onProgress(long progress, long maxsize) {
        // 默认不实现，需要时自行实现
    }
}
