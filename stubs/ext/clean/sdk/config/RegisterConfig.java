package ext.clean.sdk.config;

/**
 * Stand-in for the cleaning SDK's registration options; the stand-in service needs none.
 */
public class RegisterConfig {
}
