/*
 * A row entry for the contact list, in one of two kinds: an action entrance built from a drawable
 * icon and a title, or a service entrance built from an avatar, nickname and id. Each constructor
 * sets a weight of 50 and the view type that tells the two kinds apart.
 */
package com.netease.yunxin.kit.contactkit.ui.model;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

import java.util.Objects;

public class ContactEntranceBean extends BaseContactBean {
  @DrawableRes public int icon;
  public String title;

  public String nickName;
  public String avatar;
  public String id;

  public int number;
  public boolean showRightArrow = true;

  public ContactEntranceBean(@DrawableRes int icon, @NonNull String title) {
    this.icon = icon;
    this.title = title;
    this.weight = 50;
    this.viewType = IViewTypeConstant.CONTACT_ACTION_ENTER;
  }

  public ContactEntranceBean(String avatar, @NonNull String nickName, String id) {
    this.avatar = avatar;
    this.id = id;
    this.nickName = nickName;
    this.weight = 50;
    this.viewType = IViewTypeConstant.SERVICE_ACTION_ENTER;
  }

  @Override
  public boolean isShowDivision() {
    // These entries never draw a divider.
    return false;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    ContactEntranceBean bean = (ContactEntranceBean) o;
    // Only icon and title are compared; nickname, avatar, id, number and showRightArrow are
    // ignored. Two entries from the second constructor (icon 0, title null) therefore compare
    // equal.
    return this.icon == bean.icon && Objects.equals(this.title, bean.title);
  }

  @Override
  public int hashCode() {
    return Objects.hash(icon, title);
  }

  public void setId(String id) {
    this.id = id;
  }

  public String getId() {
    return id;
  }

  @Override
  public String getTarget() {
    return null;
  }
}
