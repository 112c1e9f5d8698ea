package unnamed;

/**
 * One app of the more-apps list: its name, package name and icon URL.
 */
public class AppInfo {
    private String appName;
    private String packageName;
    private String icon;

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }
}
