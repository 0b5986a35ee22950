/*
 * Checked exception carrying a string error code beside its message; the code sits in a public
 * mutable field and is also returned by getErrorCode.
 */
package app.net;

/**
 * Description:	统一异常
 */
public class ErrorCodeException extends Exception {

	public String errorCode;

	public ErrorCodeException(String errorCode, String errorMessage) {
		super(errorMessage);
		this.errorCode = errorCode;
	}

	public ErrorCodeException(String errorCode, String errorMessage, Throwable err) {
		super(errorMessage, err);
		this.errorCode = errorCode;
	}

	public String getErrorCode() {
		return this.errorCode;
	}

}
