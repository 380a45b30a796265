package ext.clean.sdk.api;

/**
 * Stand-in for the cleaning SDK's registration callback.
 */
public interface RegisterCallback {
    void onSuccess(RegisterResult result);

    void onError(int code);
}
