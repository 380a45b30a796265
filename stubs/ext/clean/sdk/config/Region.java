package ext.clean.sdk.config;

/**
 * Stand-in for the cleaning SDK's service regions.
 */
public enum Region {
    INTL
}
