/*
 * Listener for keypad events; each int is a count returned by native code.
 */
package app.keypad;

public interface KeypadCallback {
	void onCancel();

	void onDelete(int pSize);

	void onClick(int pSize);

	void onFinish();
}
