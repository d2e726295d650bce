/*
 * Event holding one business-license path string, set once and read through getBusinessLicense.
 */
package cn.torlenia.app.event;

public class EventBusinessLicenseChange {
  private String businessLicense;

  public EventBusinessLicenseChange(String path) {
    this.businessLicense = path;
  }

  public String getBusinessLicense() {
    return businessLicense;
  }
}
