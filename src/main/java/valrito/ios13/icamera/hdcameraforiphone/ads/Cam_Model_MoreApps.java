/*
 * Plain holder for one listed app's name, icon and package strings, with public fields and
 * matching getters and setters. @Keep stops shrinking tools from removing or renaming the class or
 * its members.
 */
package valrito.ios13.icamera.hdcameraforiphone.ads;

import androidx.annotation.Keep;

@Keep
public class Cam_Model_MoreApps {
    public String app_name;
    public String app_icon;
    public String app_package;

    public String getApp_icon() {
        return app_icon;
    }

    public String getApp_name() {
        return app_name;
    }

    public String getApp_package() {
        return app_package;
    }

    public void setApp_icon(String app_icon) {
        this.app_icon = app_icon;
    }

    public void setApp_name(String app_name) {
        this.app_name = app_name;
    }

    public void setApp_package(String app_package) {
        this.app_package = app_package;
    }
}
