/*
 * Integer view types that pick the row kind in the contact list. Built-in kinds are 1 to 3, and
 * custom kinds count up from CUSTOM_START, so the black list is 11 and the AI user is 14.
 */
package com.netease.yunxin.kit.contactkit.ui.model;

public interface IViewTypeConstant {
  int CONTACT_FRIEND = 1;
  int CONTACT_ACTION_ENTER = 2;

  int SERVICE_ACTION_ENTER = 3;

  int CUSTOM_START = 10;
  int CONTACT_BLACK_LIST = CUSTOM_START + 1;
  int CONTACT_VERIFY_INFO = CUSTOM_START + 2;

  int CONTACT_TEAM_LIST = CUSTOM_START + 3;

  int CONTACT_AI_USER = CUSTOM_START + 4;
}
