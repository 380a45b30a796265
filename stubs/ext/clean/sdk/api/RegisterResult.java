package ext.clean.sdk.api;

import ext.clean.sdk.config.Region;

/**
 * Stand-in for the cleaning SDK's registration answer: the region it registered in.
 */
public class RegisterResult {
    public final Region region;

    public RegisterResult(Region region) {
        this.region = region;
    }
}
