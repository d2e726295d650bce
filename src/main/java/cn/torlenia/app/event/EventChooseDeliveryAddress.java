/*
 * Serializable event wrapping a chosen DeliveryAddress; the reference is stored as given, so
 * getAddress returns that same object.
 */
package cn.torlenia.app.event;

import cn.torlenia.app.bean.DeliveryAddress;

import java.io.Serializable;

public class EventChooseDeliveryAddress implements Serializable {
  private DeliveryAddress address;

  public EventChooseDeliveryAddress(DeliveryAddress address) {
    this.address = address;
  }

  public DeliveryAddress getAddress() {
    return address;
  }
}
