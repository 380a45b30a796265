/*
 * A process-wide singleton holding the Class set as main activity; the getter returns null until a
 * value is set.
 */
package sdk.base.core.app;

/**
 * 应用信息：主页面
 */
public class AppManager {
    public static final AppManager instance = new AppManager();
    public Class<?> mainActivityClass;

    public static AppManager getInstance() {
        return instance;
    }

    public Class<?> getMainActivityClass() {
        return mainActivityClass;
    }

    public void setMainActivityClass(Class<?> mainActivityClass) {
        this.mainActivityClass = mainActivityClass;
    }
}
