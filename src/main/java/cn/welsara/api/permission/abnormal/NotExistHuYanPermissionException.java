/*
 * Unchecked exception for a permission check that names a permission that does not exist; each
 * constructor only forwards to RuntimeException.
 */
package cn.welsara.api.permission.abnormal;

/**
 * 这个仅需要内部使用
 * <p>
 * 判断的权限不存在的时候使用
 **/
public class NotExistHuYanPermissionException extends RuntimeException{

    /**
     * The no-argument form supplies a fixed default message.
     */
    public NotExistHuYanPermissionException() {
        super("HuYan:The permission does not exist");
    }

    public NotExistHuYanPermissionException(String message) {
        super(message);
    }

    public NotExistHuYanPermissionException(String message, Throwable cause) {
        super(message, cause);
    }

    public NotExistHuYanPermissionException(Throwable cause) {
        super(cause);
    }

    /**
     * Lets subclasses turn off suppressed exceptions or stack-trace capture, passing both flags
     * straight to RuntimeException.
     */
    protected NotExistHuYanPermissionException(String message, Throwable cause, boolean enableSuppression, boolean writableStackTrace) {
        super(message, cause, enableSuppression, writableStackTrace);
    }
}
